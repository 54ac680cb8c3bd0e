/*
 * Starts the two-step QR-code flow for the stored user. It posts a message describing the inviter,
 * the scene and an identity code, and a callback chain then exchanges the returned data for an
 * image. fetchQrCode() and fetchRecommendQrCode() build the same request. They differ only in
 * setting isRecommend and in which callback pair handles the replies. The caller's ResultCallback
 * is reached only when both replies report success.
 */
package com.qd.eic.kaopei.helper;

import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.CodePostMessage;
import com.qd.eic.kaopei.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QrCodeManager {

    private static QrCodeManager instance;

    public synchronized static QrCodeManager getInstance() {
        if (instance == null) {
            instance = new QrCodeManager();
        }

        return instance;
    }

    /**
     * Expects a logged-in user, since fields of getUserInfo() are read without a null check.
     */
    public void fetchQrCode(String scene, ResultCallback callback) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        CodePostMessage codePostMessage = new CodePostMessage();
        codePostMessage.InviteUserId = userInfo.id;
        codePostMessage.url = scene;
        // Identity is chosen by priority: 3 for isEicEmpe, else 2 for isSigned, else 1 when litaId
        // is non-null, else 4. For example, a user who is both isEicEmpe and isSigned gets 3.
        if (userInfo.isEicEmpe) {
            codePostMessage.identity = 3;
        } else if (userInfo.isSigned) {
            codePostMessage.identity = 2;
        } else {
            if (userInfo.litaId != null) {
                codePostMessage.identity = 1;
            } else {
                codePostMessage.identity = 4;
            }
        }

        // The message is serialized first and nested as the string field "value", so the body
        // carries JSON inside a string next to userId and type 2.
        String value = new Gson().toJson(codePostMessage);
        Map<String, Object> codePost = new HashMap<>();
        codePost.put("value", value);
        codePost.put("userId", userInfo.id);
        codePost.put("type", 2);

        String json = new Gson().toJson(codePost);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        ApiClient.getApi()
                .postCodeMessage(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new QrCodeCallback(this, callback));
    }

    /**
     * Same request as fetchQrCode() with isRecommend set. The replies go through
     * RecommendQrCallback and RecommendImageCallback instead.
     */
    public void fetchRecommendQrCode(String scene, ResultCallback callback) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        CodePostMessage codePostMessage = new CodePostMessage();
        codePostMessage.InviteUserId = userInfo.id;
        codePostMessage.url = scene;
        codePostMessage.isRecommend = true;
        if (userInfo.isEicEmpe) {
            codePostMessage.identity = 3;
        } else if (userInfo.isSigned) {
            codePostMessage.identity = 2;
        } else {
            if (userInfo.litaId != null) {
                codePostMessage.identity = 1;
            } else {
                codePostMessage.identity = 4;
            }
        }

        String value = new Gson().toJson(codePostMessage);
        Map<String, Object> codePost = new HashMap<>();
        codePost.put("value", value);
        codePost.put("userId", userInfo.id);
        codePost.put("type", 2);

        String json = new Gson().toJson(codePost);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        ApiClient.getApi()
                .postCodeMessage(body)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new RecommendQrCallback(this, callback));
    }
}
