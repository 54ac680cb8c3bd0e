/*
 * Fills a MemorizingOverAdapter.ViewHolder's tv_title, tv_tips and iv_icon fields by looking each
 * one up in the item view by id and expected type; a lookup throws if its view is missing or
 * mismatched, and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MemorizingOverAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemorizingOverAdapter$ViewHolder_ViewBinding(MemorizingOverAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
