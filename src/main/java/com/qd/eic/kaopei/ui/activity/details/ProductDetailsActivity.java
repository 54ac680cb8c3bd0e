/*
 * Shows one product package looked up by contentId and lets the signed-in user add it to, or
 * remove it from, a list of their products. onPause2 calls loadProduct, which stores
 * productPackage, fills the views in bindProductViews and, for a signed-in user, calls
 * refreshCartState. refreshCartState fetches the user's products of type 2, and syncCartItem sets
 * cartItemId and the tv_add label from that list. A tap on tv_add calls addToCart or
 * removeFromCart depending on cartItemId, and each calls refreshCartState again on success.
 * Sharing and the poster both need a sign-in and a loaded productPackage.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.MyProductBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.ProductPackageBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ProductDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tips_1)
    TextView tv_tips_1;

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * 0 means the product is not in the user's list; otherwise it holds the list entry's id, which
     * removeFromCart sends. Only syncCartItem and the refreshCartState paths change it.
     */
    int cartItemId = 0;

    /**
     * Null until loadProduct succeeds; the guards in showPoster, share and the ReloadEvent
     * callback depend on that.
     */
    ProductPackageBean productPackage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }


    @Override
    public void k() {
        super.k();
        // throttleFirst lets through only the first click in each window, 1 second here and 2
        // seconds for tv_add, which cuts down on duplicate add or remove requests from fast taps.
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_add).throttleFirst(2, TimeUnit.SECONDS).subscribe(this::onShareClick);
    }

    private void onShareClick(Unit clickEvent) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        // The same button toggles: with no entry id it adds the product, with one it deletes that
        // entry.
        if (cartItemId == 0) {
            addToCart();
        } else {
            removeFromCart();
        }
    }

    private void onBackClick(Unit clickEvent) {
        // tv_btn opens a SaveImageDialog and does not use the product data.
        SaveImageDialog saveImageDialog = new SaveImageDialog(g);
        saveImageDialog.show();


    }


    @Override
    public void showPoster() {

        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }

        if (productPackage == null) {
            return;
        }
        ImageSaveDialog shareDialog = new ImageSaveDialog(g);
        // Needs productPackage, which is set only after loadProduct succeeds; until then the
        // poster is not shown.
        shareDialog.loadImage("/pages/serve/childPage/product-details/product-details?id=" + productPackage.id, productPackage, 1);
        shareDialog.show();


    }

    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        if (productPackage == null) {
            return;
        }
        // The mini-program path is built from contentId, the id the page was opened with, while
        // the poster path uses productPackage.id; the package title is the share title.
        WxShareHelper.getInstance().shareMiniProgram(
                g, "/pages/serve/childPage/product-details/product-details?id=" + contentId, productPackage.title);
    }

    @Override
    public void onPause2() {
        // The collection control is hidden for products.
        pageTitle = "产品详情";
        ll_collection.setVisibility(View.GONE);
        loadProduct();

        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent event) {
                // Events that arrive before the product has loaded are dropped, because
                // syncCartItem compares entries against productPackage.id.
                if (productPackage == null) {
                    return;
                }
                refreshCartState();
            }
        });

    }


    public void loadProduct() {
        ApiClient.getApi().getProductDetail(contentId)
                .compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<ProductPackageBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        // Error code 1 gets its own fixed text; any other error gets the fixed
                        // prefix followed by the exception message.
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else{
                            String msg = "请求错误"+e.getMessage();
                            w().c(msg );
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<ProductPackageBean> response) {
                        // On success the package is stored before the views are bound, because
                        // bindProductViews reads only the field. The list is fetched only for a
                        // signed-in user, since that request sends the user's token.
                        if (response.succ) {
                            productPackage = response.data;
                            bindProductViews();
                            setContentType(9);

                            if (UserManager.getInstance().isLoggedIn()) {
                                refreshCartState();
                            }
                        } else {
                            w().c(response.msg);
                            // A failed lookup shows the server message and closes the page, so the
                            // user never sees it with empty fields.
                            finish();
                        }
                    }
                });
    }




    public void refreshCartState() {
        // Type 2 matches the Type value addToCart sends, so a product added here is found again on
        // the next refresh.
        ApiClient.getApi().getMyProducts(UserManager.getInstance().getToken(), 2)
                .compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<MyProductBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                        // A failed request puts the button back in its add state, so the next tap
                        // tries an add.
                        tv_add.setText("加入我的产品");
                        cartItemId = 0;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> response) {
                        if (response.succ) {
                            // A null or empty list means nothing has been added yet.
                            if (response.data == null || response.data.size() <= 0) {
                                tv_add.setText("加入我的产品");
                                cartItemId = 0;
                            } else {
                                syncCartItem(response.data);
                            }
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    public void addToCart() {
        // One product id goes into ProductIds, StrJson is left empty, and the map is signed by
        // RequestSigner.sign before it is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("ProductIds", productPackage.id);
        map.put("StrJson", "");
        map.put("Type", 2);


        ApiClient.getApi().saveProductGroup(UserManager.getInstance().getToken(), RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {


                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        if (response.succ) {
                            // The new entry's id is not returned here, so the list is fetched
                            // again and syncCartItem finds the id.
                            refreshCartState();
                        } else {
                            w().c(response.msg);

                        }
                    }
                });
    }

    public void removeFromCart() {


        // The delete goes by the list entry id held in cartItemId, not by the product id.
        ApiClient.getApi().deleteCartItem(UserManager.getInstance().getToken(), cartItemId)
                .compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        if (response.succ) {
                            refreshCartState();
                        } else {
                            w().c(response.msg);

                        }
                    }
                });
    }

    public void bindProductViews() {
        tv_title.setText(productPackage.title);
        // detailsNewImg is preferred, detailsImg is the fallback, and with neither the image view
        // is hidden.
        if (!TextUtils.isEmpty(productPackage.detailsNewImg)) {
            cn.droidlover.xdroidmvp.e.b.a().b(productPackage.detailsNewImg, iv_icon, 20, null);
        } else if (!TextUtils.isEmpty(productPackage.detailsImg)) {
            cn.droidlover.xdroidmvp.e.b.a().b(productPackage.detailsImg, iv_icon, 20, null);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
        // Each line is a bold label followed by the raw field value; a null field is joined as the
        // text "null".
        tv_tag.setText(Html.fromHtml("<b>意向国家/地区：</b>" + productPackage.suitedCountry));
        tv_tips.setText(Html.fromHtml("<b>适用人群：</b>" + productPackage.suitedCrowd));
        tv_tips_1.setText(Html.fromHtml("<b>服务地区：</b>" + productPackage.suitedCity));

        // With a null base URL the WebView resolves relative links against about:blank.
        web_view.loadDataWithBaseURL(null, wrapHtml(productPackage.content), "text/html", "utf-8", null);

        PushListCache.getInstance().recordFilters(
                g, 13, productPackage.suitedCountry, productPackage.suitedRead, productPackage.subclass);

    }

    /**
     * A linear scan where the first case-insensitive match wins. For example, an entry with
     * productId "AB" and id 7 matches productPackage.id "ab", so cartItemId becomes 7 and the
     * cancel label is shown. With no match, the add label comes back and cartItemId becomes 0.
     */
    public void syncCartItem(List<MyProductBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).productId.equalsIgnoreCase(productPackage.id)) {
                tv_add.setText("取消加入我的产品");
                cartItemId = data.get(i).id;
                return;
            }
        }
        tv_add.setText("加入我的产品");
        cartItemId = 0;
    }
}
