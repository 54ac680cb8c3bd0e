/*
 * Looks up tv_title and iv_icon by id in the given view and stores them in an
 * AaEmptyAdapter$ViewHolder. Both lookups are required and throw when the view is absent.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AaEmptyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AaEmptyAdapter$ViewHolder_ViewBinding(AaEmptyAdapter$ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
