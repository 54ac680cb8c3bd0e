/*
 * Runs a login screen where users sign in with a phone number and SMS code or with WeChat
 * authorization, and register by WeChat binding when the server reports the account missing.
 * Requesting an SMS code first opens a captcha page in the embedded WebView. That page reports its
 * ticket and random string through console messages, which feed sendSmsCode. A successful send
 * starts a countdown that blocks new code requests until its onStop runs. Each login or register
 * path builds a JSON body from a map with Gson and calls ApiClient; on success it saves the token
 * and user info in UserManager and closes the screen through finishLogin.
 */
package com.qd.eic.kaopei.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastUtils;
import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ExamTypeDialog;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.event.WxResultEvent;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.CountryCodePicker;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TokenBean;
import com.qd.eic.kaopei.ui.activity.user.RuleServiceActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;

public class LoginActivity extends e_2 {

    /**
     * Seconds shown on the resend label; onTick prints it and then decrements it, and onStop puts
     * it back to 60 so the next countdown starts from the top.
     */
    private int countdownSeconds = 60;
    /**
     * Gate read by onGetCodeClick: it is false from the countdown's onStart until its onStop, so
     * the captcha cannot be reopened while a code is pending.
     */
    private boolean canGetCode = true;
    /**
     * Area code without its plus sign, re-read from tv_area by each request method just before
     * use, e.g. "+86" becomes "86".
     */
    String area;
    /**
     * A new timer is created on every startCountdown; onStop cancels whichever instance is
     * current.
     */
    private CountdownTimer countdownTimer;



    private void closeActivity(Unit clickEvent) {
        finish();
    }

    //region 登录点击事件
    private void onLoginClick(Unit clickEvent) {
        // iv_icon's selected state acts as the agreement checkbox; while it is unselected no login
        // request is sent.
        if (iv_icon.isSelected()) {
            loginWithPhone();
        } else {
            ToastUtils.s(g, "请先勾选用户服务协议~");
        }
    }
    //endregion

    //region 勾选用户协议点击事件
    private void toggleAgreement(Unit clickEvent) {
        // This is the only place the agreement flag changes, and onLoginClick reads it back.
        iv_icon.setSelected(!iv_icon.isSelected());
    }
    //endregion

    //region 打开《用户服务协议》点击事件
    private void openUserAgreement(Unit clickEvent) {
        Navigator.getInstance().navigateTo(g, RuleServiceActivity.class);
    }
    //endregion

    /**获取验证码
     *
     */
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Only opens the captcha; the SMS request itself is sent later from the WebView callback once
     * the captcha reports its result.
     */
    private void onGetCodeClick(Unit clickEvent) {
        if (canGetCode){
            initCaptchaWebView();
        }
    }

    /**
     * 国家区号点击事件
     * @param clickEvent
     */
    private void onAreaClick(Unit clickEvent) {
        CountryCodePicker.getInstance().showCountryCodes(tv_area);
    }

