/*
 * Shows a rules page of two HTML-formatted texts and opens StaffIconActivity when the first text
 * is tapped.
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

public class StaffIconRuleIntegralActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_2)
    TextView tv_title_2;

    @Override
    public int getLayoutId() {
        return 2131558578;
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes only the first tap in each one-second window, so quick repeated
        // taps open the mall screen once.
        RxView.clicks(tv_title)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onBackClick(aVoid);
                });
    }

    private void onBackClick(Unit event) {
        Navigator.getInstance().navigateTo(g, StaffIconActivity.class);
    }

    @Override
    public void onDone() {
        pageTitle = "星光豆规则";
        // Html.fromHtml turns the u, font and b tags into underline, red colour and bold spans;
        // the underlined red words name the mall screen that a tap on tv_title opens.
        tv_title.setText(Html.fromHtml("星光豆可以用来消费，兑换实物礼品或购物卡，兑换操作可在<u><font color=\"#ff4436\">员工商城</font></u>进行。"));
        tv_title_2.setText(Html.fromHtml("注：入职时间需要<b>连续累计</b>，离职后再入职的，以最新一次入职时间起算，不做回溯。"));
    }
}
