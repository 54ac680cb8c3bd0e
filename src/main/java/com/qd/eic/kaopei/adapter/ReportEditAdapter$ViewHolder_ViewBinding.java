/*
 * Sets tv_title, tv_size and iv_icon on a ReportEditAdapter.ViewHolder from the row view by id;
 * each lookup throws if the view is missing or of the wrong type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportEditAdapter$ViewHolder_ViewBinding(ReportEditAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, 2131363118, "field 'tv_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  /**
   * Leaves the fields set.
   */
  @Override
  public void unbind() {
  }
}
