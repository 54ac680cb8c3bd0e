/*
 * Shows a web page whose address comes in the "id" extra, with JavaScript, DOM storage and zoom
 * turned on. Office documents open through an online viewer. shouldOverrideUrlLoading sends each
 * link the page follows to a local PDF page, a WeChat mini program or the same WebView. A file
 * chooser request records a short video once the camera permission is granted, and
 * onActivityResult hands its URI back through filePathCallback. The back button steps through the
 * WebView history before closing the screen.
 */
package com.qd.eic.kaopei.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    private String url;


    @Override
    public void onDone() {
        url = getIntent().getStringExtra("id");
        Log.e("url",url);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//允许缩放
        settings.setBuiltInZoomControls(true);//设置显示缩放按钮
        settings.setDisplayZoomControls(true);
        //允许本地文件互相访问
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // PDF links and the file preview address open in the bundled pdf.html, with the
                // target URL as its query string.
                if(url.contains(".pdf")){
                    webView.loadUrl("file:///android_asset/pdf.html?" + url);
                } else if(url.contains("https://files.school.example/zero-admin/obsFile/preview")){
                    webView.loadUrl("file:///android_asset/pdf.html?" + url);
                }else if(url.contains("samiorderurl:")){
                    // For a samiorderurl: link the rest of the string is the mini program page
                    // path, so samiorderurl:pages/a?x=1 gives pages/a?x=1.
                    String mPath = url.replace("samiorderurl:", "");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.miniprogramType = 0;
                    req.path = mPath; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    App.getWxApi().sendReq(req);

                }else{
                    view.loadUrl(url);
                }
                // Returning true means the WebView never loads a link by itself; the branches
                // above decide where every link goes.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the header title.
                tv_header_title.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true keeps ownership of filePathCallback, which must then get exactly
                // one value: the video URI, or null when the permission is refused or the capture
                // is cancelled.
                v().l(Manifest.permission.CAMERA).subscribe(granted -> openCamera(filePathCallback, granted));
                return true;

            }
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                // A page can close this screen by logging "minApp navigateBack" to the console,
                // matched without regard to case.
                if(consoleMessage.message().equalsIgnoreCase("minApp navigateBack")){
                    finish();
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed from API 21 on, where this setting exists.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // URLs ending in one of six Office extensions load through the online Office viewer with
        // the URL as its src parameter; anything else loads directly.
        if(url.endsWith(".ppt")||url.endsWith(".pptx")||url.endsWith(".xls")||url.endsWith(".xlsx")||url.endsWith(".doc")||url.endsWith(".docx")){
            Log.e("aaa","https://view.officeapps.live.com/op/view.aspx?src="+url);
            webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+url);
        } else{
            webView.loadUrl(url);
        }

        if(url.contains("https://chat.school.example/live800")){
            // For the chat page the loading dialog is dismissed right after loading starts.
            loadingDialog.dismiss();
        }

    }

    /**
     * Held between openCamera and onActivityResult; null when no chooser is waiting.
     */
    ValueCallback<Uri[]> filePathCallback;

    private void openCamera(final ValueCallback<Uri[]> filePathCallback, Boolean granted) {
        if (granted) {
            this.filePathCallback = filePathCallback;
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Capture is limited to 10 * 1024 * 1024 = 10485760 bytes and to 10 seconds, and
            // request code 16 matches the check in onActivityResult.
            takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024);
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            startActivityForResult(takeVideoIntent, 16);

        } else {
            // A null value tells the WebView that no file was chosen, so a later chooser request
            // can still run.
            filePathCallback.onReceiveValue(null);
            w().c("请开启权限！");
        }

    }


    @Override
    public void k() {
        // Back clicks are throttled to the first one per second.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onBackClick(object));

    }


    private void onBackClick(Unit object) {
        // Pages go back through the WebView history first, and the screen closes only when none is
        // left.
        if (webView.canGoBack())
            webView.goBack(); //goBack()表示返回WebView的上一页面
        else
            finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("uploadFile","uploadFile");
        if (requestCode == 16 && filePathCallback != null) {
            // A cancelled capture passes null. Clearing the field afterwards keeps a later result
            // from reaching a callback that has already been answered.
            Uri[] results = resultCode == RESULT_OK ? new Uri[]{data.getData()} : null;
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }


    }
}
