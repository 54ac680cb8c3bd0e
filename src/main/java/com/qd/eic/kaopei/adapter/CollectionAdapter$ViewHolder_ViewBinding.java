/*
 * Fills each view field of a CollectionAdapter.ViewHolder by finding the view with the matching id
 * inside the row and casting it to the field's type. Every lookup uses findOptionalViewAsType,
 * which yields null instead of throwing when the id is absent. That lets one holder class serve
 * all the row layouts CollectionAdapter picks per item type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CollectionAdapter$ViewHolder_ViewBinding(CollectionAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findOptionalViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findOptionalViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
        target.tv_type = Utils.findOptionalViewAsType(source, 2131363176, "field 'tv_type'", TextView.class);
        target.tv_tag = Utils.findOptionalViewAsType(source, 2131363139, "field 'tv_tag'", TextView.class);
        target.tv_name = Utils.findOptionalViewAsType(source, 2131363040, "field 'tv_name'", TextView.class);
        target.tv_country = Utils.findOptionalViewAsType(source, 2131362899, "field 'tv_country'", TextView.class);
        target.tv_size = Utils.findOptionalViewAsType(source, 2131363118, "field 'tv_size'", TextView.class);
        target.rv_tag = Utils.findOptionalViewAsType(source, 2131362680, "field 'rv_tag'", RecyclerView.class);
        target.iv_icon = Utils.findOptionalViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    /**
     * unbind clears nothing, so every field keeps the view it was given.
     */
    @Override
    public void unbind() {
    }
}
