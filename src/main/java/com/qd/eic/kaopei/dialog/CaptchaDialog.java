/*
 * Runs a centered dialog where the user passes a web-based graphic check, receives an SMS code,
 * types it in and hands it to a listener. Tapping the send view loads a page in the embedded
 * WebView. The page reports results as console messages, which the chrome client parses into a
 * ticket and a random string for submitCaptcha. submitCaptcha posts these with the user's mobile
 * and area code as JSON, and on success starts a countdown that blocks resending through the
 * shared canResend flag until the timer stops.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.RequestBody;

/**
 * The Context passed in must be an Activity, because submitCaptcha casts it to Activity for the
 * loading transformer.
 */
public class CaptchaDialog extends Dialog {
    private View contentView;
    /**
     * May stay null; the confirm button then just closes the dialog without reporting the code.
     */
    OnCodeResultListener resultListener;
    private String title;
    private String message;
    private CountdownTimer countdownTimer;
    /**
     * Number shown by the next tick; onTick shows it and then decrements it, and onStop puts it
     * back to 60.
     */
    private int countdown = 60;
    /**
     * False from the countdown's onStart until its onStop; while false, clicks on the send view do
     * nothing.
     */
    private boolean canResend = true;
    private Context context;
    TextView sendCodeView;

    public CaptchaDialog(Context context, String title, String message) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        initView();
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialogStyleBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 95% of the display width, truncated, e.g. 1080 px gives 1026 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);//宽
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高
        win.setAttributes(lp);
    }

    /**
     * The click event carries nothing useful; the check only stops a new captcha load while a
     * countdown is running.
     */
    private void onResendClicked(Unit event) {
        if (canResend) {
            loadCaptchaPage();
        }
    }

    /**
     * Builds a new timer for each successful send, with the main-thread flags set before start
     * because every callback updates sendCodeView.
     */
    private void startCountdown() {
        countdownTimer = new CountdownTimer();
        countdownTimer.tickOnMainThread = true;
        countdownTimer.stopOnMainThread = true;
        countdownTimer.start(60, 1, new CountdownCallback());
    }

    /**
     * Called from the constructor; requestWindowFeature has to run before setContentView, because
     * Android rejects feature requests once content has been added.
     */
    private void initView() {
        contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_captcha, null);
        TextView titleTv = contentView.findViewById(R.id.titleTv);
        TextView msgTv = contentView.findViewById(R.id.msgTv);
        sendCodeView = contentView.findViewById(R.id.sendCodeView);
        EditText codeEd = contentView.findViewById(R.id.codeEd);
        TextView grayButton = contentView.findViewById(R.id.grayButton);
        TextView redBtn = contentView.findViewById(R.id.redBtn);
        // INVISIBLE rather than GONE, so a missing or empty title still keeps its space in the
        // layout.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.INVISIBLE);
        } else {
            titleTv.setText(title);
        }
        msgTv.setText(message);
        grayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap loads the page once.
        RxView.clicks(sendCodeView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> onResendClicked(event));
        redBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and leaves the dialog open without calling the
                // listener.
                if (TextUtils.isEmpty(codeEd.getText().toString())) {
                    ToastUtils.showToast(context, "请输入验证码");
                    return;
                }
                if (resultListener != null) {
                    resultListener.onCodeEntered(codeEd.getText().toString());
                }
                dismiss();
            }
        });
        //去掉window默认背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    /**
     * Both ticket and randstr must be non-null, and UserManager must hold user info, or building
     * the map throws. Failures reach d, whose body is empty, so only the server message on onNext
     * is shown to the user.
     */
    public void submitCaptcha(String ticket, String randstr) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", UserManager.getInstance().getUserInfo().mobile);
        map.put("areaCode", UserManager.getInstance().getUserInfo().areaCode);
        map.put("systemPaaS", 2);
        map.put("paaSPort", 4);
        map.put("codeType", 4);
        // Spaces are stripped from the values, e.g. "ab c" becomes "abc".
        map.put("ticket", ticket.replace(" ", ""));
        map.put("randstr", randstr.replace(" ", ""));
        Gson gson = new Gson();
        String sign = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), sign);
        ApiClient.getApi().sendSmsCode(body)
                .compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading((Activity) context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        ToastUtils.showToast(context, baseModel.msg);
                        if (baseModel.succ) {
                            startCountdown();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }
                });
    }

    /**
     * Uses the dialog's findViewById, so it works only after initView has set the content. Each
     * call installs fresh clients and reloads the page, which resets the stored ticket.
     */
    public void loadCaptchaPage() {
        WebView webView = findViewById(R.id.webView);
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//开启webview的本地存储功能
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 支持通过js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Loads every navigated URL in this same WebView and returns true, so links do not open in
        // an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Holds the ticket from an earlier console message until the randstr message arrives.
            String ticket;

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Prefix lengths give the substring offsets: "callback:" is 9 characters, so
                // "callback:abc" yields "abc". "callback_randstr:" is 17 characters and does not
                // match "callback:", because its ninth character is '_', so a randstr message
                // never overwrites the ticket. The ticket message has to arrive first.
                if (consoleMessage.message().startsWith("callback:")) {
                    ticket = consoleMessage.message().substring(9);
                }
                if (consoleMessage.message().startsWith("callback_randstr:")) {
                    submitCaptcha(ticket, consoleMessage.message().substring(17));
                    webView.setVisibility(View.GONE);
                }
                // The close message only hides the page and sends nothing.
                if (consoleMessage.message().startsWith("callbackClose:")) {
                    webView.setVisibility(View.GONE);
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


            // Returning true tells WebView the request is handled; no chooser is opened here.
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // setMixedContentMode exists only from API 21; NEVER_ALLOW keeps an HTTPS page from
        // loading HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        String url = "https://m.captcha-host.example/Special/app/GraphicVerification.html?CaptchaAppId=CAPTCHA_APP_ID&platform=Android";
        webView.loadUrl(url);
    }


    public void setResultListener(OnCodeResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnCodeResultListener {
        void onCodeEntered(String code);
    }

    /**
     * Trace: onStart shows "60秒后重发", the first onTick shows 60 again and leaves countdown at 59,
     * and the next shows 59. onStop re-enables sending and restores the red prompt.
     */
    private class CountdownCallback implements CountdownTimer.CountdownListener {
        @Override
        public void onTick() {
            sendCodeView.setText(countdown-- + "秒后重发");
        }

        @Override
        public void onStart() {
            canResend = false;
            sendCodeView.setText("60秒后重发");
            sendCodeView.setTextColor(Color.parseColor("#b2b2b2"));
        }

        @Override
        public void onStop() {
            canResend = true;
            countdown = 60;
            sendCodeView.setText("获取验证码");
            sendCodeView.setTextColor(context.getResources().getColor(R.color.colorRed));
            // Cancels the timer that has just stopped, leaving it with nothing running.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }
}
