/*
 * Fills the jz_video field of a VideoListAdapter.ViewHolder with the StandardGSYVideoPlayer found
 * under the row view; it throws IllegalStateException naming the field if the view is missing or
 * of another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
  }
}
