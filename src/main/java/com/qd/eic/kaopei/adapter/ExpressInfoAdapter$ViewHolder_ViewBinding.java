/*
 * Fills the title and time TextViews of an ExpressInfoAdapter.ViewHolder by the ids on their
 * @BindView annotations, throwing IllegalStateException if either is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpressInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExpressInfoAdapter$ViewHolder_ViewBinding(ExpressInfoAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_time = Utils.findRequiredViewAsType(view, 2131363149, "field 'tv_time'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
