package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds tv_title, tv_size and iv_icon by their matching view ids.
 */
public class MyBadgeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyBadgeAdapter$ViewHolder_ViewBinding(MyBadgeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_size = a.d(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        viewHolder.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
