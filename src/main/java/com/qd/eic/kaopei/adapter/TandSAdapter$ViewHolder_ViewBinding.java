/*
 * Copies the tv_title TextView out of a row's view into TandSAdapter.ViewHolder through
 * Utils.findRequiredViewAsType, which throws when that view is missing or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TandSAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TandSAdapter$ViewHolder_ViewBinding(TandSAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
        TextView.class);
  }

  @Override
  public void unbind() {
  }
}
