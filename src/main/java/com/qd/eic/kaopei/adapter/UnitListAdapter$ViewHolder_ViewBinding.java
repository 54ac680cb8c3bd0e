/*
 * Fills the two TextView fields of a UnitListAdapter.ViewHolder from its row view by resource id;
 * each lookup throws IllegalStateException, quoting the field name, if the view is missing or not
 * a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class UnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UnitListAdapter$ViewHolder_ViewBinding(UnitListAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  /**
   * Releases nothing, so the holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
