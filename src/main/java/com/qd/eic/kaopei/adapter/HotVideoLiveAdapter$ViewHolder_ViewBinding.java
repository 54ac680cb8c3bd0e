/*
 * Assigns the four TextView fields of a HotVideoLiveAdapter.ViewHolder from a row view. Each is
 * found under a fixed numeric id by Utils.findRequiredViewAsType, which throws if a view is absent
 * or not a TextView. unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotVideoLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotVideoLiveAdapter$ViewHolder_ViewBinding(HotVideoLiveAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
    target.tv_data_time = Utils.findRequiredViewAsType(source, 2131362916, "field 'tv_data_time'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, 2131362860, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
