/*
 * Sets the three TextView fields of CatalogueLiveAdapter.ViewHolder with ButterKnife's Utils
 * lookups under source; a missing or wrongly typed view throws with the field name.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CatalogueLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CatalogueLiveAdapter$ViewHolder_ViewBinding(CatalogueLiveAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
