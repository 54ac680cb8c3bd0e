/*
 * Binds ProductNewListActivity's four @BindView fields to views looked up by id in source, after
 * the base class binding has run. Each lookup is required and typed, so a missing id or a view of
 * another class makes Utils.findRequiredViewAsType throw, naming the field.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.youth.banner.Banner;

public class ProductNewListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ProductNewListActivity_ViewBinding(ProductNewListActivity target, View source) {
        super(target, source);

        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.rv_look_tab = Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }
}
