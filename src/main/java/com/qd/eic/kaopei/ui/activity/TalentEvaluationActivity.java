/*
 * Shows a talent-evaluation page. Its header title is set in q, and its back, serve and integral
 * controls are wired in k, each through RxView with a one-second throttleFirst. Back finishes the
 * activity, serve leads to MainActivity with an id value of "serve,1", and integral leads to
 * MyIntegralActivity.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.mall.MyIntegralActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TalentEvaluationActivity extends e_2 {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_btn_serve)
    TextView tv_btn_serve;

    @BindView(R.id.tv_btn_integral)
    TextView tv_btn_integral;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131558587;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("参与人才能力测评");
    }

    @Override
    public void k() {
        // throttleFirst keeps the first tap in each one-second window, so repeated taps on back
        // cannot call finish twice.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

        RxView.clicks(tv_btn_serve)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::openMainForServe);

        RxView.clicks(tv_btn_integral)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::openIntegralPage);
    }

    private void openMainForServe(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MainActivity.class);
        navigator.f("id","serve,1");
        navigator.b();
    }

    private void openIntegralPage(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MyIntegralActivity.class);
        navigator.b();
    }

    private void onBackClick(Unit event) {
        finish();
    }
}
