package com.qd.eic.kaopei.ui.activity;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

/**
 * Plays one study-abroad course video (LXVideoDetailsActivity) inside the WebView. The "id" extra
 * is the video number (XYPVideoBean.videoNum), "title" the page title. The video address is the
 * VOD path the app's other course videos use (ShareDActivity), with the video number as the file
 * segment, and it is shown by the local player page assets/video.html, which takes the address
 * after "?" the way assets/pdf.html does.
 */
public class WebViewVideoActivity extends BaseActivity {
    /** VOD address before the video number; "/v.f40.mp4" (the transcoded mp4) follows it. */
    public static final String VIDEO_BASE_URL = "https://APP_ID.vod2.myqcloud.com/e03226cdvodtransgzAPP_ID/";
    public static final String PLAYER_PAGE = "file:///android_asset/video.html?";

    @BindView(R.id.webview)
    WebView webView;

    /** The player page address for one video number. */
    public static String playerUrl(String videoNum) {
        // For video number "123" the address ends in VIDEO_BASE_URL + "123/v.f40.mp4" after the
        // player page's "?".
        return PLAYER_PAGE + VIDEO_BASE_URL + videoNum + "/v.f40.mp4";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onDone() {
        String videoNum = getIntent().getStringExtra("id");
        pageTitle = getIntent().getStringExtra("title");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The player page starts the video itself, without waiting for a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A plain WebViewClient keeps page loads in this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Without a video number there is nothing to play.
        if (videoNum == null || videoNum.isEmpty()) {
            w().c("视频不存在");
            // finish() does not end this method, so the return stops loadUrl from running.
            finish();
            return;
        }
        webView.loadUrl(playerUrl(videoNum));
    }

    /** Stops playback when the screen closes. */
    @Override
    protected void onDestroy() {
        // Loading about:blank first unloads the player page, so sound stops before destroy().
        // super comes last because webView is still in use here.
        webView.loadUrl("about:blank");
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
