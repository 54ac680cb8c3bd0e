/*
 * Fills the one ImageView field of an AirTicketAdapter.BannerViewHolder by id from the source
 * view. findRequiredViewAsType throws, naming the field, if iv_icon is missing or is not an
 * ImageView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AirTicketAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public AirTicketAdapter$BannerViewHolder_ViewBinding(AirTicketAdapter.BannerViewHolder target,
      View source) {
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
