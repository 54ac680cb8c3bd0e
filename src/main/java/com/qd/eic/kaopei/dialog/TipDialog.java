package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 范文&解析: shows one prediction question's tip (the server's HTML, e.g.
 * Data1Bean.paradigm_analysis) in a WebView, framed by RequestSigner.toHtml the way PredictAdapter
 * shows the question itself. Style 1 is the TOEFL look (dialog_tips_1), any other value the IELTS
 * one (dialog_tips).
 */
public class TipDialog extends Dialog {

    private View rootView;
    String content;
    int style;

    public TipDialog(Context context, String content) {
        // Style 0 is not 1, so this form always uses the IELTS layout, dialog_tips.
        this(context, content, 0);
    }

    /**
     * The text and style must be set before initView(), which reads them.
     */
    public TipDialog(Context context, String content, int style) {
        super(context, R.style.style_7f1300c8);
        this.content = content;
        this.style = style;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.style_7f1300ca);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 85% of the display wide and 70% high, so a long analysis scrolls inside the WebView.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = (int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        window.setAttributes(params);
    }

    private void onCloseClicked(Unit clickEvent) {
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(style == 1 ? R.layout.dialog_tips_1 : R.layout.dialog_tips, null);

        WebView webView = rootView.findViewById(R.id.web_view);
        TextView close = rootView.findViewById(R.id.tv_close);
        // A null text gives an empty page rather than "null".
        webView.loadDataWithBaseURL(null, RequestSigner.toHtml(content), "text/html", "utf-8", null);

        // Taps within a second of the first are dropped, so a double tap cannot dismiss twice.
        RxView.clicks(close).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The feature request must precede setContentView(), or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }
}
