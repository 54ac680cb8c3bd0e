/*
 * Product screen with a four-tab category grid, a two-column product grid and a banner. onDone
 * reads filialeName and type (default 66) from the intent. It sets up the product grid and its
 * scroll-to-bottom paging, builds the tabs, which also makes the first product request, and then
 * requests banners. categoryId and page are shared by the handlers: a tab click sets categoryId
 * and resets page to 1, and reaching the bottom of the scroll view adds one to page. showProducts
 * passes page 1 results to productAdapter.i and later pages to productAdapter.c.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PageInfoBannerAdapter;
import com.qd.eic.kaopei.adapter.ProductNewAdapter;
import com.qd.eic.kaopei.adapter.VideoTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.ProductNewBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ProductNewListActivity extends BaseActivity {

    /**
     * Declared as c_2 but always built as a ProductNewAdapter in initRecyclerView.
     */
    public c_2 productAdapter;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner)
    Banner banner;
    public List<EnumBean> tabs = new ArrayList<>();
    public int page = 1;
    public List<ProductNewBean> products = new ArrayList<>();
    /**
     * The default of 66 equals the Id of the first tab, "雅思产品", so a missing "type" extra selects
     * that tab; categoryId is set from type in initTabs and from clicks afterwards.
     */
    int categoryId, type = 66;
    String filialeName;

    private List<PageInfoBean> banners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_new_list;
    }

    @Override
    public void onDone() {
        filialeName = getIntent().getStringExtra("filialeName");
        type = getIntent().getIntExtra("type", 66);
        pageTitle = "产品";
        // initRecyclerView must come before initTabs, because initTabs already calls loadProducts,
        // and its result goes to productAdapter through showProducts.
        initRecyclerView();
        initTabs();
        loadBanners();
    }

    VideoTabAdapter tabAdapter;

    public void loadProducts() {
        ApiClient.getApi().getProductNewList(filialeName, categoryId, page, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<ProductNewBean>>>() {
                    @Override
                    protected void d(e_2 errorInfo) {
                        // On error, null is passed on with the current page number.
                        showProducts(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<ProductNewBean>> okDataResponse) {
                        // products holds only the most recent response's data, not all pages
                        // loaded so far.
                        products = okDataResponse.data;
                        showProducts(products);
                    }
                });
    }

    //设置产品分类标签
    public void initTabs() {
        rv_look_tab.setLayoutManager(new GridLayoutManager(context, 4));
        tabAdapter = new VideoTabAdapter(context);
        tabAdapter.k(new RecyclerItemCallback<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean bean, int action, VideoTabAdapter.ViewHolder holder) {
                super.a(position, bean, action, holder);
                //根据bean 切换列表
                categoryId = bean.Id;
                // Going back to page 1 makes showProducts use i, not c, for this category's first
                // page.
                page = 1;
                loadProducts();
            }
        });
        rv_look_tab.setAdapter(tabAdapter);

        // The four fixed tabs are added only when the list is still empty.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(66, "雅思产品", ""));
            tabs.add(new EnumBean(67, "托福产品", ""));
            tabs.add(new EnumBean(68, "北美产品", ""));
            tabs.add(new EnumBean(69, "更多课程", ""));
        }
        tabAdapter.setSelectedId(type);
        // categoryId takes type as it is, even when no tab has that Id, and the first request uses
        // it.
        categoryId = type;
        tabAdapter.i(tabs);
        loadProducts();
    }

    //轮播
    public void initBanner() {
        // Sets the banner to a 345:125 width-to-height ratio.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125); //3.45:1.25
        // Runs after each successful banner response and builds a new adapter around the banners
        // list loaded at that time.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoBannerAdapter(context, banners))
                .setIndicator(new RectangleIndicator(context));
    }

    //产品轮播
    public void loadBanners() {
        // Runs once from onDone; the error handler is empty, so a failed request leaves the banner
        // without an adapter.
        ApiClient.getApi().getPageInfoList(130, 3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void d(e_2 errorInfo) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> okDataResponse) {
                        banners = okDataResponse.data;
                        initBanner();
                    }
                });
    }

    public void initRecyclerView() {
        // Products are shown two per row, while the tab grid uses four columns.
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        productAdapter = new ProductNewAdapter(context);
        recycler_view.setAdapter(productAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);// 获取包裹内容的View 根据这个计算添加滚动距离
                int contentHeight = contentView.getMeasuredHeight(); //内容总高度
                int scrollViewHeight = v.getMeasuredHeight();//当前Scrollview显示的高度

                // The bottom is reached when scrollY equals the content height minus the visible
                // height; for example, content 3000 px tall in a 1800 px view triggers at scrollY
                // 1200, adds one to page and loads the next 10.
                if (scrollY == contentHeight - scrollViewHeight) {
                    page++;
                    loadProducts();
                }
            }
        });
    }

    //显示产品列表
    public void showProducts(List<ProductNewBean> productList) {
        // Page 1 results go to i and later pages to c; the same check applies to the null passed
        // on error.
        if (page == 1) {
            productAdapter.i(productList);
        } else {
            productAdapter.c(productList);
        }
    }
}
