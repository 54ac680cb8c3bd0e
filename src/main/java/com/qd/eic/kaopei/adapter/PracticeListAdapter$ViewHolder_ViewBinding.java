/*
 * Fills the holder's tv_title and tv_size TextViews by id from the source view; either lookup
 * throws if its id is absent or names a view that is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PracticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PracticeListAdapter$ViewHolder_ViewBinding(PracticeListAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
