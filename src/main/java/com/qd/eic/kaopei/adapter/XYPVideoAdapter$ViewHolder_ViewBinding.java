/*
 * Fills the four view fields of an XYPVideoAdapter.ViewHolder by looking each one up in the item
 * view by id and casting it to its widget type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XYPVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XYPVideoAdapter$ViewHolder_ViewBinding(XYPVideoAdapter.ViewHolder holder, View view) {
    // ButterKnife's findRequiredViewAsType throws, naming the field in its message, if the id is
    // not found or the view has a different type.
    holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    holder.tv_size = Utils.findRequiredViewAsType(view, 2131363118, "field 'tv_size'", TextView.class);
    holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    holder.rv_tag = Utils.findRequiredViewAsType(view, 2131362680, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
