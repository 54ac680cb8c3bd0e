/*
 * Shows a web page from the "id" extra with the user's token added as a query parameter, and turns
 * jump links into in-app navigation through ActivityRouter. Other links load in the same WebView,
 * and the back button walks the WebView history before closing the screen.
 */
package com.qd.eic.kaopei.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.UserManager;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WebViewLijingActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    private String url;


    @SuppressLint("JavascriptInterface")
    @Override
    public void onDone() {

         url= getIntent().getStringExtra("id");
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//允许缩放
        settings.setBuiltInZoomControls(true);//设置显示缩放按钮
        settings.setDisplayZoomControls(true);
        settings.setAllowUniversalAccessFromFileURLs(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if(url.contains("https://jump")){
                    String[] urls=url.split("_");
                    int  flag=Integer.parseInt(urls[1]);
                    ActivityRouter.getInstance().route(context,flag,urls[2]);
                }else{
                    view.loadUrl(url);
                }
                // Returning true keeps every link inside this handler, whether it is routed or
                // loaded here.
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
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed from API 21 on, where this setting exists.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        // The token is joined with "?token=", so page.html becomes page.html?token= followed by
        // the current token.
        webView.loadUrl(url+"?token="+UserManager.getInstance().getToken());


    }


    @Override
    public void k() {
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
}
