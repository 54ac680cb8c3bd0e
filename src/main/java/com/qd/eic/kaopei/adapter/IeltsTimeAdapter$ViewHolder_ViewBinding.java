package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * Looks up the title and icon by resource id; the id of tv_title matches the other rows' title id.
 */
public class IeltsTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IeltsTimeAdapter$ViewHolder_ViewBinding(IeltsTimeAdapter$ViewHolder viewHolder, View view) {
        viewHolder.tv_title = a.d(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = a.d(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }
}
