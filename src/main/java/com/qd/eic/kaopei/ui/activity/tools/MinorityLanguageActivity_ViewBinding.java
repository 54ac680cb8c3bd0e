/*
 * Binds the thirteen views used by MinorityLanguageActivity to its fields. These are seven
 * MyRatImageViews, an ImageView, a TextView, a RecyclerView, two Banners and a video player. The
 * base binding runs first, then each field is found by resource ID inside the root view and cast
 * to its declared type.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

public class MinorityLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MinorityLanguageActivity_ViewBinding(MinorityLanguageActivity minorityLanguageActivity, View view) {
        super(minorityLanguageActivity, view);
        minorityLanguageActivity.iv_1 = Utils.findRequiredViewAsType(view, 2131362189, "field 'iv_1'", MyRatImageView.class);
        minorityLanguageActivity.iv_2 = Utils.findRequiredViewAsType(view, 2131362191, "field 'iv_2'", MyRatImageView.class);
        minorityLanguageActivity.iv_3 = Utils.findRequiredViewAsType(view, 2131362192, "field 'iv_3'", MyRatImageView.class);
        minorityLanguageActivity.iv_4 = Utils.findRequiredViewAsType(view, 2131362193, "field 'iv_4'", MyRatImageView.class);
        minorityLanguageActivity.iv_5 = Utils.findRequiredViewAsType(view, 2131362194, "field 'iv_5'", MyRatImageView.class);
        minorityLanguageActivity.iv_6 = Utils.findRequiredViewAsType(view, 2131362195, "field 'iv_6'", MyRatImageView.class);
        minorityLanguageActivity.iv_7 = Utils.findRequiredViewAsType(view, 2131362196, "field 'iv_7'", MyRatImageView.class);
        minorityLanguageActivity.iv_view_2 = Utils.findRequiredViewAsType(view, 2131362284, "field 'iv_view_2'", ImageView.class);
        minorityLanguageActivity.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        minorityLanguageActivity.rv_tab_2 = Utils.findRequiredViewAsType(view, 2131362675, "field 'rv_tab_2'", RecyclerView.class);
        minorityLanguageActivity.banner = Utils.findRequiredViewAsType(view, 2131361944, "field 'banner'", Banner.class);
        minorityLanguageActivity.banner_1 = Utils.findRequiredViewAsType(view, 2131361945, "field 'banner_1'", Banner.class);
        minorityLanguageActivity.jz_video = Utils.findRequiredViewAsType(view, 2131362290, "field 'jz_video'", StandardGSYVideoPlayer.class);
    }
}
