/*
 * Sets the four view fields of a ClassSearchListAdapter.ViewHolder from source at construction.
 * Each Butterknife lookup throws when its id is missing or the found view is not of the requested
 * class, naming the field in the message.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ClassSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassSearchListAdapter$ViewHolder_ViewBinding(ClassSearchListAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
  }

  /**
   * Empty, so nothing is cleared from the holder.
   */
  @Override
  public void unbind() {
  }
}
