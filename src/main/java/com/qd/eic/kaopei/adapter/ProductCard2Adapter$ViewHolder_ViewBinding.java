/*
 * Copies the title and icon views of a ProductCard2Adapter.ViewHolder out of an inflated row,
 * looking each one up by id in source and assigning it straight into the holder's fields; unbind
 * does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductCard2Adapter$ViewHolder_ViewBinding implements Unbinder {
  public ProductCard2Adapter$ViewHolder_ViewBinding(ProductCard2Adapter.ViewHolder target,
      View source) {
    // findRequiredViewAsType throws if source has no view with R.id.tv_titl or that view is not a
    // TextView, and the quoted field name goes into the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titl, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
