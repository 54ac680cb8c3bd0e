/*
 * Runs a one-shot login once the screen is ready. onDone keeps the moduleType extra and calls
 * login. login builds a signed JSON body from a device id, the phone number, a timestamp in
 * seconds and the unionId. On success the token and user go into SamiSession before routing.
 */
package com.qd.eic.kaopei.ui.activity.sami;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.helper.SignUtils;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.UUID;

// Signs the user in to the SAMI service, then opens the requested module
public class IndexActivity extends BaseActivity {

    /**
     * Set in onDone before login runs. It is read by routeToPage on success and on any error other
     * than code 1.
     */
    String moduleType;

    /**
     * Returns the value found under the "UUID" key. When that value is empty or missing, it
     * creates a random UUID, passes it to j under the same key, and returns it. The result is sent
     * as the login openid.
     */
    public String getDeviceUuid() {

        String uuid = cn.droidlover.xdroidmvp.c.a.c(g).f("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            cn.droidlover.xdroidmvp.c.a.c(g).j("UUID", uuid);

        }
        return uuid;

    }

    public void login() {


        // Seconds since the epoch by integer division; for example, 5999 ms becomes 5.
        long currentTimeStamp = System.currentTimeMillis() / 1000;


        HashMap params = new HashMap<>();
        params.put("openid", getDeviceUuid());

        // The "+86" prefix goes in front of the stored mobile number unchanged.
        params.put("phone_number", "+86" + UserManager.getInstance().getUserInfo().mobileNumber);
        params.put("timestamp", currentTimeStamp + "");
        params.put("unionid", UserManager.getInstance().getUserInfo().unionId);

        // The sign is computed over the four fields before "sign" is added, so it never covers
        // itself. It is then upper-cased.
        params.put("sign", SignUtils.buildSign(params).toUpperCase());


        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);


        ApiClient.getApi()
                .samiLogin(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<UserSamiBean>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                        // Code 1 only shows a message and leaves the screen open. Any other error
                        // shows its text, still routes to the module, and finishes.
                        if (e.a() == 1) {

                            w().c("无网络连接");

                        } else {

                            w().c(e.f);

                            SamiSession.getInstance().routeToPage(g, moduleType);
                            finish();
                        }

                    }

                    @Override
                    public void onNext(UserSamiBean resp) {

                        // Token and user are stored before routeToPage is called.
                        SamiSession.getInstance().setToken(resp.authentication_token);
                        SamiSession.getInstance().setUser(resp);
                        SamiSession.getInstance().routeToPage(g, moduleType);
                        finish();
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return 2131558489;
    }

    @Override
    public void onDone() {
        pageTitle = "正在登录";


        moduleType = getIntent().getStringExtra("moduleType");
        // The module key is also passed to j under "moduleType".
        cn.droidlover.xdroidmvp.c.a.c(g).j("moduleType", moduleType);


        login();
    }


    @Override
    protected void onDestroy() {
        // Dismisses the LoadingDialog singleton before the base teardown.
        LoadingDialog.getInstance().dismiss();
        super.onDestroy();
    }
}
