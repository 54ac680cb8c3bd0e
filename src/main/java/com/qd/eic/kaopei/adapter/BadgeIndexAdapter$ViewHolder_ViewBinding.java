/*
 * Assigns the title, description, button and icon views of a BadgeIndexAdapter.ViewHolder from the
 * row view by id. Any id absent from the layout makes the lookup fail with the quoted field name,
 * and unbind() leaves the fields as they are.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class BadgeIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BadgeIndexAdapter$ViewHolder_ViewBinding(BadgeIndexAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_desc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        holder.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
