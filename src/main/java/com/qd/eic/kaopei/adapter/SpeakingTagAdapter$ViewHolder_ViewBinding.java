/*
 * Assigns the tag label TextView, looked up by R.id.tv_title in a row view, to a
 * SpeakingTagAdapter holder; a row without that view fails at construction.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SpeakingTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpeakingTagAdapter$ViewHolder_ViewBinding(SpeakingTagAdapter.ViewHolder target,
      View view) {
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
