/*
 * Assigns tv_title and tv_line of LookTabValueAdapter.ViewHolder from the row view.
 * findRequiredViewAsType throws if either TextView is missing, so any layout given to that adapter
 * must contain both. unbind() is empty.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LookTabValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LookTabValueAdapter$ViewHolder_ViewBinding(LookTabValueAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_line = Utils.findRequiredViewAsType(view, 2131362988, "field 'tv_line'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
