/*
 * Shows a gift page with a titled header and four controls wired in k, each throttled to one tap
 * per second. Back finishes the activity, one button opens SaveImageDialog, one asks for
 * phone-call permission and then dials, and one opens MyIntegralActivity. The class extends e_2
 * directly rather than BaseActivity and sets its own header title in q.
 */
package com.qd.eic.kaopei.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.ui.activity.mall.MyIntegralActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StoreActivity extends e_2 {

    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;

    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;

    @BindView(R.id.tv_btn_3)
    TextView tv_btn_3;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131558580;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("见面有礼");
    }

    @Override
    public void k() {
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

        RxView.clicks(tv_btn_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::showGiftDialog);

        RxView.clicks(tv_btn_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::requestCallPermission);

        RxView.clicks(tv_btn_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::openMyIntegral);
    }

    private void showGiftDialog(Unit event) {
        new SaveImageDialog(g).show();

    }

    private void requestCallPermission(Unit event) {
        // The call is placed only after the permission result arrives; dialPhone receives the
        // Boolean emitted for CALL_PHONE.
        v().l(Manifest.permission.CALL_PHONE)
                .subscribe(this::dialPhone);
    }

    private void openMyIntegral(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MyIntegralActivity.class);
        navigator.b();
    }

    private void dialPhone(Boolean granted) {
        if (granted) {
            // ACTION_CALL dials straight away without a confirmation screen, which is why
            // CALL_PHONE has to be granted before this intent is started.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:4000000000");
            intent.setData(data);
            startActivity(intent);
        } else {
            w().c("请开启权限！");
        }
    }

    private void onBackClick(Unit event) {
        finish();
    }
}
