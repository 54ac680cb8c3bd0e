/*
 * Fills the two title fields of a VideoTabAdapter.ViewHolder from its row view by resource id;
 * each lookup throws IllegalStateException, naming the field, if the view is missing or not a
 * TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class VideoTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoTabAdapter$ViewHolder_ViewBinding(VideoTabAdapter.ViewHolder target, View source) {
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
  }

  /**
   * Releases nothing; both labels stay on the holder.
   */
  @Override
  public void unbind() {
  }
}
