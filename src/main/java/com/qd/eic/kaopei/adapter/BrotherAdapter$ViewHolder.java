package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Only the bound fields are shown; they are set by BrotherAdapter$ViewHolder_ViewBinding.
 */
public class BrotherAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView iv_icon;
    @BindView
    TextView tv_country;
    @BindView
    TextView tv_english;
    @BindView
    TextView tv_title;

    protected BrotherAdapter$ViewHolder() {
        super(null);
    }
}
