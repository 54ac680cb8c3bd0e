/*
 * Shows the outcome of an exchange for one goods item. onDone reads the goods id, exchange mode
 * and order number from the intent, then fetches the item's details. On success, showResult fills
 * the title, price, currency labels and mode-specific tip, and loads recommended goods of the same
 * type into a two-column grid. It also asks for a user refresh and updates the remaining balance
 * whenever a ReloadEvent arrives. One button opens the order's details and the other posts a
 * TextEvent and closes the screen.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.e_2;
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

public class CreateResult1Activity extends BaseActivity {
    /**
     * Read from the "id" extra and sent as a string to getGoodDetails. If the extra is missing it
     * stays 0.
     */
    int goodsId = 0;
    int payMode = 0;//1 线下兑换 2 线上兑换
    /**
     * Read from the "order" extra. It is handed to OrderDetailsActivity as "order" when the order
     * button is tapped.
     */
    String orderNo = "";
    /**
     * Set in showResult from the item's type before loadRecommendGoods runs, because that request
     * queries by this value.
     */
    String goodsType = "";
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
    /**
     * Created in initRecycler. showResult calls initRecycler before loadRecommendGoods, so the
     * adapter exists by the time the recommendation response arrives.
     */
    public c_2 adapter;

    @Override
    public int getLayoutId() {
        return 2131558472;
    }

    @Override
    public void k() {
        super.k();
        // Both buttons accept at most one tap per second.
        RxView.clicks(tv_go_order).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click->{
            onBackClick(click);
        });
        RxView.clicks(tv_go_mall).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click->{
            onBackToShop(click);
        });
    }

    private void onBackToShop(Unit click) {
        // Posts a TextEvent carrying "ShopDetailsActivity" before closing this screen.
        cn.droidlover.xdroidmvp.d.a.a().b(new TextEvent("ShopDetailsActivity"));
        finish();
    }

    @Override
    public void onDone() {
        pageTitle="兑换成功";
        goodsId = getIntent().getIntExtra("id", 0);
        payMode = getIntent().getIntExtra("online", 0);
        orderNo = getIntent().getStringExtra("order");
        String ticketId = getIntent().getStringExtra("ticketId");
        loadGoodInfo();
    }

    /**
     * 获取商品信息
     */
    public void loadGoodInfo() {
        ApiClient.getApi().getGoodDetails(goodsId + "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<GoodBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        // Any failure closes the screen, since there is no item to show. A
                        // response with succ false stays open instead.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<GoodBean> data) {
                        if (data.succ) {
                            showResult(data.data);
                        } else {
                            w().c(data.msg);
                        }
                    }
                });
    }

    public void initRecycler() {
        adapter = new GoodsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);
    }

    public void showResult(GoodBean good) {
        // The title always ends with " x1"; for example, title "Mug" gives "...Mug x1".
        tv_title.setText("恭喜您成功退回：" + good.title+" x1");
        tv_price.setText("" + good.conversionPrice);
        initRecycler();
        goodsType = good.type + "";
        loadRecommendGoods();

        // The balance view is updated only inside the ReloadEvent callback registered next, not
        // right away. payType 11 shows eicMoneyCount, 164 shows employeeMoneyCount, and any other
        // value shows integralCount.
        UserManager.getInstance().refreshUser();
        cn.droidlover.xdroidmvp.d.a.a().d(CreateResult1Activity.this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent message) {
                if(good.payType==11){
                    tv_my_price.setText("" + UserManager.getInstance().getUserInfo().eicMoneyCount);
                }else if(good.payType==164){
                    tv_my_price.setText("" + UserManager.getInstance().getUserInfo().employeeMoneyCount);
                }else {
                    tv_my_price.setText("" + UserManager.getInstance().getUserInfo().integralCount);
                }
            }
        });
        // These labels use the same payType mapping as the balance callback above, so the consumed
        // and remaining labels name the same currency.
        if(good.payType==11){
            tv_price_title.setText("本次消耗启德币");
            tv_my_price_title.setText("剩余启德币");
        }else if(good.payType==164){
            tv_price_title.setText("本次消耗启德豆");
            tv_my_price_title.setText("剩余启德豆");
        }else {
            tv_price_title.setText("本次消耗积分");
            tv_my_price_title.setText("剩余积分");
        }

        // Mode 1 and mode 2 each get their own tip; any other mode, including the default 0, gets
        // the generic tip.
        switch (payMode) {
            case 1:
                tv_tips.setText("请在现场领取您兑换的商品，如有问题，我们的工作人员会及时与您联系。");
                break;
            case 2:
                tv_tips.setText("您兑换的商品将在3个工作日内寄出，如有问题，我们的工作人员会及时与您联系。");
                break;
            default:
                tv_tips.setText("如有问题，我们的工作人员会及时与您联系。");
                break;
        }
    }

    /**
     * 获取推荐商品
     */
    public void loadRecommendGoods() {
        ApiClient.getApi().getGoodsByType(goodsType)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> data) {
                        // Only successful responses reach the adapter. Errors and failed responses
                        // leave the grid empty.
                        if (data.succ) {
                            adapter.i(data.data);
                        }
                    }
                });
    }

    /**
     * Opens the order details without finishing, so going back returns to this result screen.
     */
    private void onBackClick(Unit click) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(OrderDetailsActivity.class);
        navigator.f("order", orderNo);
        navigator.b();
    }
}
