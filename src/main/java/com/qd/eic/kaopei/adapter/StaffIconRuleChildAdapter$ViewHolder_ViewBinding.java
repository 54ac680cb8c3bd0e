/*
 * Assigns the tv_name TextView of a StaffIconRuleChildAdapter row to its holder; a row without
 * that id, or with a non-TextView there, fails at construction.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StaffIconRuleChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StaffIconRuleChildAdapter$ViewHolder_ViewBinding(StaffIconRuleChildAdapter.ViewHolder target,
      View view) {
    target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
