package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

  /**
   * Binds the title and the editable value field by id, failing with the field name if either is
   * missing.
   */
  public class StudentGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StudentGradeAdapter$ViewHolder_ViewBinding(StudentGradeAdapter.ViewHolder target, View source) {
      target.tv_title = a.d(source,R.id.tv_title,"field 'tv_title'", TextView.class);
      target.et_value = a.d(source,R.id.et_value,"field 'et_value'", EditText.class);
    }

  }
