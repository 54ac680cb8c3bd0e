/*
 * Holds five view fields marked with view ids: three TextViews, an ImageView and a nested
 * RecyclerView. PowerEnhancedAdapter$ViewHolder_ViewBinding fills these fields by looking up each
 * id under a source view.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.qd.eic.kaopei.R;

public class PowerEnhancedAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    protected PowerEnhancedAdapter$ViewHolder() {
        super(null);
    }
}
