/*
 * Sets tv_title, iv_icon and rv_tag on a ClassPageAdapter$ViewHolder from source at construction.
 * Each findRequiredViewAsType call throws when the id is missing or the view is of another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ClassPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassPageAdapter$ViewHolder_ViewBinding(ClassPageAdapter$ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
  }

  /**
   * Empty, so the bound fields stay set.
   */
  @Override
  public void unbind() {
  }
}
