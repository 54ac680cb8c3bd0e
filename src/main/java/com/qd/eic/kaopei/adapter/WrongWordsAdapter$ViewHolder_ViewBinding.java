/*
 * Fills the six view fields of a WrongWordsAdapter group row (title, size and default text views,
 * icon, nested recycler_view and rl_select layout) by looking up each id in the row view and
 * casting it to the declared type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WrongWordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WrongWordsAdapter$ViewHolder_ViewBinding(WrongWordsAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, 2131363118, "field 'tv_size'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, 2131362918, "field 'tv_default'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
    target.rl_select = Utils.findRequiredViewAsType(source, 2131362604, "field 'rl_select'", RelativeLayout.class);
  }

  /**
   * No-op, since the constructor stores nothing in this object.
   */
  @Override
  public void unbind() {
  }
}
