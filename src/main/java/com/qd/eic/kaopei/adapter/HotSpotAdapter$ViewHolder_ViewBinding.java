/*
 * Assigns the five view fields of a HotSpotAdapter.ViewHolder from a row view. The constructor
 * looks up each view under a fixed numeric id with ButterKnife's Utils.findRequiredViewAsType.
 * That call throws at once if the view is absent or of another type, and its message names the
 * field. unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotSpotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotSpotAdapter$ViewHolder_ViewBinding(HotSpotAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_time_size = Utils.findRequiredViewAsType(source, 2131363152, "field 'tv_time_size'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, 2131362973, "field 'tv_info'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, 2131362680, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
