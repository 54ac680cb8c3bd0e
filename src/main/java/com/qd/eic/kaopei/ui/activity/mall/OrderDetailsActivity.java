/*
 * Shows one mall order, looked up by the order number passed in the launching intent under the key
 * "order". onDone stores that number and calls loadOrderExpress. Its success handler fills order,
 * orderExpress and orderId, then calls bindOrder to fill the views, rebuild the goods grid and
 * request goods of the same goodType, and calls showShippingInfo to reveal the delivery block. The
 * tap handlers registered in k() read those fields, so the express and cancel taps do nothing
 * until a load has succeeded. Cancelling goes through a ConfirmDialog3 whose confirm calls
 * submitExchange, which posts the cancel and routes to CreateResult1Activity.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OrderBean;
import com.qd.eic.kaopei.model.OrderExpressBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ConfirmDialog3;
import com.qd.eic.kaopei.dialog.OrderExpressDialog;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.ll_offline)
    RelativeLayout ll_offline;
    @BindView(R.id.ll_online)
    RelativeLayout ll_online;
    @BindView(R.id.ll_type_14)
    LinearLayout ll_type_14;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_go_cancel)
    TextView tv_go_cancel;
    @BindView(R.id.tv_go_custom)
    TextView tv_go_custom;
    @BindView(R.id.tv_go_home)
    TextView tv_go_home;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_copy)
    TextView tv_price_copy;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_select_title_offline)
    TextView tv_select_title_offline;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Goods grid adapter; initRecyclerView replaces it on every bindOrder call, so goods from an
     * earlier bind are dropped.
     */
    public c_2 adapter;
    /**
     * Server id of the order, copied from orderInfo.id on load and sent by submitExchange; it
     * stays 0 until a load succeeds.
     */
    int orderId;
    /**
     * Set together with orderExpress, and only in loadOrderExpress; it is the same object as
     * orderExpress.orderInfo, kept apart for the copy and submit handlers.
     */
    public OrderBean order;
    public OrderExpressBean orderExpress;
    /**
     * Replaced in onDone by the intent extra "order", which is null if the caller did not put one.
     */
    String orderNumber = "";

    /**
     * Opens the express dialog for the loaded order; the null check turns taps before a successful
     * load into no-ops.
     */
    private void showExpressDialog(Unit clickEvent) {
        if (orderExpress == null) {
            return;
        }
        new OrderExpressDialog(g, orderExpress).show();
    }

    /**
     * Makes ShoppingActivity the new root of a fresh task, so this screen and everything below it
     * are dropped.
     */
    private void goShopping(Unit clickEvent) {
        Intent intent2 = new Intent(this.g, ShoppingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent2.setFlags(268468224);
        intent2.putExtra("type", 1);
        startActivity(intent2);
    }

    private void showCancelDialog(Unit clickEvent) {
        ConfirmDialog3 confirmDialog3;
        // Reads orderExpress, so a tap before loadOrderExpress succeeds does nothing.
        if (orderExpress == null) {
            return;
        }
        // States 2 and 3 get dialog mode 2 with no listener set here; every other state gets mode
        // 1, whose confirm calls submitExchange. Example: state 0 gives mode 1, and confirming it
        // sends the cancel request.
        switch (orderExpress.orderInfo.state) {
            case 2:
            case 3:
                confirmDialog3 = new ConfirmDialog3(g, 2);
                break;
            default:
                confirmDialog3 = new ConfirmDialog3(g, 1);
                confirmDialog3.setListener(new ConfirmDialog3.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitExchange();
                    }
                });
        }

        confirmDialog3.show();
    }

    /**
     * Copies the order number to the clipboard through RequestSigner; it reads order, which only a
     * successful loadOrderExpress sets.
     */
    private void onBackClick(Unit clickEvent) {
        RequestSigner.copyToClipboard(g, order.orderNumber);
    }

    /**
     * Fetches the order and its express data by user token and orderNumber. Only a response with
     * succ true changes any state; a false flag leaves the page as laid out, and the error handler
     * here is empty.
     */
    private void loadOrderExpress() {
        ApiClient.getApi().
                getOrderExpress(UserManager.getInstance().getToken(), orderNumber).
                compose(h_2.b()).
                compose(h_2.h()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<OrderExpressBean>>() {
                    @Override
                    public void onNext(OKDataResponse<OrderExpressBean> response) {
                        if (response.succ) {
                            order = response.data.orderInfo;
                            orderExpress = response.data;
                            orderId = response.data.orderInfo.id;
                            // bindOrder runs before showShippingInfo, and both read only the
                            // OrderBean passed to them.
                            bindOrder(response.data.orderInfo);
                            showShippingInfo(response.data.orderInfo);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * Sends the cancel for orderId. On success it opens CreateResult1Activity with the good id,
     * the returned string under "order", an online flag and empty ticketId and goodsSpec, then
     * finishes this screen so that back does not return to it.
     */
    public void submitExchange() {
        ApiClient.getApi().
                cancelOrder(UserManager.getInstance().getToken(), orderId).
                compose(h_2.b()).
                compose(h_2.h()).
                compose(LoadingTransformer.applyLoading(g)).
                compose(OrderDetailsActivity.this.r()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {
                    @Override
                    public void onNext(OKDataResponse<String> okDataResponse) {
                        if (okDataResponse.succ) {
                            int online = 2;
                            // The test reduces to getType == 2: getType 2 gives online 3, and any
                            // other value, 3 included, keeps 2.
                            if (!(order.getType == 3 || order.getType != 2)) {
                                online = 3;
                            }
                            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
                            router.g(CreateResult1Activity.class);
                            router.d("id", order.goodId);
                            router.f("order", okDataResponse.data);
                            router.d("online", online);
                            router.f("ticketId", "");
                            router.f("goodsSpec", "");
                            router.b();
                            finish();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });

    }

    /**
     * Loads goods of the given type string and passes the list to the adapter; an unsuccessful
     * response leaves the grid as it was.
     */
    public void loadGoods(String str) {
        ApiClient.getApi().
                getGoodsByType(str).
                compose(h_2.b()).
                compose(h_2.h()).
                compose(LoadingTransformer.applyLoading(g)).
                compose(OrderDetailsActivity.this.r()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> okDataResponse) {
                        if (okDataResponse.succ) {
                            adapter.i(okDataResponse.data);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    public void initRecyclerView() {
        adapter = new GoodsAdapter(g);
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(adapter);
    }

    /**
     * Only goodType 3 changes visibility. A non-empty shippingName shows the address block with
     * name, address and phone; otherwise the offline block is shown, titled by agencyCity. Other
     * types leave these views as the layout set them.
     */
    public void showShippingInfo(OrderBean orderBean) {
        if (orderBean.goodType == 3) {
            ll_type_14.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.shippingName)) {
                ll_online.setVisibility(View.VISIBLE);
                tv_address_name.setText(orderBean.shippingName);
                tv_address.setText(orderBean.shippingAddress);
                tv_phone.setText(orderBean.shippingPhone);
            } else {
                ll_offline.setVisibility(View.VISIBLE);
                // payType 164 shows the city alone; any other payType appends the branch suffix.
                tv_select_title_offline.setText(orderBean.agencyCity + (orderBean.payType == 164 ? "" : "分校"));
            }
        }

    }

    public void bindOrder(OrderBean orderBean) {
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, orderBean.goodImage, null);
        tv_order.setText(orderBean.orderNumber);
        tv_size.setText("" + orderBean.totalPrice);
        tv_title.setText(orderBean.title);
        // Turns every T into a space and keeps the first 16 characters; a shorter createTime
        // throws StringIndexOutOfBoundsException.
        tv_time.setText(orderBean.createTime.replace("T", " ").substring(0, 16));
        // State 4 or isCheck shows tv_status and leaves tv_btn untouched; otherwise tv_status is
        // hidden and tv_btn is shown only for goodType 3.
        if (orderBean.state == 4) {
            tv_status.setVisibility(View.VISIBLE);
        } else if (orderBean.isCheck) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
            if (orderBean.goodType == 3) {
                tv_btn.setVisibility(View.VISIBLE);
            } else {
                tv_btn.setVisibility(View.GONE);
            }
        }
        // Each case fills the type label, the pay label and both price views from one unit suffix.
        // Only 11 and 164 have their own suffix, and every other payType uses the default; for
        // example, payType 164 with totalPrice 50 shows 50 followed by the 164 suffix.
        switch (orderBean.payType) {
            case 11:
                tv_type.setText("远航币");
                tv_pay_type.setText("远航币兑换");
                tv_price.setText(orderBean.totalPrice + "远航币");
                tv_price_copy.setText(orderBean.totalPrice + "远航币");
                break;
            case 164:
                tv_type.setText("远航豆");
                tv_pay_type.setText("远航豆兑换");
                tv_price.setText(orderBean.totalPrice + "远航豆");
                tv_price_copy.setText(orderBean.totalPrice + "远航豆");
                break;
            default:
                tv_type.setText("积分");
                tv_pay_type.setText("积分兑换");
                tv_price.setText(orderBean.totalPrice + "积分");
                tv_price_copy.setText(orderBean.totalPrice + "积分");
        }
        // An empty desc keeps whatever remark text the layout had.
        if (!TextUtils.isEmpty(orderBean.desc)) {
            tv_remark.setText(orderBean.desc);
        }
        // The grid must be rebuilt before loadGoods, whose result goes into the adapter built
        // here.
        initRecyclerView();
        loadGoods("" + orderBean.goodType);
        // States 3 and 4 hide the cancel button and any other state shows it; showCancelDialog
        // still checks the state on its own.
        switch (orderBean.state) {
            case 3:
            case 4:
                tv_go_cancel.setVisibility(View.GONE);
                break;
            default:
                tv_go_cancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558523;
    }

    @Override
    public void onDone() {
        pageTitle = "订单详情";
        // Must be read before loadOrderExpress, which sends orderNumber.
        orderNumber = getIntent().getStringExtra("order");
        loadOrderExpress();
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_copy).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(OrderDetailsActivity.this::onBackClick);
        RxView.clicks(tv_btn).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(OrderDetailsActivity.this::showExpressDialog);
        RxView.clicks(tv_go_home).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(OrderDetailsActivity.this::goShopping);
        RxView.clicks(tv_go_cancel).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(OrderDetailsActivity.this::showCancelDialog);
    }
}
