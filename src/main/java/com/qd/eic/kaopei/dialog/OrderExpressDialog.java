/*
 * Centered dialog, 90% of the display width, that shows an order's goods, status and shipment
 * traces. It is built either from an OrderExpressBean already in hand, which is bound at once, or
 * from an order number. In that case the views stay as inflated until getOrderExpress returns a
 * successful response and bindData fills them. bindData also parses the expressInfo JSON into the
 * company, number and trace list, and the copy button passes expressNumber to the clipboard
 * helper.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ExpressInfoAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.ExpressInfoBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OrderExpressBean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

public class OrderExpressDialog extends Dialog {
    private Context context;
    ImageView goodImageView;
    TextView titleView;
    TextView statusView;
    TextView copyNumberView;
    TextView companyView;
    RecyclerView tracesView;
    ImageView closeButton;
    private View rootView;
    /**
     * Set by the first constructor or by a successful load; bindData reads it and its orderInfo,
     * so both must be non-null whenever bindData runs.
     */
    OrderExpressBean orderExpress;
    /**
     * Stays null until bindData finds a non-empty expressInfo.
     */
    private String expressNumber;
    public OrderExpressDialog(Context context,OrderExpressBean orderExpressBean) {
        super(context, R.style.ShareDialog);
        this.context = context;
        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The bean is assigned after initViews so that bindData, which needs both the views and
        // the data, can run next.
        this.orderExpress = orderExpressBean;
        bindData();
    }

    public OrderExpressDialog(Context context, String orderSn) {
        super(context, R.style.ShareDialog);
        this.context = context;
        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The request runs without blocking, so the constructor returns before any order data is
        // shown.
        loadExpress(orderSn);
    }

    private void loadExpress(String orderSn) {
        ApiClient.getApi().getOrderExpress(UserManager.getInstance().getToken(),orderSn).compose(h_2.b()).compose(h_2.h()).subscribe(new a<OKDataResponse<OrderExpressBean>>() {
            @Override
            protected void d(e_2 apiException) {

            }

            @Override
            public void onNext(OKDataResponse<OrderExpressBean> response) {
                // A response with succ false leaves orderExpress and the views unchanged.
                if (response.succ) {
                    orderExpress = response.data;
                    bindData();
                }
            }
        });
    }

    private void onCloseClick(Unit unit) {
        dismiss();
    }

    private void onCopyClick(Unit unit) {
        // Copies whatever expressNumber holds at click time, which is the number from the last
        // bindData that found express info.
        RequestSigner.copyToClipboard(context, expressNumber);
    }

    private void initViews() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_order_express, null);
        goodImageView = rootView.findViewById(R.id.iv_image);
        closeButton = rootView.findViewById(R.id.iv_close);
        titleView = rootView.findViewById(R.id.tv_title);
        statusView = rootView.findViewById(R.id.tv_price_num);
        copyNumberView = rootView.findViewById(R.id.tv_copy_number);
        companyView = rootView.findViewById(R.id.tv_price);
        tracesView = rootView.findViewById(R.id.recycler_view);
        RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCloseClick);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void bindData() {
        // Only states 1, 2 and 3 set a status label; any other state leaves the text the view
        // already has.
        if (orderExpress.orderInfo.state == 1) {
            statusView.setText("创建成功");
        }
        if (orderExpress.orderInfo.state == 2) {
            statusView.setText("已发货");
        }
        if (orderExpress.orderInfo.state == 3) {
            statusView.setText("确认订单");
        }
        titleView.setText(orderExpress.orderInfo.goodTitle);
        b.a().c(goodImageView, orderExpress.orderInfo.goodImage, null);
        // With empty expressInfo, the company line, the copy button's visibility and the trace
        // list are left as they were.
        if (!TextUtils.isEmpty(orderExpress.expressInfo)) {
            Gson gson = new Gson();
            ExpressInfoBean expressInfoBean = gson.fromJson(orderExpress.expressInfo,ExpressInfoBean.class);
            copyNumberView.setVisibility(View.VISIBLE);
            // Company and number are joined by a colon: com "ABC" with number "123" gives
            // "ABC:123".
            companyView.setText(expressInfoBean.data.com + ":" + expressInfoBean.data.number);
            expressNumber = expressInfoBean.data.number;
            tracesView.setLayoutManager(new LinearLayoutManager(context));
            ExpressInfoAdapter adapter = new ExpressInfoAdapter(context);
            tracesView.setAdapter(adapter);
            adapter.i(expressInfoBean.data.traces);
        }
        // The copy handler is attached here rather than in initViews, so the copy button responds
        // only after data has been bound.
        RxView.clicks(copyNumberView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCopyClick);
    }

}
