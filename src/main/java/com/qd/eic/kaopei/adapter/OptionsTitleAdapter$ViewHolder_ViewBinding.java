/*
 * Looks up the TextView with id tv_title under the source view and stores it in the holder's
 * tv_title field; the lookup throws if that id is missing or names another view type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class OptionsTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OptionsTitleAdapter$ViewHolder_ViewBinding(OptionsTitleAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
