/*
 * Shows the screen that follows a goods exchange. onDone reads the exchanged GoodBean, the online
 * mode and the order id from the starting intent, fills the title, cost, label and tip texts, then
 * fills a two-column grid with goods of the same type fetched through ApiClient. goodBean.payType
 * picks the currency in two places that must stay in step: the titles set in onDone and the
 * balance figure set in the ReloadEvent callback. The k override attaches one-second throttled
 * click streams to the order and mall buttons.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.event.TextEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

// 创建页面
public class CreateResultActivity extends BaseActivity {
    /**
     * Set once in onDone from the "details" extra, and every later method reads it, so none of
     * them may run before that assignment.
     */
    GoodBean goodBean;
    /**
     * Read from the "online" extra, defaulting to 0. A value of 1 selects the on-site pickup tip,
     * 2 selects the shipped-within-three-working-days tip, and any other value selects the generic
     * contact tip.
     */
    int onlineMode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_my_price_title)
    TextView tv_my_price_title;
    @BindView(R.id.tv_my_price)
    TextView tv_my_price;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_go_order)
    TextView tv_go_order;
    @BindView(R.id.tv_go_mall)
    TextView tv_go_mall;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    public c_2 adapter;

    /**
     * Starts as an empty string, but onDone overwrites it with the "order" extra, which Android
     * returns as null when the intent lacks that key.
     */
    String orderId = "";

    @Override
    public int getLayoutId() {
        return 2131558471;
    }

    /**
     * The adapter is created before loadGoods runs, so the response handler always has an adapter
     * to fill, and the grid lays the goods out two per row.
     */
    public void setupRecycler() {
        adapter = new GoodsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);
        loadGoods();
    }


    @Override
    public void onDone() {
        pageTitle = "兑换成功";
        //商品详情
        goodBean = (GoodBean) getIntent().getSerializableExtra("details");
        onlineMode = getIntent().getIntExtra("online", 0);
        orderId = getIntent().getStringExtra("order");
        getIntent().getStringExtra("ticketId");
        tv_title.setText("恭喜您成功兑换：" + goodBean.title + " x1");
        tv_price.setText(goodBean.conversionPrice + "");
        // Must follow the goodBean assignment, because setupRecycler calls loadGoods, which builds
        // its request from goodBean.type.
        setupRecycler();

        UserManager.getInstance().refreshUser();
        //刷新广播
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent event) {
                if (goodBean.payType == 11) {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().eicMoneyCount + "");
                } else if (goodBean.payType == 164) {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().employeeMoneyCount + "");
                } else {
                    tv_my_price.setText(UserManager.getInstance().getUserInfo().integralCount + "");
                }

            }
        });
        // Any payType other than 11 or 164 falls through to the points labels.
        if (goodBean.payType == 11) {
            tv_price_title.setText("本次消耗乐途币");
            tv_my_price_title.setText("剩余乐途币");
        } else if (goodBean.payType == 164) {
            tv_price_title.setText("本次消耗乐途豆");
            tv_my_price_title.setText("剩余乐途豆");
        } else {
            tv_price_title.setText("本次消耗积分");
            tv_my_price_title.setText("剩余积分");
        }
        if (onlineMode == 1) {
            tv_tips.setText("请在现场领取您兑换的商品，如有问题，我们的工作人员会及时与您联系。");
        } else if (onlineMode == 2) {
            tv_tips.setText("您兑换的商品将在3个工作日内寄出，如有问题，我们的工作人员会及时与您联系。");
        } else {
            tv_tips.setText("如有问题，我们的工作人员会及时与您联系。");
        }
    }

    /**
     * Sends goodBean.type as a String. Only a response whose succ is true is handed to the
     * adapter, so a response with succ false leaves the grid unchanged.
     */
    public void loadGoods() {
        ApiClient.getApi().getGoodsByType(goodBean.type + "").compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<GoodBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<GoodBean>> response) {
                if (response.succ) {
                    adapter.i(response.data);
                }
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {}
        });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first tap through and drops further taps for the next second, so
        // a quick double tap opens one screen, not two.
        RxView.clicks(tv_go_order).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            onBackClick(e);
        });
        RxView.clicks(tv_go_mall).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            goToShopDetails(e);
        });
    }


    /**
     * Despite its name, this method leads to order details: it hands OrderDetailsActivity and
     * orderId, under the "order" key, to a navigator built for this context.
     */
    private void onBackClick(Unit e) {
        //点击订单
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(OrderDetailsActivity.class);
        navigator.f("order", orderId);
        navigator.b();
    }

    /**
     * Wraps "ShopDetailsActivity" in a TextEvent and passes it to the shared event object, then
     * finish() closes this screen.
     */
    private void goToShopDetails(Unit e) {
        //点击商城
        cn.droidlover.xdroidmvp.d.a.a().b(new TextEvent("ShopDetailsActivity"));
        finish();
    }
}
