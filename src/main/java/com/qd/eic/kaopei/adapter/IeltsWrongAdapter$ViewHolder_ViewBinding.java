/*
 * Fills all six IeltsWrongAdapter.ViewHolder fields from the row view: the title, tips and three
 * text lines, plus the listen icon. Every lookup is required, so a layout that lacks any of these
 * ids, or has a different view type under one, throws an exception naming that field when this
 * constructor runs.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IeltsWrongAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IeltsWrongAdapter$ViewHolder_ViewBinding(IeltsWrongAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_tips = Utils.findRequiredViewAsType(view, 2131363153, "field 'tv_tips'", TextView.class);
        viewHolder.tv_1 = Utils.findRequiredViewAsType(view, 2131362831, "field 'tv_1'", TextView.class);
        viewHolder.tv_2 = Utils.findRequiredViewAsType(view, 2131362832, "field 'tv_2'", TextView.class);
        viewHolder.tv_3 = Utils.findRequiredViewAsType(view, 2131362835, "field 'tv_3'", TextView.class);
        viewHolder.iv_listen = Utils.findRequiredViewAsType(view, 2131362239, "field 'iv_listen'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
