/*
 * Looks up the title text view and icon image view of a RemarkDetailsAdapter.ViewHolder row by id;
 * a missing view or a wrong type throws.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RemarkDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RemarkDetailsAdapter$ViewHolder_ViewBinding(RemarkDetailsAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
