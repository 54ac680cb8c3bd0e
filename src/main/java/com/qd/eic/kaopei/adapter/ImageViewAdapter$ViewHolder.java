/*
 * Declares a row holder whose single iv_icon is a MyRatImageView, assigned by
 * ImageViewAdapter$ViewHolder_ViewBinding.
 */
package com.qd.eic.kaopei.adapter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class ImageViewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    protected ImageViewAdapter$ViewHolder() {
        super(null);
    }
}
