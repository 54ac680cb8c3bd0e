package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holder fields are filled by PowerEnhancedAdapter$ViewHolder_ViewBinding rather than in this
 * constructor.
 */
public class PowerEnhancedAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView tv_title;
    @BindView
    TextView tv_info;
    @BindView
    TextView tv_num;
    @BindView
    ImageView iv_icon;
    @BindView
    RecyclerView rv_tag;

    protected PowerEnhancedAdapter$ViewHolder() {
        super(null);
    }
}
