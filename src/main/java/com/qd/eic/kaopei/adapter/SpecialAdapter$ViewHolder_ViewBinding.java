/*
 * Assigns a SpecialAdapter row's title TextView and its MyRatImageView, found by R.id.tv_title and
 * R.id.iv_icon, to the holder; a missing id or wrong view type fails at construction.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class SpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpecialAdapter$ViewHolder_ViewBinding(SpecialAdapter.ViewHolder target, View view) {
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
