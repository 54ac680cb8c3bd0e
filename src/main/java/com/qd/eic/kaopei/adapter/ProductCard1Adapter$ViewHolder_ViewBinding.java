/*
 * Assigns the two title TextViews and the icon ImageView of a ProductCard1Adapter holder by id.
 * ButterKnife's required lookup throws, naming the quoted field, if any view is missing or has
 * another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductCard1Adapter$ViewHolder_ViewBinding implements Unbinder {
    public ProductCard1Adapter$ViewHolder_ViewBinding(ProductCard1Adapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_title_1 = Utils.findRequiredViewAsType(view, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
