/*
 * Shows a rule text whose link phrase Html.fromHtml renders underlined and coloured. A tap
 * anywhere on that text view goes to ShoppingActivity through Navigator, and repeat taps within
 * one second are dropped.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RuleCoinActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Ignores the click value and navigates to ShoppingActivity.
     */
    private void onBackClick(Unit clickEvent) {
        Navigator.getInstance().navigateTo(g, ShoppingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return 2131558560;
    }

    @Override
    public void onDone() {
        pageTitle = "远航币规则";
        // The whole text view is the tap target, not only the underlined phrase.
        tv_title.setText(Html.fromHtml("远航币可以用来兑换高价值的实物礼品以及一定金额的购物卡，详细请见<u><font color=\"#0066ff\">远航商城</font></u>"));
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_title).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(RuleCoinActivity.this::onBackClick);
    }
}
