/*
 * Shows the user's 乐途币 balance above a list of coin records. onDone prepares a ReloadEvent
 * callback that writes eicMoneyCount into tv_size, asks UserManager to refresh the user, and loads
 * the records into a vertical list. The k override links the rule button to RuleCoinActivity
 * behind a one-second click throttle.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MyIntegralAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OrderBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

// 我的币
public class MyCoinActivity extends BaseActivity {

    /**
     * Holds the coin balance, which is written only in the ReloadEvent callback, never directly in
     * onDone.
     */
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_go_integral_rule)
    TextView tv_go_integral_rule;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private MyIntegralAdapter adapter;


    @Override
    public int getLayoutId() {
        return 2131558510;
    }

    @Override
    public void onDone() {
        pageTitle = "我的乐途币";

        //刷新广播
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent event) {
                tv_size.setText(UserManager.getInstance().getUserInfo().eicMoneyCount + "");
            }
        });

        UserManager.getInstance().refreshUser();

        // The adapter is assigned before loadCoinOrders is called, so the response handler never
        // finds it null.
        adapter = new MyIntegralAdapter(context);
        setupList(recycler_view, adapter);
        loadCoinOrders();
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_go_integral_rule).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            //点击币规则
            onBackClick(e);
        });
    }

    /**
     * Despite its name, this method opens RuleCoinActivity through Navigator rather than going
     * back.
     */
    private void onBackClick(Unit e) {
        Navigator.getInstance().navigateTo(context, RuleCoinActivity.class);
    }

    /**
     * Sends the current token with the fixed arguments 1 and 30. Only a response whose succ is
     * true is handed to the adapter.
     */
    public void loadCoinOrders() {
        ApiClient.getApi().getCoinRecords(UserManager.getInstance().getToken(), 1, 30).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<OrderBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<OrderBean>> response) {
                if (response.succ) {
                    adapter.i(response.data);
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
