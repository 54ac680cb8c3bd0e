/*
 * Fills the six TextView fields of CaseAdapter.ViewHolder from one row view: each id is looked up
 * under source with ButterKnife's Utils, which throws when the view is missing or is not a
 * TextView, with the quoted field name in the message.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CaseAdapter$ViewHolder_ViewBinding(CaseAdapter.ViewHolder target, View source) {
    // The lookups run in field order, so the first missing id stops the constructor before the
    // later fields are set.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
