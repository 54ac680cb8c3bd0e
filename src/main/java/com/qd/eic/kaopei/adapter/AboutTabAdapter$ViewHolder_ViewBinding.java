/*
 * Looks up tv_title and tv_line by id and stores them in an AboutTabAdapter.ViewHolder. Both
 * lookups are required and throw when a view is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AboutTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AboutTabAdapter$ViewHolder_ViewBinding(AboutTabAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
