/*
 * Activity the SDK opens to deliver results to the app; it passes its intent to
 * App.getWxApi().handleIntent with itself as handler, so results arrive in onResp.
 */
package com.qd.eic.kaopei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.d.a;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.event.WxResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null)
            App.getWxApi().handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent below return this new intent; if handleIntent returns false, a
        // failure toast is shown and the activity closes.
        setIntent(intent);
        if (!App.getWxApi().handleIntent(getIntent(), this)) {
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Hands a WxResultEvent wrapping the response to a.a().b, then finishes.
        a.a().b(new WxResultEvent(baseResp));
        finish();
    }
}
