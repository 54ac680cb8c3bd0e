/*
 * Wires the seven fields of a SubjectListAdapter.ViewHolder, tv_title, tv_people, iv_icon,
 * tv_label, tv_line, tv_index and tv_no_click, from the row view passed in as source.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SubjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SubjectListAdapter$ViewHolder_ViewBinding(SubjectListAdapter.ViewHolder target, View source) {
    // Each lookup is Butter Knife's required variant, which throws if the id is absent from the
    // row or names a view of another type, so the row must contain all seven.
    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source,R.id.tv_people,"field 'tv_people'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source,R.id.iv_icon,"field 'iv_icon'", ImageView.class);
    target.tv_label = Utils.findRequiredViewAsType(source,R.id.tv_label,"field 'tv_label'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source,R.id.tv_line,"field 'tv_line'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source,R.id.tv_index,"field 'tv_index'", TextView.class);
    target.tv_no_click = Utils.findRequiredViewAsType(source,R.id.tv_no_click,"field 'tv_no_click'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
