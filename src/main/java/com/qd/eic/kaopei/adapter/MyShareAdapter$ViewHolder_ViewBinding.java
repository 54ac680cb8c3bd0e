package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds each ViewHolder field to its view by id, using a.d to look up the view, check it, and cast
 * it to the field's type.
 */
public class MyShareAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyShareAdapter$ViewHolder_ViewBinding(MyShareAdapter.ViewHolder target, View source) {
        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_name = a.d(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    }
}
