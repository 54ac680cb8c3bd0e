/*
 * Shares a WeChat mini-program card that carries an invite code for the current user.
 * shareMiniProgram builds a CodePostMessage from UserManager's user and posts it to
 * postCodeMessage. Only when the response is succ is a card built: the returned string goes into
 * the mini-program path as its scene value, and a crop of the current activity's window becomes
 * the thumbnail. The card goes out through App.getWxApi() to a chat conversation. If the request
 * fails or is not succ, nothing is sent.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;

import cn.droidlover.xdroidmvp.i.a;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.CodePostMessage;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.HashMap;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public class WxShareHelper {
    private static WxShareHelper instance;

    /**
     * Makes the request a unique-enough id by adding the current milliseconds to the type, for
     * example "miniProgram12345". A null type gives just the digits.
     */
    private String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static WxShareHelper getInstance() {
        if (instance == null) {
            instance = new WxShareHelper();
        }
        return instance;
    }

    public void shareMiniProgram(final Activity activity,  String url, final String title) {
        // The user is used without a null check, so this needs a logged-in user.
        UserInfo user = UserManager.getInstance().getUserInfo();

        CodePostMessage param = new CodePostMessage();
        param.InviteUserId = user.id;
        param.url = url;
        param.title = title;
        // Checked in this order, so the first match wins. An employee who is also signed gets 3,
        // and litaId counts only for a user who is neither.
        if (user.isEicEmpe) {
            param.identity = 3;
        } else if (user.isSigned) {
            param.identity = 2;
        } else if (user.litaId != null) {
            param.identity = 1;
        } else {
            param.identity = 4;
        }


        // The payload is encoded twice. "value" holds the param's JSON as a string rather than a
        // nested object, giving for example {"value":"{\"url\":...}","type":2}.
        String jsonValue = new Gson().toJson(param);

        HashMap<String, Object> value = new HashMap<>();
        value.put("value", jsonValue);
        value.put("type", 2);
        String data = new Gson().toJson(value);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        ApiClient.getApi().postCodeMessage(body)
                .compose(cn.droidlover.xdroidmvp.i.h_2.b())
                .compose(cn.droidlover.xdroidmvp.i.h_2.h())
                .subscribe(new a<OKDataResponse<String>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                    @Override
                    public void onNext(OKDataResponse<String> response) {
                        if (response.succ) {
                            //初始化一个WXMiniProgramObj，填入分享的小程序源ID
                            WXMiniProgramObject object = new WXMiniProgramObject();
                            object.miniprogramType = 0;
                            object.userName = "YOUR_MINI_PROGRAM_ID";
                            object.webpageUrl = "https://www.campus.example/";
                            // The scene value is exactly the string the server returned.
                            object.path = "/pages/home/home?scene=" + response.data;
                            WXMediaMessage msg = new WXMediaMessage(object);
                            msg.title = title;
                            // The screen is captured when the response arrives, not when the share
                            // was asked for, so the thumbnail shows whatever the activity's window
                            // holds at that moment.
                            msg.setThumbImage(captureScreen(activity));
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransactionId("miniProgram");
                            req.message = msg;
                            // WXSceneSession sends the card to a chat conversation, not to the
                            // moments timeline or to favorites.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            App.getWxApi().sendReq(req);
                        }
                    }
                });
    }

    /**
     * 截取屏幕图片
     */
    public Bitmap captureScreen(Activity activity) {
        // Crops the decor view's drawing cache, starting 100 px below the top of the visible
        // frame. heights is filled from display.getWidth(). With rect.top 60 and a display width
        // of 1080, the crop is x 0, y 160, 1080 wide and 920 tall.
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // 获取状态栏高度
        int statusBarHeights = rect.top;
        int statusBarHeight = statusBarHeights + 100;
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 获取屏幕宽度
        int widths = display.getWidth();
        int heights = display.getWidth();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0,
                statusBarHeight, widths, heights - statusBarHeight);
        // The cache is released only after the crop has been made from it.
        view.destroyDrawingCache();
        return bitmap;
    }
}
