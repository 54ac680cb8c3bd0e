/*
 * Looks up a StrategyAdapter row's title, school name, size line and icon by resource id and
 * assigns them to the holder. Because layoutId can swap the row layout, every layout used must
 * contain these four ids with matching view types.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StrategyAdapter$ViewHolder_ViewBinding(StrategyAdapter.ViewHolder target, View view) {
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(view, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
