/*
 * Fills the title, tips and icon fields of a HotContentImageAdapter banner holder, using
 * ButterKnife's Utils.findRequiredViewAsType to find each view by id and cast it to the stated
 * class, throwing when a view is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HotContentImageAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    public HotContentImageAdapter$BannerViewHolder_ViewBinding(HotContentImageAdapter.BannerViewHolder bannerViewHolder, View view) {
        bannerViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        bannerViewHolder.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        bannerViewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
