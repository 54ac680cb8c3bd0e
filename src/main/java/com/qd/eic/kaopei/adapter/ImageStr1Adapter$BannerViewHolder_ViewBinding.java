/*
 * Binds iv_icon and iv_video of ImageStr1Adapter.BannerViewHolder by id from the banner page view;
 * both lookups throw, naming the field, if the view is absent or not an ImageView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageStr1Adapter$BannerViewHolder_ViewBinding implements Unbinder {
    public ImageStr1Adapter$BannerViewHolder_ViewBinding(ImageStr1Adapter.BannerViewHolder bannerViewHolder, View view) {
        bannerViewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
        bannerViewHolder.iv_video = Utils.findRequiredViewAsType(view, 2131362283, "field 'iv_video'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
