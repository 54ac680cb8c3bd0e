/*
 * Shows one piece of pushed content, fetched by the "id" extra: its title, its HTML body in a
 * WebView, and a video player. onDone reads the id and calls loadDetail. A successful response
 * fills detail, then showDetail renders the text and initPlayer sets up playback. A request error
 * or an unsuccessful response shows a message and closes the screen. The lifecycle overrides pause
 * and resume the player and release the orientation listener.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.VideoCallbackAdapter;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.MyPushContentBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频详情
 */
public class VideoTypeActivity extends BaseActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * Read from the intent extra "id" and passed unchanged to the request.
     */
    String videoId;

    OrientationUtils orientationUtils;
    MyPushContentBean detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_type;
    }

    @Override
    public void onDone() {
        pageTitle = "视频详情";
        videoId = getIntent().getStringExtra("id");
        loadDetail();
    }

    public void loadDetail() {
        ApiClient.getApi().getPushContent(UserManager.getInstance().getToken(), videoId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<MyPushContentBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        // Both branches show a message and then finish the screen, since there is
                        // nothing to display without the content.
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<MyPushContentBean> data) {
                        if (data.succ) {
                            detail = data.data;
                            showDetail();
                        } else {
                            w().c(data.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Wraps the HTML fragment in a page sized to the device width, with zoom off. It caps images
     * at the view's width with automatic height and tightens paragraph margins to 2px.
     */
    public String wrapHtml(String paramSting) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>"
                + paramSting + "</body></html>";
    }

    public void showDetail() {
        tv_title.setText(detail.title);
        web_view.loadDataWithBaseURL(null, wrapHtml(detail.content), "text/html", "utf-8", null);
        initPlayer();
    }

    /**
     * Only runs once detail is set, since it needs imageUrl for the thumbnail and jumpUrl for the
     * stream. orientationUtils stays null until here, which is why the fullscreen-exit callback
     * and onDestroy check it.
     */
    private void initPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        ImageView imageView = new ImageView(g);
        cn.droidlover.xdroidmvp.e.b.a().c(imageView, detail.imageUrl, null);
        videoPlayer.setThumbImageView(imageView);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the screen first, then opens the player's fullscreen window.
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });
        videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // Starts with an empty title, as the title is already shown in tv_title.
        videoPlayer.setUp(detail.jumpUrl, true, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // orientationUtils is null when loading failed before initPlayer ran, so the release is
        // skipped then.
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
