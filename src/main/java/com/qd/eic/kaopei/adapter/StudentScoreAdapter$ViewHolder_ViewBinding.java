/*
 * Wires a StudentScoreAdapter.ViewHolder's tv_title and iv_icon from the row view passed in as
 * source.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StudentScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudentScoreAdapter$ViewHolder_ViewBinding(StudentScoreAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
    // Each required lookup throws if its id is missing from the row or names a view of another
    // type.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }

}
