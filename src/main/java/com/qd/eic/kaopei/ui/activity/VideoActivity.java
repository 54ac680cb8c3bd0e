/*
 * Plays a single video from the URL passed in the "url" extra. onCreate reads that URL and sets up
 * the player, and the pause, resume, destroy and back handlers keep the player and its orientation
 * helper in step with the activity lifecycle.
 */
package com.qd.eic.kaopei.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qd.eic.kaopei.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoActivity extends AppCompatActivity {
    StandardGSYVideoPlayer player;
    OrientationUtils orientationUtils;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_video);
        videoUrl = getIntent().getStringExtra("url");
        initPlayer();

    }

    private void initPlayer() {
        player = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        player.setUp(videoUrl, true, "");
        player.getBackButton().setVisibility(View.VISIBLE);
        // The orientation helper must exist before the fullscreen click listener uses it, and it
        // is released in onDestroy.
        orientationUtils = new OrientationUtils(this, player);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        player.setIsTouchWiget(true);
        //设置返回按键功能
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's back button goes through onBackPressed, so player callbacks are
                // cleared just as they are for the system back key.
                onBackPressed();
            }
        });

        player.startPlayLogic();
    }

    public static void start(Activity context, String url) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(VideoActivity.class);
        // The extra key "url" must match the one onCreate reads.
        navigator.e("url", url);
        navigator.b();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // Player callbacks are cleared before the activity finishes, so none are delivered to it
        // after it starts closing.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
