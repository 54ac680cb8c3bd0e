/*
 * Holds four row views, an icon and three text fields for title, English text and country. Each is
 * tied by @BindView to a layout id and assigned by BrotherAdapter$ViewHolder_ViewBinding.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.qd.eic.kaopei.R;

public class BrotherAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_english)
    TextView tv_english;
    @BindView(R.id.tv_title)
    TextView tv_title;

    protected BrotherAdapter$ViewHolder() {
        super(null);
    }
}
