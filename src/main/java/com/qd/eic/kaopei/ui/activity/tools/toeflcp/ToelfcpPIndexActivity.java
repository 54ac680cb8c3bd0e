package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.widget.ImageView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import g.q;

import java.util.concurrent.TimeUnit;

/**
 * Entry screen of the test: tapping the icon opens the test screen, and this screen stays on the
 * back stack.
 */
public class ToelfcpPIndexActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    private void openTextActivity(q event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(ToclfcpTextActivity.class);
        navigator.b();
    }

    @Override
    public void onDone() {
        pageTitle = "托福能力测评";
        // Throttled to one tap per second so repeated taps do not open several test screens.
        e.f.a.b.a.a(iv_icon).e(1L, TimeUnit.SECONDS).b(event -> openTextActivity(event));
    }


    @Override
    public int getLayoutId() {
        return 2131558597;
    }
}
