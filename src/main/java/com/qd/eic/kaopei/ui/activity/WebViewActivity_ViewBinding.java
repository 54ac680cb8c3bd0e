/*
 * Binds the webView field of WebViewActivity by id once the superclass constructor has run;
 * findRequiredViewAsType throws if the view is missing or has another type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }
}
