/*
 * Entry screen with one icon: each tap that gets past a one-second throttle runs onIconClick,
 * which passes IELTSTextActivity.class through a chained helper call built from the context.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;


import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class IELTSIndexActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    @Override
    public int getLayoutId() {
        return 2131558491;
    }

    @Override
    public void onDone() {
        pageTitle="雅思能力测评";
        // throttleFirst lets the first tap through and drops any further taps for one second, so a
        // quick double tap runs onIconClick once.
        RxView.clicks(iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onIconClick(aVoid));
    }

    private void onIconClick(Unit aVoid) {
        cn.droidlover.xdroidmvp.j.a.c(context)
                .g(IELTSTextActivity.class)
                .b();
    }
}
