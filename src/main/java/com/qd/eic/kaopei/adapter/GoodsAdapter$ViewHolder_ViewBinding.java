/*
 * Fills a GoodsAdapter.ViewHolder's four text fields and its icon image from the item view, using
 * Butterknife lookups by resource id.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the field when its id is absent or the view has
     * another type, so the item layout must contain all five views.
     */
    public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        viewHolder.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        viewHolder.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
