/*
 * Declares a row holder with iv_icon and iv_video ImageViews, both assigned by
 * ImageVideoAdapter$ViewHolder_ViewBinding.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

public class ImageVideoAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_video)
    ImageView iv_video;

    protected ImageVideoAdapter$ViewHolder() {
        super(null);
    }
}
