package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ShareDActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Binds the tips text, the back button and the four players in addition to the base activity's
     * views.
     */
    public ShareDActivity_ViewBinding(ShareDActivity shareDActivity, View view) {
        super(shareDActivity, view);
        shareDActivity.tv_tips = Utils.findRequiredViewAsType(view, 2131363153, "field 'tv_tips'", TextView.class);
        shareDActivity.tv_btn = Utils.findRequiredViewAsType(view, 2131362860, "field 'tv_btn'", TextView.class);
        shareDActivity.jz_video_1 = Utils.findRequiredViewAsType(view, 2131362291, "field 'jz_video_1'", StandardGSYVideoPlayer.class);
        shareDActivity.jz_video_2 = Utils.findRequiredViewAsType(view, 2131362292, "field 'jz_video_2'", StandardGSYVideoPlayer.class);
        shareDActivity.jz_video_3 = Utils.findRequiredViewAsType(view, 2131362293, "field 'jz_video_3'", StandardGSYVideoPlayer.class);
        shareDActivity.jz_video_4 = Utils.findRequiredViewAsType(view, 2131362294, "field 'jz_video_4'", StandardGSYVideoPlayer.class);
    }
}
