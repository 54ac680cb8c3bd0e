package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

public class TeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TeacherAdapter$ViewHolder_ViewBinding(TeacherAdapter.ViewHolder target, View source) {
    // Every id below must exist in the row layout with the matching view type. A mismatch fails
    // when the holder is created.
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'",
        TextView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'",
        TextView.class);
    target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'",
        TextView.class);
    target.tv_to_teacher = a.d(source, R.id.tv_to_teacher, "field 'tv_to_teacher'",
        TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'",
        ImageView.class);
  }
}
