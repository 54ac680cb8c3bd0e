/*
 * Fills the two title text views of a ReportCatalogueAdapter.ViewHolder by id; a lookup throws if
 * its view is missing or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportCatalogueAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportCatalogueAdapter$ViewHolder_ViewBinding(ReportCatalogueAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, 2131363156, "field 'tv_title_1'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
