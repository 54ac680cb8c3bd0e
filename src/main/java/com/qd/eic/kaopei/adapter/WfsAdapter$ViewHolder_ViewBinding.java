/*
 * Fills the tv_name and tv_value fields of a WfsAdapter.ViewHolder from its row view by resource
 * id; each lookup throws IllegalStateException, naming the field, if the view is absent or not a
 * TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WfsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WfsAdapter$ViewHolder_ViewBinding(WfsAdapter.ViewHolder target, View source) {
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  /**
   * Releases nothing; the holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
