/*
 * Assigns the title TextView and icon ImageView of an IELTSReviewAdapter.ViewHolder by fixed
 * numeric ids through Utils.findRequiredViewAsType, which throws if either view is missing or
 * mistyped. unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IELTSReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IELTSReviewAdapter$ViewHolder_ViewBinding(IELTSReviewAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
