/*
 * Assigns the icon ImageView of a Product1Adapter holder by id. The required lookup throws when it
 * is missing or is not an ImageView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Product1Adapter$ViewHolder_ViewBinding implements Unbinder {
    public Product1Adapter$ViewHolder_ViewBinding(Product1Adapter.ViewHolder viewHolder, View view) {
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
