/*
 * Assigns the button TextView and the icon ImageView of a ProductAdapter holder by id.
 * ButterKnife's required lookup throws when a view is missing or has the wrong type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