    /**
     * Empty phone is reported before empty code, and each check returns early so no request goes
     * out.
     */
    private void loginWithPhone() {
        area = tv_area.getText().toString().replace("+", "");
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            w().c("请输入验证码~");
            return;
        }
        // Gson serializes the map into the JSON body; paaSPort is the same constant 4 in every
        // request built in this class.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone.getText().toString());
        params.put("mobileCode", et_code.getText().toString());
        params.put("areaCode", area);
        params.put("paaSPort", 4);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        ApiClient.getApi().loginPhone(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TokenBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> tokenResultOKResponse) {
                        // Replies are checked in a fixed order: the "账号不存在" message first, which
                        // opens the bind dialog; then code 42014, which gets a fixed message; then
                        // succ; anything else shows the server's msg.
                        if (tokenResultOKResponse.msg.equalsIgnoreCase("账号不存在")){
                            showBindDialog();
                        } else if (tokenResultOKResponse.code.intValue() == 42014) {
                            w().c("无法注册，用户60天内已注销账号！");
                        } else if (tokenResultOKResponse.succ) {
                            // On success the current time string is passed under the key
                            // "loginTime" before the token and user info are saved and refreshed
                            // and finishLogin closes the screen.
                            String timeStr = new Date(System.currentTimeMillis()).toString();
                            cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("loginTime", timeStr);
                            UserManager.getInstance().saveToken(tokenResultOKResponse.data.authorization.access_token);
                            UserManager.getInstance().saveUserInfo(tokenResultOKResponse.data.userInfo);
                            UserManager.getInstance().refreshUserInfo();
                            w().b("登录成功");
                            finishLogin();
                        } else {
                            w().c(tokenResultOKResponse.msg);
                        }
                    }
                });
    }

    private void startCountdown() {
        countdownTimer = new CountdownTimer();
        countdownTimer.tickOnMainThread = true;
        countdownTimer.stopOnMainThread = true;
        // Started with 60 and 1; the start, tick and stop callbacks go to CountdownListenerImpl,
        // which updates tv_get_code and canGetCode.
        countdownTimer.start(60, 1, new LoginActivity.CountdownListenerImpl());
    }
    /**
     * 发送验证码
     */
    public void sendSmsCode(String ticket, String randstr) {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        et_phone.getText().toString();
        area = tv_area.getText().toString().replace("+", "");
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone.getText().toString());
        params.put("areaCode", area);
        params.put("systemPaaS", 2);
        params.put("paaSPort", 4);
        params.put("codeType", 4);
        // Spaces are stripped from both captcha values before they are sent.
        params.put("ticket", ticket.replace(" ", ""));
        params.put("randstr", randstr.replace(" ", ""));
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiClient.getApi().sendSmsCode(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<BaseModel>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        // Error kind 1 gets a fixed message; any other error shows its exception
                        // message appended.
                        if (error.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel result) {
                        // The server's msg is shown whether or not the send succeeded; only a
                        // successful send starts the countdown, so a failed send leaves canGetCode
                        // true and the user can retry.
                        w().c(result.msg);
                        if (result.succ) {
                            startCountdown();
                        }
                    }
                });

    }


    /**
     * 获取验证码倒计时回调
     */
    private class CountdownListenerImpl implements CountdownTimer.CountdownListener {
        @Override
        public void onStart() {
            canGetCode = false;
            // The label is set to 60 right away, before the first tick.
            tv_get_code.setText("60秒后重发");
            tv_get_code.setTextColor(Color.parseColor("#b2b2b2"));
        }

        @Override
        public void onTick() {
            // Post-decrement: the label shows the current value and then the field drops by one,
            // e.g. the first tick shows 60 and leaves 59.
            tv_get_code.setText((countdownSeconds--) + "秒后重发");
        }

        @Override
        public void onStop() {
            canGetCode = true;
            // Reset so the next countdown again starts from 60.
            countdownSeconds = 60;
            tv_get_code.setText("获取验证码");
            tv_get_code.setTextColor(getResources().getColor(2131099689));
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }

    //图形验证码
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Shows and configures the WebView each time a code is requested, installing new clients each
     * time so the stored ticket starts empty on every captcha attempt.
     */
    public void initCaptchaWebView() {
        webView.setVisibility(View.VISIBLE);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setBlockNetworkImage(false);

        // JavaScript must be on for the captcha page to run and emit the console callbacks read
        // below.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(true);
        // File URLs may not read other files or other origins.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {

            /**
             * 拦截 url 跳转，在当前 WebView 内加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL keeps every navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Holds the ticket between the two console messages; it lives in this client instance,
            // so a new initCaptchaWebView call starts without one.
            private String ticket;

            /*
             *  页面通过控制台消息回传验证结果
             */
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // "callback:" carries the ticket, "callback_randstr:" carries the random string
                // and triggers sendSmsCode, and "callbackClose:" only hides the view. The prefixes
                // are 9 and 17 characters long, so substring removes exactly the prefix, e.g.
                // "callback:ab12" gives ticket "ab12". The three prefixes never overlap because
                // they differ at the ninth character. The ticket message must arrive before the
                // randstr one.
                if (consoleMessage.message().startsWith("callback:")) {
                    ticket = consoleMessage.message().substring(9);
                }
                if (consoleMessage.message().startsWith("callback_randstr:")) {
                    String randstr = consoleMessage.message().substring(17);
                    sendSmsCode(ticket, randstr);
                    webView.setVisibility(View.GONE);
                }
                if (consoleMessage.message().startsWith("callbackClose:")) {
                    webView.setVisibility(View.GONE);
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });

        // Mixed content mode exists from API 21; compatibility mode lets the HTTPS page load some
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl("https://m.verify-portal.example/Special/app/GraphicVerification.html?CaptchaAppId=YOUR_CAPTCHA_APP_ID&platform=Android");

    }

    /**
     * Reached from the successful branches of all three login and register paths; a new
     * ReloadEvent is passed on before the activity finishes.
     */
    public void finishLogin() {
        //登录成功后通知
        cn.droidlover.xdroidmvp.d.a.a().b(new ReloadEvent());
        finish();
    }

    /**
     * 微信登录
     * @param jsCode
     */
    private void loginByWechat(String jsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("paaSPort", 4);
        params.put("jsCode", jsCode);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        ApiClient.getApi().loginWechat(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TokenBean>>() {

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> tokenResultOKResponse) {
                        if (tokenResultOKResponse.msg.equalsIgnoreCase("账号不存在")){
                            showBindDialog();
                        } else if (tokenResultOKResponse.code.intValue() == 42014) {
                            w().c("无法注册，用户60天内已注销账号！");
                        } else if (tokenResultOKResponse.succ) {
                            String timeStr = new Date(System.currentTimeMillis()).toString();
                            cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("loginTime", timeStr);

                            UserManager.getInstance().saveToken(tokenResultOKResponse.data.authorization.access_token);
                            UserManager.getInstance().saveUserInfo(tokenResultOKResponse.data.userInfo);
                            UserManager.getInstance().refreshUserInfo();
                            w().b("登录成功");
                            finishLogin();
                        } else {
                            w().c(tokenResultOKResponse.msg);
                        }
                    }
                });

    }

    /**
     * 微信注册
     * @param areaCode
     */
    public void registerByWechat(String areaCode) {
        // Although reached from the WeChat flow, this still requires the phone and SMS code
        // fields; the phone's area code comes from tv_area, while the dialog's choice is sent as
        // targetName.
        area = tv_area.getText().toString().replace("+", "");
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            w().c("请输入验证码~");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", et_phone.getText().toString());
        params.put("targetName", areaCode);
        params.put("mobileCode", et_code.getText().toString());
        params.put("areaCode", area);
        params.put("paaSPort", 4);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        ApiClient.getApi().registerWechat(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TokenBean>>() {

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<TokenBean> tokenResultOKResponse) {
                        // Codes 42012 and 42050 share one fixed message; unlike the login paths,
                        // success here does not call refreshUserInfo.
                        if (tokenResultOKResponse.code.intValue() == 42012 || tokenResultOKResponse.code.intValue() == 42050) {
                            w().c("您的微信已经注册绑定了i学途或您使用的手机号已注册，请点击微信一键登录即可。");
                        } else if (tokenResultOKResponse.succ) {
                            String timeStr = new Date(System.currentTimeMillis()).toString();
                            cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("loginTime", timeStr);

                            UserManager.getInstance().saveToken(tokenResultOKResponse.data.authorization.access_token);
                            UserManager.getInstance().saveUserInfo(tokenResultOKResponse.data.userInfo);
                            w().b("注册成功");
                            finishLogin();
                        } else {
                            w().c(tokenResultOKResponse.msg);
                        }
                    }
                });

    }

    /**
     * The dialog's selection callback passes its string straight to registerByWechat, so
     * registration starts only after the user picks an entry.
     */
    public void showBindDialog() {
        ExamTypeDialog examTypeDialog = new ExamTypeDialog(g);
        examTypeDialog.setOnCountrySelectListener(new ExamTypeDialog.CountrySelectListener() {
            @Override
            public void onCountrySelected(String areaCode) {
                registerByWechat(areaCode);
            }
        });
        examTypeDialog.show();
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_wx_login)
    ImageView iv_wx_login;
    @Override
    public Object h() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131558494;
    }

    @Override
    public void k() {

        // Every click stream uses throttleFirst over one second, so only the first tap in each
        // second reaches its handler and a double tap cannot fire two requests.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> closeActivity(clickEvent));

        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onLoginClick(clickEvent));

        RxView.clicks(iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> toggleAgreement(clickEvent));

        RxView.clicks(tv_user_agreement).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openUserAgreement(clickEvent));

        RxView.clicks(tv_get_code).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onGetCodeClick(clickEvent));

        RxView.clicks(iv_wx_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            // Builds a WeChat SendAuth request with the user-info scope; the reply returns as a
            // WxResultEvent handled in q().
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.getWxApi().sendReq(req);
        });

        RxView.clicks(tv_area).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onAreaClick(clickEvent));
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("登录");
        // The callback is registered together with this activity; on ERR_OK the response is cast
        // to SendAuth.Resp to read the code for loginByWechat, and any other error code shows
        // errStr instead.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<WxResultEvent>() {
            @Override
            public void onEvent(WxResultEvent resp) {
                BaseResp baseResp = resp.resp;
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    String code = ((SendAuth.Resp)baseResp).code;    //即为所需的code
                    loginByWechat(code);
                } else {
                    w().c(resp.resp.errStr);
                }
            }
        });
    }
}
