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

import h.a0;
import h.d0;
import h.o;
import h.x;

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
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        h_2.i(new f_2() {
            @Override
            public x[] e() {
                return new x[]{
                        chain -> {
                            d0 original = chain.S();
                            // Request customization: add request headers
                            d0 request;
                            d0.a requestBuilder = original.h();

                            requestBuilder.c(original.j().toString().contains("exam-api.example") ? "sss" : "Authorization",
                                    TextUtils.isEmpty(UserManager.getInstance().getToken()) || original.j().toString().contains("exam-api.example") ? ""
                                            : "Bearer " + UserManager.getInstance().getToken());
                            requestBuilder.c("SystemPaaS", "2");
                            requestBuilder.c("PaaSPort", "4");
                            requestBuilder.c("Version", VersionUpdater.getVersionName(App.getAppContext()));
                            requestBuilder.c("UnionId", UserManager.getInstance().getUnionId());
                            requestBuilder.c("OpenId", UserManager.getInstance().getDeviceUuid(App.getAppContext()));
                            requestBuilder.c("EicPassId", UserManager.getInstance().getPassId());
                            request = requestBuilder.b();

                            return chain.e(request);
                        }
                };
            }

            @Override
            public void f(a0.a builder) {
            }

            @Override
            public boolean i(e_2 error) {
               // error code 4001 opens the login screen
               if (error.a()==4001){
                   Intent intent1 = new Intent(getApplicationContext(), LoginActivity.class);
                   intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   startActivity(intent1);
               }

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
            public o b() {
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
