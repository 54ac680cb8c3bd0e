/*
 * Wires a StudentExamAdapter.ViewHolder's tv_title from the row view passed in as source.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StudentExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudentExamAdapter$ViewHolder_ViewBinding(StudentExamAdapter.ViewHolder target, View source) {
    // Throws if R.id.tv_title is missing from the row or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
