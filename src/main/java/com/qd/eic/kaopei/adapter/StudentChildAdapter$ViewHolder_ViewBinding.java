/*
 * Wires the four fields of a StudentChildAdapter.ViewHolder, tv_title, tv_pro, progress and
 * iv_icon, from the row view passed in as source.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StudentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudentChildAdapter$ViewHolder_ViewBinding(StudentChildAdapter.ViewHolder target, View source) {
    // Three lookups use raw numeric ids and one uses R.id.progress; each throws if its id finds no
    // view of the required type.
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, 2131363070, "field 'tv_pro'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress,"field 'progress'", ProgressBar.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
