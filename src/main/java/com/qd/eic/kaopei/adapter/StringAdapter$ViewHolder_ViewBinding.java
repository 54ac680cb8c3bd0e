/*
 * Assigns the tv_title TextView of a StringAdapter row to its holder; the lookup fails at
 * construction if the row lacks that id or it is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StringAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StringAdapter$ViewHolder_ViewBinding(StringAdapter.ViewHolder target, View view) {
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
