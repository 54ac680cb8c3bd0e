package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * Binds four text views by resource id; all must exist in the row layout.
 */
public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter$ViewHolder viewHolder, View view) {
        viewHolder.tv_title = a.d(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = a.d(view, 2131363149, "field 'tv_time'", TextView.class);
        viewHolder.tv_data_time = a.d(view, 2131362916, "field 'tv_data_time'", TextView.class);
        viewHolder.tv_btn = a.d(view, 2131362860, "field 'tv_btn'", TextView.class);
    }
}
