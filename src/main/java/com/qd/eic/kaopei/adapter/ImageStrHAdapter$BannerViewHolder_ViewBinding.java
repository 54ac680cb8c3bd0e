package com.qd.eic.kaopei.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.widget.MyRatImageView;

/**
 * Binds the ratio image view by resource id.
 */
public class ImageStrHAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    public ImageStrHAdapter$BannerViewHolder_ViewBinding(ImageStrHAdapter.BannerViewHolder bannerViewHolder, View view) {
        bannerViewHolder.iv_icon = a.d(view, 2131362220, "field 'iv_icon'", MyRatImageView.class);
    }
}
