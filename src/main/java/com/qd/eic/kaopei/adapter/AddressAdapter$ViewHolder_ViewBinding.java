/*
 * Fills the six TextView fields of an AddressAdapter.ViewHolder by id from the source view, all
 * inside the constructor.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    // Each id is required. If one is missing from source, findRequiredViewAsType throws with the
    // quoted field name, so the row layout must hold all six ids, tv_edit and tv_del included.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
