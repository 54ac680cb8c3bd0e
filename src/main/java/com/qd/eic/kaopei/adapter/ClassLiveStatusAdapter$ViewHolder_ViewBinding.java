/*
 * Sets tv_title, tv_time, tv_status and iv_icon on a ClassLiveStatusAdapter.ViewHolder from
 * source. Each findRequiredViewAsType call throws if the id is absent or the view is not the
 * requested class.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ClassLiveStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassLiveStatusAdapter$ViewHolder_ViewBinding(ClassLiveStatusAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  /**
   * Empty, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
