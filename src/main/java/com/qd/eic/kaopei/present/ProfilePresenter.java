/*
 * Profile presenter that uploads a head image, updates user fields as JSON and saves study
 * settings through ApiClient. uploadHeadImage posts the file as multipart, stores the returned URL
 * on the cached user info and then calls submitJson with a one-entry HeadImage array. saveSettings
 * first sends the signed study fields and, only if that succeeds, sends jsonBody through the same
 * update endpoint, refreshes the user and finishes the view. In submitJson and saveSettings,
 * failures pass a message to e().w().c, with error code 1 mapped to a no-network text.
 */
package com.qd.eic.kaopei.present;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.h.g_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.util.RequestSigner;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ProfilePresenter extends g_2<e_2> {

    public void uploadHeadImage(File f) {
        // The file is sent under the form field "file" with its local name as the file name.
        RequestBody headRequest = RequestBody.create(MediaType.parse("image/jpg"), f);
        MultipartBody.Part head = MultipartBody.Part.createFormData("file", f.getName(), headRequest);
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1, head)
                .compose(h_2.b())
                .compose(LoadingTransformer.applyLoading(e().g))
                .compose(h_2.h())
                .compose(e().r())
                .subscribe(new a<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 ex) {

                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> t) {
                        if (t.succ) {
                            // The cached URL changes before the profile update runs, so it stays
                            // updated locally even if submitJson later fails.
                            UserManager.getInstance().getUserInfo().headImage = t.data.url;
                            // For example, url a.png becomes
                            // [{"name":"HeadImage","value":"a.png"}], the body that submitJson
                            // sends.
                            String head = "[{\"name\":\"HeadImage\",\"value\":\"" + t.data.url + "\"}]";
                            submitJson(head);
                        } else {
                            // When the upload reports no success, the server's msg is passed to
                            // the view instead.
                            ProfilePresenter.this.e().w().c(t.msg);
                        }

                    }
                });


    }

    /**
     * Sends the raw JSON string as application/json for the cached user's eicPassId, so the cached
     * user info must be non-null. On success it calls refreshUser.
     */
    public void submitJson(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        ApiClient.getApi().updateUserInfo(requestBody, UserManager.getInstance().getUserInfo().eicPassId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(e().r())
                .subscribe(new a<BaseModel>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 ex) {
                        // Error code 1 gets "无网络连接" (no network connection). Any other failure
                        // gets "请求错误" (request error) followed by the exception message.
                        if (ex.a() == 1) {
                            ProfilePresenter.this.e().w().c("无网络连接");
                        } else {
                            ProfilePresenter.this.e().w().c("请求错误" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel t) {
                        if (t.succ) {
                            UserManager.getInstance().refreshUser();
                        }
                    }
                });
    }

    /**
     * Caller values are renamed on the wire: grade becomes targetGrade and planTime becomes
     * examTime. The map is passed through RequestSigner.sign and sent with the user token.
     */
    public void saveSettings(boolean isPushMessage,
                             String period,
                             String historyScore,
                             String grade,
                             String planTime,
                             String jsonBody) {
        Map<String, Object> data = new HashMap<>();
        data.put("IsPushMessage", isPushMessage);
        data.put("period", period);
        data.put("historyScore", historyScore);
        data.put("targetGrade", grade);
        data.put("examTime", planTime);
        ApiClient.getApi().saveStudyInfo(UserManager.getInstance().getToken(), RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(e().r())
                .subscribe(new a<BaseModel>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 ex) {
                        if (ex.a() == 1) {
                            ProfilePresenter.this.e().w().c("无网络连接");
                        } else {
                            ProfilePresenter.this.e().w().c("请求错误" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel t) {
                        if (t.succ) {
                            // jsonBody is sent only after the study info call succeeds; if that
                            // call fails, nothing from jsonBody goes out.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
                            ApiClient.getApi().updateUserInfo(requestBody, UserManager.getInstance().getUserInfo().eicPassId)
                                    .compose(h_2.b())
                                    .compose(h_2.h())
                                    .compose(ProfilePresenter.this.e().r())
                                    .subscribe(new a<BaseModel>() {
                                        @Override
                                        protected void d(cn.droidlover.xdroidmvp.i.e_2 ex) {
                                            if (ex.a() == 1) {
                                                ProfilePresenter.this.e().w().c("无网络连接");
                                            } else {
                                                ProfilePresenter.this.e().w().c("请求错误" + ex.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onNext(BaseModel t) {
                                            if (t.succ) {
                                                UserManager.getInstance().refreshUser();
                                                // The view finishes only after both requests have
                                                // succeeded.
                                                ProfilePresenter.this.e().finish();
                                            }
                                        }
                                    });
                        }
                    }
                });

    }
}
