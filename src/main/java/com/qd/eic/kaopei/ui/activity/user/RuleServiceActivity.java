package com.qd.eic.kaopei.ui.activity.user;

import com.qd.eic.kaopei.ui.activity.WebViewActivity;

/**
 * The 《用户服务协议》 page, opened with no extras from the privacy dialog, the login screen and
 * About us. Agreements are H5 pages in this app: the privacy policy beside it opens WebViewActivity
 * with https://m.privacy-site.example/Special/kpwxapp/ibkysxy.html (ysxy = 隐私协议). This screen is
 * that web view with the user agreement next to it on the same host (yhxy = 用户协议) put into
 * the "id" extra that WebViewActivity reads.
 */
public class RuleServiceActivity extends WebViewActivity {
    public static final String AGREEMENT_URL = "https://m.privacy-site.example/Special/kpwxapp/ibkyhxy.html";

    @Override
    public void onDone() {
        // This is set before super.onDone() runs, so the "id" extra that WebViewActivity reads
        // already holds the agreement URL.
        getIntent().putExtra("id", AGREEMENT_URL);
        super.onDone();
        // Shown until the page reports its own title.
        pageTitle = "用户服务协议";
    }
}
