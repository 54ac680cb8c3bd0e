/*
 * Fills the three TextView fields of a ResearchAdapter.ViewHolder from an inflated row view, using
 * Butter Knife's required lookups.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ResearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws IllegalStateException naming the field when its id is missing from the
     * view.
     */
    public ResearchAdapter$ViewHolder_ViewBinding(ResearchAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
