/*
 * Sets the single imageView field of a BannerBaseAdapter.BannerViewHolder from the view with id
 * iv_icon, so the field name and the id differ; unbind() is empty.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class BannerBaseAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    public BannerBaseAdapter$BannerViewHolder_ViewBinding(BannerBaseAdapter.BannerViewHolder holder, View view) {
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
