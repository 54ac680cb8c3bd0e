/*
 * Assigns the six views of a ProductNewAdapter.ViewHolder by looking up each id in the inflated
 * row: two titles, two text lines, the tag list and the icon.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProductNewAdapter$ViewHolder_ViewBinding(ProductNewAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titl, "field 'tv_title'", TextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_titl_1, "field 'tv_title_1'", TextView.class);
    // rv_tag must be a RecyclerView in the layout, or the lookup throws with the field name in the
    // message.
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
