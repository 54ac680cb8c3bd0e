/*
 * Sets the single tv_title field of a ReportListAdapter.ViewHolder from the row view and throws if
 * no TextView with that id is found; unbind is empty.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportListAdapter$ViewHolder_ViewBinding(ReportListAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
