/*
 * Shows the user's points in two tabs: tab 1 holds a task list and tab 2 a list of points records.
 * onDone prepares a ReloadEvent callback that writes integralCount into tv_size, asks UserManager
 * to refresh, opens tab 1, attaches both adapters, then sends three requests for records, tasks
 * and the soon-expiring points count. selectTab is the one place that keeps tab highlights and
 * list visibility in step, and the k override wires the two tabs to it and the rule button to
 * RuleIntegralActivity.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MyIntegralAdapter;
import com.qd.eic.kaopei.adapter.MyTaskAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OrderBean;
import com.qd.eic.kaopei.model.TaskBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

// 我的积分
public class MyIntegralActivity extends BaseActivity {

    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_size)
    TextView tv_size;
    /**
     * Made visible only by loadExpireIntegral, and only when the reported count is above zero.
     */
    @BindView(R.id.tv_size_1)
    TextView tv_size_1;
    @BindView(R.id.tv_line1)
    TextView tv_line1;

    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.tv_line2)
    TextView tv_line2;
    @BindView(R.id.tv_go_integral_rule)
    TextView tv_go_integral_rule;

    /**
     * Shown for tab 1 and filled by taskAdapter.
     */
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    /**
     * Shown for tab 2 and filled by integralAdapter.
     */
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;

    private MyIntegralAdapter integralAdapter;
    private MyTaskAdapter taskAdapter;

    @Override
    public int getLayoutId() {
        return 2131558513;
    }

    @Override
    public void onDone() {
        pageTitle = "我的积分";

        //刷新广播
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent event) {
                tv_size.setText(UserManager.getInstance().getUserInfo().integralCount + "");
            }
        });

        UserManager.getInstance().refreshUser();

        // selectTab touches only views, so it can run before the adapters exist, and the screen
        // therefore opens on the task list.
        selectTab(1);
        taskAdapter = new MyTaskAdapter(context);
        integralAdapter = new MyIntegralAdapter(context);

        // recycler_view_1 gets taskAdapter and recycler_view_2 gets integralAdapter, matching
        // selectTab, where tab 1 shows recycler_view_1.
        setupList(recycler_view_1, taskAdapter);
        setupList(recycler_view_2, integralAdapter);
        // The three requests are sent one after another without waiting for each other, and each
        // response fills only its own view, so they may finish in any order.
        loadIntegralOrders();
        loadTasks();

        loadExpireIntegral(); //过期积分
    }


    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            onBackClick(e);
        });
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            showTab2(e);
        });
        RxView.clicks(tv_go_integral_rule).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            //点击积分规则
            openIntegralRule(e);
        });
    }

    private void openIntegralRule(Unit e) {
        Navigator.getInstance().navigateTo(context, RuleIntegralActivity.class);
    }

    private void showTab2(Unit e) {
        selectTab(2);
    }

    /**
     * Despite its name, this method only switches back to tab 1.
     */
    private void onBackClick(Unit e) {
        selectTab(1);
    }

    /**
     * Expects 1 or 2. For tab 2, only the tab 2 text and line are selected and only
     * recycler_view_2 is visible. Any other value deselects both tabs and hides both lists.
     */
    private void selectTab(int tab) {
        tv_tab_1.setSelected(tab == 1);
        tv_line1.setSelected(tab == 1);
        tv_tab_2.setSelected(tab == 2);
        tv_line2.setSelected(tab == 2);

        recycler_view_1.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        recycler_view_2.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);

    }

    /**
     * Sends the token with the fixed arguments 1 and 30. Only a response whose succ is true
     * reaches taskAdapter.
     */
    public void loadTasks() {
        ApiClient.getApi().getTaskList(UserManager.getInstance().getToken(), 1, 30).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<TaskBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<TaskBean>> response) {
                if (response.succ) {
                    taskAdapter.i(response.data);
                }
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {}
        });
    }


    /**
     * Follows the same pattern as loadTasks, but fills integralAdapter with points records.
     */
    public void loadIntegralOrders() {
        ApiClient.getApi().getIntegralRecords(UserManager.getInstance().getToken(), 1, 30).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<OrderBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<OrderBean>> response) {
                if (response.succ) {
                    integralAdapter.i(response.data);
                }
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {}
        });
    }

    /**
     * Sends no token. bean.data is an Integer unboxed for the comparison, so a successful response
     * must carry a number. A count of 0 or less, or succ false, leaves tv_size_1 untouched, while
     * a count of 120 produces text beginning "您有120积分".
     */
    public void loadExpireIntegral() {
        ApiClient.getApi().getExpireIntegral().compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<Integer>>() {
            @Override
            public void onNext(OKDataResponse<Integer> bean) {
                if (bean.succ && bean.data > 0) {
                    tv_size_1.setVisibility(View.VISIBLE);
                    tv_size_1.setText("您有" + bean.data + "积分将于2023年12月31日24点清零~");
                }
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {}
        });
    }

    /**
     * LinearLayoutManager defaults to a vertical list, and the layout manager is set before the
     * adapter is attached.
     */
    public void setupList(RecyclerView recyclerView, c_2 adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
