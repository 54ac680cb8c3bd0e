/*
 * Declares the row holder for a country list: an icon, a RelativeLayout container and a title,
 * whose fields are assigned by LookCountryAdapter$ViewHolder_ViewBinding and not by the
 * constructor.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class LookCountryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131362220)
    ImageView iv_icon;
    @BindView(2131362599)
    RelativeLayout rl_look_country;
    @BindView(2131363155)
    TextView tv_title;
    protected LookCountryAdapter$ViewHolder() {
        super(null);
    }
}
