/*
 * Entry screen whose only action is tapping iv_icon, which hands ToclfcpTextActivity to a
 * navigator built from context. onDone sets the page title and subscribes to the icon's clicks.
 * The stream is throttled to one event per second, so rapid taps navigate once. This screen does
 * not call finish(), so it stays underneath the next one.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.widget.ImageView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ToelfcpPIndexActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    private void openTextActivity(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(ToclfcpTextActivity.class);
        navigator.b();
    }

    @Override
    public void onDone() {
        pageTitle = "托福能力测评";
        RxView.clicks(iv_icon).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openTextActivity(event));
    }


    @Override
    public int getLayoutId() {
        return 2131558597;
    }
}
