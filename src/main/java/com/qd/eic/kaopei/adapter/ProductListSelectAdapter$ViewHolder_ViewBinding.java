/*
 * Assigns the six views of a ProductListSelectAdapter.ViewHolder, the same five as the plain
 * product row plus the iv_select checkmark image, by looking up each id in the inflated row.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductListSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProductListSelectAdapter$ViewHolder_ViewBinding(ProductListSelectAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titl, "field 'tv_title'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // The lookup for iv_select throws if the layout lacks it. Any custom layout handed to the
    // adapter must therefore contain this id as well as the other five.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
