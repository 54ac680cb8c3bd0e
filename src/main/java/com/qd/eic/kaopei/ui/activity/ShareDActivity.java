/*
 * Shows a new-user welcome page with four video players, a tips line and one button. onDone runs
 * setupVideoPlayer on each player in turn. Each call hides the player's back button, gives it a
 * thumbnail and a URL, and creates an OrientationUtils helper, which is kept in a list for release
 * in onDestroy. All players share the orientationUtils field, so a fullscreen tap and a quit from
 * fullscreen both act on whichever helper the field holds at that moment. The lifecycle methods
 * forward pause, resume, back and destroy to the shared GSYVideoManager.
 */
package com.qd.eic.kaopei.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.VideoCallbackAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ShareDActivity extends BaseActivity {
    /**
     * After onDone this holds the helper of jz_video_4, because each setup call overwrites it.
     * onBackPressed and every player's quit-fullscreen callback read it.
     */
    OrientationUtils orientationUtils;
    /**
     * Keeps every helper that was created, so onDestroy can release each one's listener after the
     * shared field has moved on to another helper.
     */
    private final List<OrientationUtils> orientationUtilsList = new ArrayList<>();
    /**
     * This holds the last player passed to setupVideoPlayer, which is jz_video_4.
     */
    StandardGSYVideoPlayer currentPlayer;

    @BindView(R.id.jz_video_1)
    StandardGSYVideoPlayer jz_video_1;
    @BindView(R.id.jz_video_2)
    StandardGSYVideoPlayer jz_video_2;
    @BindView(R.id.jz_video_3)
    StandardGSYVideoPlayer jz_video_3;
    @BindView(R.id.jz_video_4)
    StandardGSYVideoPlayer jz_video_4;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @Override
    public int getLayoutId() {
        return 2131558572;
    }

    @Override
    public void onDone() {
        pageTitle = "新用户福利";
        // Each call creates its own helper; the field is set to the helper of the player whose
        // fullscreen button was last tapped.
        setupVideoPlayer(jz_video_1, "https://APP_ID.vod2.myqcloud.com/e03226cdvodtransgzAPP_ID/4d4a42248602268011574929171/v.f40.mp4");
        setupVideoPlayer(jz_video_2, "https://APP_ID.vod2.myqcloud.com/e03226cdvodtransgzAPP_ID/4d23ebdc8602268011574905430/v.f40.mp4");
        setupVideoPlayer(jz_video_3, "https://media.study.example/video/559fad35-cfcd-2a5d-192e-f80db317c0ef.mp4");
        setupVideoPlayer(jz_video_4, "https://media.study.example/video/9fe8bf5d-7927-2eb9-9b3e-d6600b9cf233.mp4");
        // Html.fromHtml renders the font tag, so only the enclosed part appears in the given
        // color.
        tv_tips.setText(Html.fromHtml("新用户注册福利会发放到 <font color=\"#fcde46\">个人中心-我的奖品中</font> ，您关闭页面之后也可以在我的奖品中再次查看"));
    }


    @Override
    public void k() {
        super.k();
        // throttleFirst drops repeat taps within one second of the first.
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
    }

    /**
     * Dereferences the player at once, so it must run after the views are bound. Calling it twice
     * for one player adds a second helper to the list.
     */
    private void setupVideoPlayer(StandardGSYVideoPlayer player, String str) {
        currentPlayer = player;
        player.getBackButton().setVisibility(View.GONE);
        //增加旋转
        OrientationUtils utils = new OrientationUtils(this, player);
        orientationUtils = utils;
        orientationUtilsList.add(utils);
        //设置旋转
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each player's fullscreen button rotates using the helper created for it.
                orientationUtils = utils;
                utils.resolveByClick();
                player.startWindowFullscreen(g, true, false);
            }
        });
        player.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onQuitFullscreen(String tag, Object... args) {
                // Reads the shared field, not this player's own helper. The rotation undone is
                // therefore that of the player set up last or made fullscreen last.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // Each player gets a new ImageView, because one view can have only one parent and cannot
        // be the thumbnail of two players.
        ImageView imageView = new ImageView(g);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(2131689795);
        player.setThumbImageView(imageView);
        //设置播放url
        player.setUp(str, true, "");
    }



    private void onBackClick(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(com.qd.eic.kaopei.ui.activity.details.TalentEvaluationActivity.class);
        navigator.b();
    }

    @Override
    public void onBackPressed() {
        // Rotation is restored before the fullscreen check, so it runs even when the press only
        // leaves fullscreen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // If a player was in window fullscreen, the manager leaves fullscreen and the press ends
        // here instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every video held by the shared manager. The loop then releases the listener of
        // each helper in the list, not just the one in orientationUtils.
        GSYVideoManager.releaseAllVideos();
        for (OrientationUtils utils : orientationUtilsList) {
            utils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever player the shared video manager is currently playing.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
}
