/*
 * Fills the holder's tv_title and tv_line TextViews by id from the source view; a missing id, or a
 * view that is not a TextView, makes the lookup throw.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PracticeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PracticeTabAdapter$ViewHolder_ViewBinding(PracticeTabAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
