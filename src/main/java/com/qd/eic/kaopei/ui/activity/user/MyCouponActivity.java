/*
 * Builds the coupon screen: the empty-state view's text and icon, and a row of three status tabs
 * with "未使用" preselected. The tab tap handler only calls super, so choosing a tab loads nothing,
 * and recycler_view gets no adapter here.
 */
package com.qd.eic.kaopei.ui.activity.user;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.NoDataView;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.no_view)
    NoDataView no_view;

    public void initCouponTabs() {
        // The list is created fresh on every call, so the size check below is always true and the
        // three tabs are added each time.
        List<EnumBean> tabItems = new ArrayList<>();

        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(1, "未使用", ""));
            tabItems.add(new EnumBean(2, "已使用", ""));
            tabItems.add(new EnumBean(3, "已过期", ""));
        }

        // A span count of 3 matches the three tabs, placing them in one row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, 3));//横向排列
        // This uses the second tab layout, unlike the history screen, and the adapter is kept only
        // in this local variable.
        LookTabValueAdapter tabAdapter = new LookTabValueAdapter(g, R.layout.adapter_tab_value_2);
        tabAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean cell, int viewType, LookTabValueAdapter.ViewHolder h) {
                super.a(position, cell, viewType, h);
            }
        });
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setSelectedValue("未使用");

        tabAdapter.i(tabItems);
    }

    @Override
    public void onDone() {
        pageTitle = "优惠券";
        // Sets the no-data text and icon before the tabs are built, so the empty state is ready
        // when the screen first shows.
        no_view.message.setText("暂无信息,先看看别处吧");


        no_view.icon.setImageResource(R.drawable.account);

        initCouponTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }
}
