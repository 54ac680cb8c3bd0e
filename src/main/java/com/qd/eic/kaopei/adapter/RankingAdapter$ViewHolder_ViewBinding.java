/*
 * Assigns twelve view fields of a RankingAdapter.ViewHolder from a row view: nine TextViews, the
 * LinearLayouts ll_school and ll_rank, and the ImageView iv_icon. Each is found by the id on the
 * matching @BindView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder holder, View view) {
    holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    holder.tv_country = Utils.findRequiredViewAsType(view, 2131362899, "field 'tv_country'", TextView.class);
    // RankingAdapter.onBindViewHolder puts the 2023 rank in tv_2022 and the 2022 rank in tv_2021.
    // This class only pairs each field with its id.
    holder.tv_2022 = Utils.findRequiredViewAsType(view, 2131362834, "field 'tv_2022'", TextView.class);
    holder.tv_2021 = Utils.findRequiredViewAsType(view, 2131362833, "field 'tv_2021'", TextView.class);
    holder.tv_title_name = Utils.findRequiredViewAsType(view, 2131363165, "field 'tv_title_name'", TextView.class);
    holder.tv_title_e = Utils.findRequiredViewAsType(view, 2131363160, "field 'tv_title_e'", TextView.class);
    holder.tv_type = Utils.findRequiredViewAsType(view, 2131363176, "field 'tv_type'", TextView.class);
    holder.tv_us = Utils.findRequiredViewAsType(view, 2131363184, "field 'tv_us'", TextView.class);
    holder.tv_country_1 = Utils.findRequiredViewAsType(view, 2131362900, "field 'tv_country_1'", TextView.class);
    // Both layouts are cast to LinearLayout, so the row must hold that type at these ids or the
    // lookup fails.
    holder.ll_school = Utils.findRequiredViewAsType(view, 2131362417, "field 'll_school'", LinearLayout.class);
    holder.ll_rank = Utils.findRequiredViewAsType(view, 2131362410, "field 'll_rank'", LinearLayout.class);
    holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
