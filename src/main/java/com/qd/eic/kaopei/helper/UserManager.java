/*
 * Keeps the logged-in user's token and profile in memory, loading each lazily through the
 * cn.droidlover.xdroidmvp.c.a helper on first read and writing back through it on save. Login
 * state is simply whether a profile is present. refreshUser() fetches a new profile, then
 * refreshUserInfo() adds the employee money count, saves the result and posts a ReloadEvent.
 * submitJson() sends a profile update and starts that same refresh when it succeeds.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.LoginActivity;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserManager {

    private static UserManager instance;

    private String token;
    private UserInfo userInfo;
    /**
     * Cached profile fields. While they stay empty, each read tries the profile again.
     */
    private String eicPassId = "", unionId = "";

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();

        }

        return instance;
    }


    public String getPassId() {
        if (TextUtils.isEmpty(eicPassId) && getUserInfo() != null) {
            eicPassId = getUserInfo().eicPassId;
        }
        return eicPassId;
    }

    /**
     * Uses the in-memory userInfo and the token. On a successful reply it stores the returned
     * count in employeeMoneyCount. In either case onNext saves the profile and posts a ReloadEvent
     * so listeners reload. The d override does the same save and post without changing the count.
     */
    public void refreshUserInfo() {
        ApiClient.getApi().getEmployeeMoneyCount(UserManager.getInstance().getToken(), userInfo.id)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKDataResponse<String>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        UserManager.getInstance().saveUserInfo(userInfo);
                        cn.droidlover.xdroidmvp.d.a.a().b(new ReloadEvent());
                    }

                    @Override
                    public void onNext(OKDataResponse<String> response) {
                        if (response.succ) {
                            userInfo.employeeMoneyCount = response.data;
                        }
                        UserManager.getInstance().saveUserInfo(userInfo);
                        cn.droidlover.xdroidmvp.d.a.a().b(new ReloadEvent());
                    }
                });
    }

    /**
     * An empty or null cached token is refilled by the helper call keyed "token" with "" as its
     * second argument. The lookup repeats on each call while the value stays empty.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).f("token", "");
        }

        return token;
    }

    /**
     * Reuses the value under "UUID". Only when that is empty is a random UUID generated and passed
     * to the helper's j() under the same key, which gives later calls the same string.
     */
    public String getDeviceUuid(Context context) {
        String uuid = cn.droidlover.xdroidmvp.c.a.c(context).f("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            cn.droidlover.xdroidmvp.c.a.c(context).j("UUID", uuid);
        }
        return uuid;
    }

    /**
     * Never returns null. After the profile's unionId is tried, an empty or null result becomes
     * "".
     */
    public String getUnionId() {
        if (TextUtils.isEmpty(unionId) && getUserInfo() != null) {
            unionId = getUserInfo().unionId;
        }

        if (TextUtils.isEmpty(unionId)) {
            unionId = "";
        }

        return unionId;
    }

    /** Id of the stored user, or null when nobody is logged in. */
    public String getUserId() {
        UserInfo user = getUserInfo();
        return user == null ? null : user.id;
    }

    /**
     * Loads the profile keyed "user" on first use. A null result keeps userInfo null, which
     * isLoggedIn() reads as logged out, and the load is tried again on the next call.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = (UserInfo) cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).e("user");
        }

        return userInfo;
    }

    /**
     * Does nothing when logged out. A successful reply replaces userInfo in memory only;
     * refreshUserInfo() then saves it. A non-success reply leaves the profile as it was and posts
     * nothing from onNext.
     */
    public void refreshUser() {
        if (isLoggedIn()) {
            ApiClient.getApi().getUserInfo()
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new a<OKDataResponse<UserInfo>>() {

                        @Override
                        protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                            // Posts a ReloadEvent without saving or changing the profile.
                            cn.droidlover.xdroidmvp.d.a.a().b(new ReloadEvent());
                        }

                        @Override
                        public void onNext(OKDataResponse<UserInfo> response) {
                            if (response.succ) {
                                userInfo = response.data;
                                refreshUserInfo();

                            }
                        }
                    });
        }
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    /**
     * Returns false after sending the user to LoginActivity through Navigator, and true when
     * logged in. Callers stop their action on false.
     */
    public boolean checkLoginOrRedirect(Activity activity) {
        if (!isLoggedIn()) {
            Navigator.getInstance().navigateTo(activity, LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Passes the token to the helper keyed "token" and updates the cache, so getToken() returns it
     * without another lookup.
     */
    public void saveToken(String token) {
        cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("token", token);
        this.token = token;
    }

    /**
     * Hands the profile to the helper keyed "user" and replaces the in-memory copy that
     * isLoggedIn() checks.
     */
    public void saveUserInfo(UserInfo userInfo) {
        cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).i("user", userInfo);
        this.userInfo = userInfo;
    }


    /**
     * Sends the JSON as a profile update keyed by the profile's eicPassId, read directly rather
     * than through getPassId(). A successful reply triggers refreshUser() so memory and storage
     * pick up the change.
     */
    public void submitJson(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        ApiClient.getApi().updateUserInfo(body, UserManager.getInstance().getUserInfo().eicPassId)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<BaseModel>() {

                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.succ) {
                            UserManager.getInstance().refreshUser();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }
                });
    }
}
