/*
 * Sets up process-wide state when the application starts. It stores the application context and a
 * WeChat API handle in static fields, which the two getters return, and hands h_2.i an anonymous
 * f_2 whose overrides supply one OkHttp interceptor and fixed return values. The interceptor reads
 * the token, union id, device uuid and pass id from UserManager, and the version name from
 * VersionUpdater, on every request, so values changed at runtime reach the next call. The getters
 * return null until onCreate has run.
 */
package com.qd.eic.kaopei;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.f_2;
import cn.droidlover.xdroidmvp.i.g_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.VersionUpdater;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

public class App extends Application {
    private static Context appContext;
    private static IWXAPI wxApi;


    public static IWXAPI getWxApi() {
        return wxApi;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化
        appContext = this;
        // The same app id string is used to create the handle and to register it, so both calls
        // must change together.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The overrides below read UserManager and the app context each time they are called, not
        // once when the object is handed to h_2.i.
        h_2.i(new f_2() {
            @Override
            public Interceptor[] e() {
                return new Interceptor[]{
                        chain -> {
                            Request original = chain.request();
                            // Request customization: add request headers
                            Request request;
                            Request.Builder requestBuilder = original.newBuilder();

                            // Requests whose URL contains "exam-api.example" get an empty header
                            // named "sss" instead of Authorization. Other requests get "Bearer "
                            // plus the token, or an empty value when the token is empty. For
                            // example, token "abc" on any other URL yields Authorization: Bearer
                            // abc.
                            requestBuilder.header(original.url().toString().contains("exam-api.example") ? "sss" : "Authorization",
                                    TextUtils.isEmpty(UserManager.getInstance().getToken()) || original.url().toString().contains("exam-api.example") ? ""
                                            : "Bearer " + UserManager.getInstance().getToken());
                            // Request.Builder.header replaces any header of the same name already
                            // on the request, so these values override ones set by the caller.
                            requestBuilder.header("SystemPaaS", "2");
                            requestBuilder.header("PaaSPort", "4");
                            requestBuilder.header("Version", VersionUpdater.getVersionName(App.getAppContext()));
                            requestBuilder.header("UnionId", UserManager.getInstance().getUnionId());
                            requestBuilder.header("OpenId", UserManager.getInstance().getDeviceUuid(App.getAppContext()));
                            requestBuilder.header("EicPassId", UserManager.getInstance().getPassId());
                            request = requestBuilder.build();

                            return chain.proceed(request);
                        }
                };
            }

            @Override
            public void f(OkHttpClient.Builder builder) {
            }

            @Override
            public boolean i(e_2 error) {
               // error code 4001 opens the login screen
               if (error.a()==4001){
                   Intent intent1 = new Intent(getApplicationContext(), LoginActivity.class);
                   // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
                   // Application, which is not an Activity context.
                   intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   startActivity(intent1);
               }

                // Returns false whether or not the login screen was opened.
                return false;
            }

            @Override
            public boolean g() {
                return false;
            }

            @Override
            public boolean h() {
                return true;
            }

            @Override
            public long a() {
                return 0;
            }

            @Override
            public CookieJar b() {
                return null;
            }

            @Override
            public long c() {
                return 0;
            }

            @Override
            public g_2 d() {
                return null;
            }


        });
    }
}
