/*
 * Shows the user's own products in two lists. onDone builds two ProductListSelectAdapter instances
 * and starts two getMyProducts requests. Type 1 fills the header texts, the icon and the
 * collapsible rv_select list through showProductList. Type 2 fills recycler_view and shows its
 * section ll_4 only when data arrives. Taps on ll_more toggle rv_select and taps on tv_evaluation
 * open a SaveImageDialog, each throttled to one per second.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ProductListSelectAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MyProductBean;
import com.qd.eic.kaopei.model.MyProductStrBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.ProductPackageBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;

public class MyProductActivity extends BaseActivity {

    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R.id.tv_select_4)
    TextView tv_select_4;
    @BindView(R.id.tv_select_5)
    TextView tv_select_5;
    @BindView(R.id.ll_product_4)
    LinearLayout ll_product_4;
    @BindView(R.id.ll_product_5)
    LinearLayout ll_product_5;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_size)
    TextView tv_user_size;




    @BindView(R.id.rv_select)
    RecyclerView rv_select;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Adapter for the collapsible list of type 1 products.
     */
    ProductListSelectAdapter selectAdapter;
    /**
     * Adapter for type 2 products, using the item_product_package layout.
     */
    ProductListSelectAdapter listAdapter;
    /**
     * True while rv_select is shown. It starts false, so the first ll_more tap shows the list and
     * sets the 收起 label.
     */
    public boolean expanded = false;

    /**
     * With expanded false, a tap shows rv_select, switches to the up icon and the 收起 label, and
     * sets expanded true; the next tap reverses all three.
     */
    private void onMoreClick(Unit ev) {
        if (expanded) {
            tv_more_down.setText("查看详情");
            iv_more_down.setImageResource(R.mipmap.icon_more_down);
            rv_select.setVisibility(View.GONE);
        } else {
            tv_more_down.setText("收起");
            iv_more_down.setImageResource(R.mipmap.icon_more_up);
            rv_select.setVisibility(View.VISIBLE);
        }
        expanded = !expanded;
    }

    /**
     * Despite its name, this handles taps on tv_evaluation and only opens a SaveImageDialog.
     */
    private void onBackClick(Unit ev) {
        SaveImageDialog dialog = new SaveImageDialog(g);
        dialog.show();
    }

    /**
     * Requests type 1 products with the stored token. A succ response with at least one item goes
     * to showProductList; an empty list changes nothing, and a non-succ response hands its msg to
     * w().c.
     */
    public void loadProducts() {
        ApiClient.getApi().getMyProducts(UserManager.getInstance().getToken(), 1)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<MyProductBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> response) {
                        if (response.succ) {
                            // 刷新列表
                            if (response.data != null && response.data.size() > 0) {
                                showProductList(response.data);
                            }
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    public void loadPackages() {
        // Hidden before the request, so the section stays hidden unless at least one package
        // arrives.
        ll_4.setVisibility(View.GONE);
        ApiClient.getApi().getMyProducts(UserManager.getInstance().getToken(), 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<MyProductBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> response) {
                        if (response.succ) {
                            // 刷新列表
                            if (response.data != null && response.data.size() > 0) {
                                // Only each bean's product field is handed to the adapter's i
                                // method.
                                List<ProductPackageBean> ls = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    ls.add(response.data.get(i).product);
                                }
                                listAdapter.i(ls);
                                if (response.data.size() > 0) {
                                    ll_4.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Fills the header from the first bean only. Its strJson text is parsed by Gson into a
     * MyProductStrBean, and the val strings of that bean's list entries become the select texts.
     */
    public void showProductList(List<MyProductBean> data) {
        if (data.size() > 0) {
            MyProductBean bean = data.get(0);
            Gson gson = new Gson();
            MyProductStrBean myProductStrBean = gson.fromJson(bean.strJson, MyProductStrBean.class);
            List<MyProductStrBean.MyProductStrChild> list = myProductStrBean.list;
            if (list != null && list.size() > 0) {
                // Only lists of exactly 5 or 3 entries fill the texts, and with 3 the fourth and
                // fifth rows are hidden. Any other length leaves the texts as they were, though
                // headImg is still loaded.
                if (myProductStrBean.list.size() == 5) {
                    tv_select_1.setText(myProductStrBean.list.get(0).val);
                    tv_select_2.setText(myProductStrBean.list.get(1).val);
                    tv_select_3.setText(myProductStrBean.list.get(2).val);
                    tv_select_4.setText(myProductStrBean.list.get(3).val);
                    tv_select_5.setText(myProductStrBean.list.get(4).val);
                }
                if (myProductStrBean.list.size() == 3) {
                    tv_select_1.setText(myProductStrBean.list.get(0).val);
                    tv_select_2.setText(myProductStrBean.list.get(1).val);
                    tv_select_3.setText(myProductStrBean.list.get(2).val);
                    ll_product_4.setVisibility(View.GONE);
                    ll_product_5.setVisibility(View.GONE);
                }

                cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, myProductStrBean.headImg, null);
            }
            // Every bean, not just the first, supplies a product to the collapsible list.
            List<ProductPackageBean> ls = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                ls.add(data.get(j).product);
            }
            selectAdapter.i(ls);

            // For example, two beans give "内含 2 项产品/服务"; the title puts "的留学产品包" after the stored
            // user's nickName.
            tv_user_size.setText("内含 " + data.size() + " 项产品/服务");
            tv_user_name.setText(UserManager.getInstance().getUserInfo().nickName + "的留学产品包");
        }
    }

    @Override
    public void onDone() {
        pageTitle = "我的产品";
        selectAdapter = new ProductListSelectAdapter(g, false);
        rv_select.setLayoutManager(new LinearLayoutManager(g));
        rv_select.setAdapter(selectAdapter);
        listAdapter = new ProductListSelectAdapter(g, R.layout.item_product_package, false);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(listAdapter);

        loadProducts();
        loadPackages();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_product;
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_evaluation).throttleFirst(1, TimeUnit.SECONDS).subscribe(ev -> onBackClick(ev));
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(ev -> onMoreClick(ev));

    }




}
