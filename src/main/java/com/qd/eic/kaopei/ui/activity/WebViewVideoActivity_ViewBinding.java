/*
 * Binds the activity's WebView from the webview id after the parent binding runs for the inherited
 * fields; Butterknife throws while binding if that id is absent or holds another view type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WebViewVideoActivity_ViewBinding extends BaseActivity_ViewBinding {

    public WebViewVideoActivity_ViewBinding(final WebViewVideoActivity target, final View source) {
        super(target, source);

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }
}
