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

import g.q;

import java.util.concurrent.TimeUnit;

/**
 * Meet-and-greet gift page: a gift image dialog, a call button gated by a permission check, and a
 * link to the points page.
 */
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
        // Returns null, so no presenter is created for this page.
        return null;
    }

    @Override
    public int d() {
        return 2131558580;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("见面有礼");
    }

    @Override
    public void k() {
        e.f.a.b.a.a(iv_back)
                .e(1, TimeUnit.SECONDS)
                .b(this::onBackClick);

        e.f.a.b.a.a(tv_btn_1)
                .e(1, TimeUnit.SECONDS)
                .b(this::showGiftDialog);

        e.f.a.b.a.a(tv_btn_2)
                .e(1, TimeUnit.SECONDS)
                .b(this::requestCallPermission);

        e.f.a.b.a.a(tv_btn_3)
                .e(1, TimeUnit.SECONDS)
                .b(this::openMyIntegral);
    }

    private void showGiftDialog(q event) {
        new SaveImageDialog(g).show();

    }

    /**
     * The phone call is made only after CALL_PHONE is granted at runtime; dialPhone receives the
     * result.
     */
    private void requestCallPermission(q event) {
        v().l(Manifest.permission.CALL_PHONE)
                .E(this::dialPhone);
    }

    private void openMyIntegral(q event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MyIntegralActivity.class);
        navigator.b();
    }

    /**
     * ACTION_CALL dials at once without a confirmation screen, which is why it needs the
     * CALL_PHONE permission.
     */
    private void dialPhone(Boolean granted) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:4000000000");
            intent.setData(data);
            startActivity(intent);
        } else {
            w().c("请开启权限！");
        }
    }

    private void onBackClick(q event) {
        finish();
    }
}
