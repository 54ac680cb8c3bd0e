/*
 * Loads one mall item by the "id" intent extra. It fills the header, image banner, HTML detail
 * page and parameter list from that item and logs a browse-history record. The loaded GoodBean is
 * kept in good, and every purchase path reads it, so the buy button does nothing until loadGood
 * succeeds. Buying can start with a spec dialog (when skuProperty is set) and then runs a balance
 * check for payType 11. An "online" value is then derived from getType or picked in ChoiceDialog,
 * and CreateOrderActivity opens with details, online and, when chosen, goodsSpec. An RxBus
 * TextEvent naming this activity closes it.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodDetailsAdapter;
import com.qd.eic.kaopei.adapter.StringBannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ChoiceDialog;
import com.qd.eic.kaopei.dialog.GoodSelectDialog;
import com.qd.eic.kaopei.dialog.ShareImageDialog;
import com.qd.eic.kaopei.event.TextEvent;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.HistoryBean;
import com.qd.eic.kaopei.model.MapBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class ShopDetailsActivity extends BaseActivity {
    /**
     * Null until the details request succeeds; onBuyClicked checks it, and buy and buyWithSpec are
     * reached here only through onBuyClicked.
     */
    GoodBean good;
    /**
     * Item id from the launching intent; used for the details request, the history record and the
     * share path.
     */
    String goodsId;
    GoodDetailsAdapter detailsAdapter;

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.tv_line1)
    TextView tv_line1;
    @BindView(R.id.tv_line2)
    TextView tv_line2;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(2131362560)
    RecyclerView recyclerView;

    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void onDone() {
        pageTitle = "商品详情";
        goodsId = getIntent().getStringExtra("id");
        loadGood();


        // Adapter for the parameter list shown in the second tab; bindGood hands it the parsed
        // jsonParam entries.
        detailsAdapter = new GoodDetailsAdapter(g);
        recyclerView.setLayoutManager(new LinearLayoutManager(g));
        recyclerView.setAdapter(detailsAdapter);

        // Any TextEvent whose text equals "ShopDetailsActivity", ignoring case, finishes this
        // screen, so other screens can close it by posting that event.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<TextEvent>() {
            @Override
            public void onEvent(TextEvent textEvent) {
                if (textEvent.text.equalsIgnoreCase("ShopDetailsActivity"))
                    finish();
            }
        });

    }

    @Override
    public void k() {
        super.k();

        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // cannot open two dialogs or screens; tv_tab_1 shows the HTML detail and tv_tab_2 the
        // parameter list.
        RxView.clicks(tv_tab_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onBackClick(object));
        RxView.clicks(tv_tab_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onTab2Clicked(object));
        RxView.clicks(ll_share).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onShareClicked(object));

        RxView.clicks(ll_down).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onDownClicked(object));
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onBuyClicked(object));
    }

    private void onTab2Clicked(Unit object) {
        switchTab(2);
    }

    private void onBackClick(Unit object) {
        switchTab(1);
    }

    /**
     * Opens WebViewActivity with a fixed chat page URL passed under the "id" extra.
     */
    private void onShareClicked(Unit object) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(WebViewActivity.class);
        router.f("id", "https://chat.example/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&enterurl=shopapp%26medium%3Dshop_app_live800");
        router.b();
    }

    private void onDownClicked(Unit object) {
        ShareImageDialog dialog = new ShareImageDialog(g);
        // Builds a share image from the page path for this id and the loaded item; the last
        // argument is passed as given.
        dialog.showImage("/pagesB/shop/childPage/shop-details/shop-details?id=" + goodsId, good, 24);
        dialog.show();
    }

    //选择商品属性的对话框
    private void onBuyClicked(Unit object) {
        // Ignored until the details have loaded. Items with skuProperty first pick a spec in
        // GoodSelectDialog, whose String result becomes goodsSpec; others go straight to buy.
        if (good != null) {
            if (good.skuProperty != null) {
                GoodSelectDialog dialog = new GoodSelectDialog(g, good);
                dialog.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        buyWithSpec((String) data);
                    }
                });
                dialog.show();
            } else {
                buy();
            }
        }
    }

    /**
     * Index 1 shows the WebView and any other value shows the parameter list; the selected state
     * of each tab label and underline follows the index, so a value other than 1 or 2 shows the
     * list with both tabs unselected.
     */
    private void switchTab(int index) {
        if (index == 1) {
            web_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            web_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        tv_tab_1.setSelected(index == 1);
        tv_line1.setSelected(index == 1);

        tv_tab_2.setSelected(index == 2);
        tv_line2.setSelected(index == 2);
    }

    public void buyWithSpec(String spec) {
        // For payType 11 the user's eicMoneyCount must cover conversionPrice, e.g. a balance of 80
        // against a price of 100 stops here with a message; other pay types skip the check.
        if (good.payType == 11 && UserManager.getInstance().getUserInfo().eicMoneyCount < good.conversionPrice) {
            w().c("乐学币不足");
            return;
        }

        // An empty or null getType falls back to ChoiceDialog, which supplies the online value
        // itself.
        if (TextUtils.isEmpty(good.getType)) {
            showOrderDialogWithSpec(spec);
            return;
        }

        int online;
        // getType "2" maps to online 1 and "3" to online 2; any other value also goes to the
        // dialog.
        if (good.getType.equals("2")) {
            online = 1;
        } else if (good.getType.equals("3")) {
            online = 2;
        } else {
            showOrderDialogWithSpec(spec);
            return;
        }
        // Same extras as openOrderWithSpec, with the online value computed here instead of picked
        // in the dialog.
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(CreateOrderActivity.class);
        router.e("details", good);
        router.d("online", online);
        router.f("goodsSpec", spec);
        router.b();
    }

    /**
     * Fetches the details with a loading indicator from LoadingTransformer; bindGood fills the
     * screen from the result.
     */
    public void loadGood() {
        ApiClient.getApi().getGoodDetails(goodsId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<GoodBean>>() {
                    // A request error closes the screen, since nothing here can be shown without
                    // the item.
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<GoodBean> response) {
                        // A response with succ false keeps the screen open but leaves good null,
                        // so the buy button stays inert.
                        if (response.succ) {
                            bindGood(response.data);
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    private void bindGood(GoodBean good) {
        // Stored before the views are filled; every purchase and share path reads this field.
        this.good = good;

        //记录浏览历史
        recordHistory(goodsId, 5, "商品", "/pagesB/shop/childPage/shop-details/shop-details?id=" + goodsId, good.title);

        // conversionPrice is shown as plain text with no unit; tv_type below carries the currency
        // label.
        tv_size.setText("已兑换: " + good.exchangeTotal);
        tv_price.setText(good.conversionPrice + "");
        tv_title.setText(good.title);
        tv_tips.setText(good.describe);
        // payType 11 and 164 each get their own label; every other value is labelled 积分.
        if (good.payType == 11) {
            tv_type.setText("乐学币");
        } else if (good.payType == 164) {
            tv_type.setText("乐学豆");
        } else {
            tv_type.setText("积分");
        }

        // imageArray is turned into a URL list by RequestSigner.toList before it feeds the banner.
        setBanner(RequestSigner.toList(good.imageArray));

        // With a null base URL the HTML has no origin, so relative links and images inside detail
        // do not resolve against any server.
        web_view.loadDataWithBaseURL(null, RequestSigner.toHtml(good.detail), "text/html", "utf-8", null);
        // The detail tab is selected again each time an item is bound.
        switchTab(1);

        // jsonParam holds a JSON array of MapBean entries for the parameter tab; Gson returns null
        // for a null string, and that null is handed to the adapter as is.
        Gson gson = new Gson();
        List<MapBean> list = gson.fromJson(good.jsonParam, new TypeToken<List<MapBean>>() {
        }.getType());
        detailsAdapter.i(list);
    }

    /**
     * Called with the ChoiceDialog result as online; the cast requires that result to be an
     * Integer.
     */
    private void openOrderWithSpec(String spec, Object online) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(CreateOrderActivity.class);
        router.e("details", good);
        router.d("online", (Integer) online);
        router.f("goodsSpec", spec);
        router.b();
    }

    /**
     * Like openOrderWithSpec but without goodsSpec, for items that have no spec selection.
     */
    private void openOrder(Object online) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(CreateOrderActivity.class);
        router.e("details", good);
        router.d("online", (Integer) online);
        router.b();
    }

    /**
     * Builds a HistoryBean from the arguments, serializes it into jsonStr and posts it together
     * with contentId, contentType and moduleType to addBrowseHistory.
     */
    public void recordHistory(String id, int moduleType, String type, String url, String title) {
        HistoryBean historyBean = new HistoryBean();
        historyBean.id = id;
        historyBean.moduleType = moduleType;
        historyBean.type = type;
        historyBean.title = title;
        historyBean.url = url;

        Map<String, Object> maps = new HashMap<>();
        maps.put("contentId", id);
        // contentType and moduleType both carry moduleType, e.g. 5 for items opened from this
        // screen.
        maps.put("contentType", moduleType);
        maps.put("moduleType", moduleType);
        maps.put("jsonStr", new Gson().toJson(historyBean));

        // The map is signed by RequestSigner.sign before sending; this call also runs through
        // LoadingTransformer, so it shows the same loading state as the details request.
        ApiClient.getApi().addBrowseHistory(RequestSigner.sign(maps))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    // Both outcomes are ignored, so a failed history write changes nothing on
                    // screen.
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse response) {

                    }
                });
    }

    /**
     * Mirrors buyWithSpec for items without skuProperty: same balance check and getType mapping,
     * but no goodsSpec extra.
     */
    public void buy() {
        if (good.payType == 11 && UserManager.getInstance().getUserInfo().eicMoneyCount < good.conversionPrice) {
            w().c("乐学币不足");
            return;
        }

        if (TextUtils.isEmpty(good.getType)) {
            showOrderDialog();
            return;
        }

        int online;
        if (good.getType.equals("2")) {
            online = 1;
        } else if (good.getType.equals("3")) {
            online = 2;
        } else {
            showOrderDialog();
            return;
        }
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(CreateOrderActivity.class);
        router.e("details", good);
        router.d("online", online);
        router.b();

    }

    /**
     * The ChoiceDialog result is passed on as online together with the spec chosen earlier.
     */
    public void showOrderDialogWithSpec(String spec) {
        ChoiceDialog dialog = new ChoiceDialog(g);
        dialog.setListener(new ResultCallback() {
            @Override
            public void onResult(Object data) {
                openOrderWithSpec(spec, data);
            }
        });
        dialog.show();
    }

    public void showOrderDialog() {
        ChoiceDialog dialog = new ChoiceDialog(g);
        dialog.setListener(new ResultCallback() {
            @Override
            public void onResult(Object data) {
                openOrder(data);
            }
        });
        dialog.show();
    }

    public void setBanner(List<String> list) {
        // The banner is sized to a 345:345, i.e. square, aspect ratio before the adapter and
        // indicator are attached.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 345);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new StringBannerAdapter(g, list))
                .setIndicator(new RectangleIndicator(g));
    }
}
