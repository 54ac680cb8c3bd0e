/*
 * Fills the single TextView field of an AirTicketIndexAdapter.ViewHolder by id.
 * findRequiredViewAsType throws, naming tv_title, if the source view lacks that id.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AirTicketIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AirTicketIndexAdapter$ViewHolder_ViewBinding(AirTicketIndexAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
