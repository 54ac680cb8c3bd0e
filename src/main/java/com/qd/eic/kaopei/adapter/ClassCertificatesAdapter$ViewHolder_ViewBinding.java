/*
 * Fills the tv_info, tv_year and iv_icon fields of a ClassCertificatesAdapter.ViewHolder from
 * source when constructed; each Butterknife lookup throws if the id is absent or the view has
 * another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ClassCertificatesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassCertificatesAdapter$ViewHolder_ViewBinding(ClassCertificatesAdapter.ViewHolder target,
      View source) {
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  /**
   * Empty, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
