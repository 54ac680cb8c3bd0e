/*
 * Fills the four view fields of an ALevelAdapter.BannerViewHolder from the given item view by id.
 * findRequiredViewAsType throws when a view is missing or has another type, so the item layout
 * must contain tv_title, tv_tips, iv_icon and iv_btn.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class ALevelAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public ALevelAdapter$BannerViewHolder_ViewBinding(ALevelAdapter.BannerViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
    target.iv_btn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'iv_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
