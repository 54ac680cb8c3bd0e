/*
 * Binds a phone number to the current user: the user types a number, asks for a verification code,
 * picks the student or parent role and submits. k() routes throttled clicks on the two role
 * labels, the submit button and the get-code label to their handlers. A successful code request
 * starts a 60-second countdown whose callback turns canSendCode off and back on, and
 * onGetCodeClick checks that flag, so a new code can be requested only after the countdown stops.
 * The bind request sends the entered number, the stored account number, a device UUID and a
 * signature, and the screen finishes when the reply's d is 200.
 */
package com.qd.eic.kaopei.ui.activity.sami.login;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.SignUtils;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SLoginPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;

    @BindView(R.id.tv_type_2)
    TextView tv_type_2;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    /**
     * Sent as user_role; starts as student, and the tv_type_1 and tv_type_2 handlers switch it
     * between student and parent.
     */
    String userRole = "student";

    @Override
    public void onDone() {
        pageTitle = "绑定手机";
    }

    private CountdownTimer countdownTimer;

    /**
     * 是否能发送验证码
     */
    private boolean canSendCode = true;

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap on submit or get-code sends a single request.
        RxView.clicks(tv_type_1)
               .throttleFirst(1, TimeUnit.SECONDS)
               .subscribe(this::onBackClick);

        RxView.clicks(tv_type_2)
               .throttleFirst(1, TimeUnit.SECONDS)
               .subscribe(this::selectParentRole);


        RxView.clicks(tv_btn)
               .throttleFirst(1, TimeUnit.SECONDS)
               .subscribe(this::onSubmitClick);

        RxView.clicks(tv_get_code)
               .throttleFirst(1, TimeUnit.SECONDS)
               .subscribe(this::onGetCodeClick);


    }

    private void selectParentRole(Unit event) {
        userRole = "parent";
        tv_type_1.setSelected(false);
        tv_type_2.setSelected(true);
    }

    private void onSubmitClick(Unit event) {
        bindPhone();
    }

    private void onGetCodeClick(Unit event) {
        // canSendCode is false while a countdown runs, so taps do nothing until onStop sets it
        // back.
        if(!canSendCode) return;
        requestVerifyCode();
    }

    /**
     * Checks the phone field, then the code field, then the role, and stops at the first one that
     * is missing with its own prompt; only then does it build and post the signed request.
     */
    private void bindPhone() {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            w().c("请输入验证码~");
            return;
        }

        if (TextUtils.isEmpty(userRole)) {
            w().c("请选择身份~");
            return;
        }

        // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        long timestamp = System.currentTimeMillis() / 1000;
        HashMap<String, String> param2 = new HashMap<>();
        // Both numbers get a +86 prefix, so an entered 12345 is sent as +8612345.
        param2.put("binding_phone_number", "+86" + et_phone.getText().toString());
        param2.put("openid", getDeviceUuid());
        param2.put("phone_number", "+86" + UserManager.getInstance().getUserInfo().mobileNumber);
        param2.put("timestamp", timestamp + "");
        param2.put("user_role", userRole);
        param2.put("unionid", UserManager.getInstance().getUserInfo().unionId);
        // The signature is built from the six entries already in the map and is added last, so the
        // sign key is not part of its own input; the result is upper-cased.
        param2.put("sign", SignUtils.buildSign(param2).toUpperCase());


        String json = new Gson().toJson(param2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        ApiClient.getApi()
                .bindPhone(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<cn.droidlover.xdroidmvp.i.b>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        w().c(error.f);
                    }

                    @Override
                    public void onNext(cn.droidlover.xdroidmvp.i.b result) {
                        // Only a d of 200 closes the screen; any other value passes the reply's f
                        // text on and leaves the form open.
                        if (result.d == 200) {
                            w().c("绑定成功");
                            finish();
                        } else {
                            w().c(result.f);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 2131558495;
    }


    /**
     * A new timer is created for each successful code request, and both flags are set because the
     * callbacks change views.
     */
    private void startCountdown() {
        countdownTimer = new CountdownTimer();
        countdownTimer.tickOnMainThread = true;
        countdownTimer.stopOnMainThread = true;
        countdownTimer.start(60, 1, new CountdownCallback());
    }

    /**
     * Value shown by the next tick; onStop resets it to 60 so that a later countdown starts from
     * the top.
     */
    private int countdownSeconds = 60;

    private class CountdownCallback implements CountdownTimer.CountdownListener {

        @Override
        public void onTick() {
            // The post-decrement shows the current value before lowering it, so the first tick
            // shows 60 and the next shows 59.
            tv_get_code.setText(countdownSeconds-- + "秒后重发");
        }

        @Override
        public void onStart() {
            canSendCode = false;
            tv_get_code.setText("60秒后重发");
            tv_get_code.setTextColor(Color.parseColor("#b2b2b2"));
        }

        @Override
        public void onStop() {
            canSendCode = true;
            countdownSeconds = 60;

            tv_get_code.setText("获取验证码");
            tv_get_code.setTextColor(getResources().getColor(2131099689));
            if (countdownTimer != null) countdownTimer.cancel();
        }
    }

    /**
     * Selects the student role on tv_type_1 and clears tv_type_2, mirroring selectParentRole.
     */
    private void onBackClick(Unit event) {
        userRole = "student";
        tv_type_1.setSelected(true);
        tv_type_2.setSelected(false);
    }

    /**
     * Checks only that the phone field is not empty. The reply's msg is passed on in every case,
     * and the countdown starts only when succ is true.
     */
    public void requestVerifyCode() {

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            w().c("手机号不能为空");
            return;
        }
        String phone = et_phone.getText().toString();
        final int scene = 4;
        ApiClient.getApi()
                .sendVerifyCode(et_phone.getText().toString(), scene, 2, 86)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<BaseModel>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        // When a() returns 1, the fixed no-network text is passed on; any other
                        // value passes the request-error text together with the exception message.
                        if (error.a() != 1) {
                            w().c("请求错误" + error.getMessage());

                        } else {
                            w().c("无网络连接");
                        }
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        w().c(model.msg);
                        if (model.succ) {
                            startCountdown();
                        }
                    }
                });

    }

    /**
     * Returns the value stored under UUID. If that lookup gives an empty string, a random UUID is
     * created, handed to j under the same key and returned; bindPhone sends it as openid.
     */
    public String getDeviceUuid() {
        String uuid = cn.droidlover.xdroidmvp.c.a.c(g).f("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            cn.droidlover.xdroidmvp.c.a.c(g).j("UUID", uuid);
        }
        return uuid;
    }

}
