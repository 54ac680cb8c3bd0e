/*
 * Fills the two TextViews and the ImageView of CheckAnswersAdapter.ViewHolder by id lookups under
 * source through ButterKnife's Utils, which throws, naming the field, if a view is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CheckAnswersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CheckAnswersAdapter$ViewHolder_ViewBinding(CheckAnswersAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
