/*
 * Assigns the five views of a ProductListAdapter.ViewHolder (title, country, grade, size and icon)
 * by looking up each id in the inflated row and storing the cast result in the holder's field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder target,
      View source) {
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout must contain all five ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titl, "field 'tv_title'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
