package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.mall.MyIntegralActivity;

import g.q;

import java.util.concurrent.TimeUnit;

/**
 * Talent-assessment page linking to the main page's service tab and the points page.
 */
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
    public int d() {
        return 2131558587;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("参与人才能力测评");
    }

    @Override
    public void k() {
        e.f.a.b.a.a(iv_back)
                .e(1, TimeUnit.SECONDS)
                .b(this::onBackClick);

        e.f.a.b.a.a(tv_btn_serve)
                .e(1, TimeUnit.SECONDS)
                .b(this::openMainForServe);

        e.f.a.b.a.a(tv_btn_integral)
                .e(1, TimeUnit.SECONDS)
                .b(this::openIntegralPage);
    }

    /**
     * Passes "serve,1" under the key "id" for MainActivity to read when choosing its target; the
     * format must match what MainActivity parses.
     */
    private void openMainForServe(q event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MainActivity.class);
        navigator.f("id","serve,1");
        navigator.b();
    }

    private void openIntegralPage(q event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MyIntegralActivity.class);
        navigator.b();
    }

    private void onBackClick(q event) {
        finish();
    }
}
