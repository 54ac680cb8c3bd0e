/*
 * Fills the four TextView fields of a LiveAdapter$ViewHolder from views found by id in the row.
 * Each lookup is required, so a layout missing tv_title, tv_time, tv_data_time or tv_btn, or using
 * another view type for one of them, throws an exception naming that field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter$ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, 2131363149, "field 'tv_time'", TextView.class);
        viewHolder.tv_data_time = Utils.findRequiredViewAsType(view, 2131362916, "field 'tv_data_time'", TextView.class);
        viewHolder.tv_btn = Utils.findRequiredViewAsType(view, 2131362860, "field 'tv_btn'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
