/*
 * Fills the seven view fields of a SchoolAdapter.ViewHolder, six TextViews and one ImageView, from
 * an inflated row view.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Lookups run in field order. Each throws IllegalStateException, naming the field, on the
     * first id that is missing or has the wrong view type, so later fields stay unset.
     */
    public SchoolAdapter$ViewHolder_ViewBinding(SchoolAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_title_e = Utils.findRequiredViewAsType(view, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
        viewHolder.tv_qs = Utils.findRequiredViewAsType(view, R.id.tv_qs, "field 'tv_qs'", TextView.class);
        viewHolder.tv_us = Utils.findRequiredViewAsType(view, R.id.tv_us, "field 'tv_us'", TextView.class);
        viewHolder.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        viewHolder.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
