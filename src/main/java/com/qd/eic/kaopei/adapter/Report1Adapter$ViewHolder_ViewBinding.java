/*
 * Fills the six view fields of a Report1Adapter.ViewHolder, including a nested RecyclerView, by id
 * lookups that throw if a view is absent or of another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Report1Adapter$ViewHolder_ViewBinding implements Unbinder {
  public Report1Adapter$ViewHolder_ViewBinding(Report1Adapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, 2131363118, "field 'tv_size'", TextView.class);
    target.tv_size_1 = Utils.findRequiredViewAsType(source, 2131363119, "field 'tv_size_1'", TextView.class);
    target.tv_read_title = Utils.findRequiredViewAsType(source, 2131363087, "field 'tv_read_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  /**
   * Empty, so the fields stay set.
   */
  @Override
  public void unbind() {
  }
}
