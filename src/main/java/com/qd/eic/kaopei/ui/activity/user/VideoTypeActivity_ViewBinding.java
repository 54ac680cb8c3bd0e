/*
 * Connects VideoTypeActivity's title view, WebView and video player fields to its layout views by
 * id, after the base binding runs. ButterKnife's findRequiredViewAsType throws, naming the quoted
 * field, when an id is missing or has another type.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public VideoTypeActivity_ViewBinding(VideoTypeActivity target, View source) {
    super(target, source);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }
}
