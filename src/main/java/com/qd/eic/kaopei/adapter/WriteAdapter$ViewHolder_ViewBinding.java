/*
 * Fills the four view fields of a WriteAdapter row holder by looking up each id in the row view
 * and casting the result to the field's declared type; each id must match the @BindView id on the
 * same holder field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType fails with an exception naming the field when the id is absent or the
   * view has another type.
   */
  public WriteAdapter$ViewHolder_ViewBinding(WriteAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, 2131362889, "field 'tv_content'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  /**
   * Nothing to undo, since this class keeps no reference to the target or source.
   */
  @Override
  public void unbind() {
  }
}
