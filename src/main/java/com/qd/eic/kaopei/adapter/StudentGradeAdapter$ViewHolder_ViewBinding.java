/*
 * Wires a StudentGradeAdapter.ViewHolder's tv_title and et_value from the row view passed in as
 * source.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

  public class StudentGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StudentGradeAdapter$ViewHolder_ViewBinding(StudentGradeAdapter.ViewHolder target, View source) {
      target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
      // The required lookup throws unless R.id.et_value finds an EditText in the row.
      target.et_value = Utils.findRequiredViewAsType(source,R.id.et_value,"field 'et_value'", EditText.class);
    }

    @Override
    public void unbind() {
    }

  }
