package com.qd.eic.kaopei.ui.activity;

/**
 * Token-authenticated H5 page (ActivityRouter 81 and web-viewC links, the "njxly" tool). The URL
 * comes in the "id" extra; WebViewLijingActivity already loads it with "?token=" and the login
 * token appended, binds the same webview (R.id.webview in activity_web) and routes "https://jump"
 * links, so this screen is that one under the name its callers use.
 * WebViewTokenActivity_ViewBinding binds the base views and webView for this class.
 */
public class WebViewTokenActivity extends WebViewLijingActivity {
}
