/*
 * Shows the points rule text with an underlined, coloured phrase rendered by Html.fromHtml. A tap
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

public class RuleIntegralActivity extends BaseActivity {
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
        return 2131558561;
    }

    @Override
    public void onDone() {
        pageTitle = "";
        // The whole text view is the tap target, not only the underlined phrase.
        tv_title.setText(Html.fromHtml("积分可以用来消费，兑换实物礼品、课程优惠券或者产品服务优惠券，兑换操作可在<u><font color=\"#ff4436\">远航学苑商城</font></u>进行。"));
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_title).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(RuleIntegralActivity.this::onBackClick);
    }
}
