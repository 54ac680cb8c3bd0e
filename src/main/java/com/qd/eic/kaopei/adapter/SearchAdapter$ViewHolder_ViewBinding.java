/*
 * Fills each view field of SearchAdapter.ViewHolder from the row view passed in, finding each view
 * by its id and casting it to TextView or ImageView. Every lookup is optional, so a row layout
 * that lacks some of these ids still binds, and the matching fields are left null.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    // The quoted field description is only used in the error message when a view is found under
    // the id but has a different type.
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_c = Utils.findOptionalViewAsType(source, R.id.tv_c, "field 'tv_c'", TextView.class);
    target.tv_qs = Utils.findOptionalViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
    target.tv_us = Utils.findOptionalViewAsType(source, R.id.tv_us, "field 'tv_us'", TextView.class);
    target.tv_en = Utils.findOptionalViewAsType(source, R.id.tv_en, "field 'tv_en'", TextView.class);
    target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tag = Utils.findOptionalViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_icon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon_1 = Utils.findOptionalViewAsType(source, R.id.iv_icon_1, "field 'iv_icon_1'", ImageView.class);
    target.iv_icon_2 = Utils.findOptionalViewAsType(source, R.id.iv_icon_2, "field 'iv_icon_2'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
