/*
 * Fills the six TextView fields of a Case2Adapter.ViewHolder (title, name, major, country, time
 * and stage) by looking each id up in the row view. Every lookup is required and typed, so a
 * layout missing any of these ids fails with the quoted field name; unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Case2Adapter$ViewHolder_ViewBinding implements Unbinder {
    public Case2Adapter$ViewHolder_ViewBinding(Case2Adapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        holder.tv_major = Utils.findRequiredViewAsType(view, R.id.tv_major, "field 'tv_major'", TextView.class);
        holder.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        holder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        holder.tv_stage = Utils.findRequiredViewAsType(view, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
