/*
 * Looks up the five views of a TeacherAdapter row by R.id and assigns them to the holder's fields,
 * each through Utils.findRequiredViewAsType, which throws when a view is missing or not of the
 * requested class; the quoted field name is only used in that error message.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TeacherAdapter$ViewHolder_ViewBinding(TeacherAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
        TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'",
        TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'",
        TextView.class);
    target.tv_to_teacher = Utils.findRequiredViewAsType(source, R.id.tv_to_teacher, "field 'tv_to_teacher'",
        TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'",
        ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
