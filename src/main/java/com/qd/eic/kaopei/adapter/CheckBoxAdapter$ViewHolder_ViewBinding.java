/*
 * Sets tv_num and checkbox of CheckBoxAdapter.ViewHolder by looking up their ids under source with
 * ButterKnife's Utils, which throws when a view is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CheckBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CheckBoxAdapter$ViewHolder_ViewBinding(CheckBoxAdapter.ViewHolder target, View source) {
    target.tv_num = Utils.findRequiredViewAsType(source, 2131363052, "field 'tv_num'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
