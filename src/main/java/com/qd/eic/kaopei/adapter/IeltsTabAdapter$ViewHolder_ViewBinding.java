/*
 * Assigns the single tv_title TextView of an IeltsTabAdapter.ViewHolder by a fixed numeric id,
 * throwing if it is missing. unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IeltsTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IeltsTabAdapter$ViewHolder_ViewBinding(IeltsTabAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
