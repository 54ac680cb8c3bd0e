/*
 * Assigns the two TextView fields of a WriteIndexAdapter row, tv_title and tv_index, by looking up
 * each id in the row view; a missing or mistyped view makes the lookup fail.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WriteIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WriteIndexAdapter$ViewHolder_ViewBinding(WriteIndexAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, 2131362972, "field 'tv_index'", TextView.class);
  }

  /**
   * Empty, as nothing is held here.
   */
  @Override
  public void unbind() {
  }
}
