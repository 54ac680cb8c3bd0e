/*
 * Shows the points mall: a sorted banner, the points balance, two horizontal tab rows and a
 * two-column goods grid loaded ten at a time. The sort row (rv_tab_2) sets tabId and the category
 * row (rv_tab_1) sets tabName. Either choice resets currentPage to 1 and calls loadGoods, which
 * reads all three fields. Reaching the bottom of the scroll view bumps currentPage and loads the
 * next page, and appendGoods hands page 1 to the adapter's i and later pages to its c. The first
 * goods request waits until the category list from EnumRepository has arrived.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodsAdapter;
import com.qd.eic.kaopei.adapter.LookTabBaseAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.EnumRepository;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ShoppingActivity extends BaseActivity {
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_go_integral)
    TextView tv_go_integral;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(2131362560)
    RecyclerView recycler_view;
    public LookTabValueAdapter tabValueAdapter;
    public LookTabBaseAdapter tabBaseAdapter;
    public c_2 goodsAdapter;

    /**
     * Page sent to getGoodsList, starting at 1; appendGoods uses it to tell the first page from
     * later ones.
     */
    public int currentPage = 1;
    /**
     * Sort option id from the sort row: 0, 1 or 2, as built in initTabs.
     */
    public int tabId = 0;
    /**
     * Category name; "全部商品" means no filter and is sent as an empty string.
     */
    String tabName = "全部商品";
    /**
     * The "type" intent extra; 1 makes the back button also open MainActivity.
     */
    int fromType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping;
    }

    @Override
    public void onDone() {
        pageTitle = "积分商城";

        fromType = getIntent().getIntExtra("type", 0);
        initGoodsList();

        loadBannerPages(30);

        UserManager.getInstance().refreshUserInfo();

        // Each ReloadEvent rewrites tv_size with the current integralCount from UserManager.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                tv_size.setText(UserManager.getInstance().getUserInfo().integralCount + "");
            }
        });

        tabValueAdapter = new LookTabValueAdapter(g, 2131558735);
        // Picking a category stores its Name and reloads from page 1.
        tabValueAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, final EnumBean element, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, element, viewType, holder);
                tabName = element.Name;
                currentPage = 1;
                loadGoods();
            }
        });
        tabBaseAdapter = new LookTabBaseAdapter(g, 2131558742);
        // Picking a sort option stores its Id and reloads from page 1.
        tabBaseAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, final EnumBean element, int viewType, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, element, viewType, holder);
                tabId = element.Id;
                currentPage = 1;
                loadGoods();
            }
        });

        setupTabRecycler(rv_tab_2, tabBaseAdapter);
        setupTabRecycler(rv_tab_1, tabValueAdapter);

        // Besides filling both rows, initTabs triggers the first goods load once the categories
        // arrive.
        initTabs();
    }

    @Override
    public void k() {
        // Clicks are throttled to one per second.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onBackClick(object));
        RxView.clicks(tv_go_integral).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> onIntegralClicked(object));
    }

    private void onIntegralClicked(Unit object) {
        Navigator.getInstance().navigateTo(g, MyIntegralActivity.class);
    }

    private void onBackClick(Unit object) {
        if (fromType == 1) {
            Navigator.getInstance().navigateTo(g, MainActivity.class);
        }
        finish();
    }

    public void loadGoods() {
        // The all-goods label maps to an empty filter: tabName "全部商品" sends "", and any other name
        // is sent unchanged.
        String tab = tabName.equalsIgnoreCase("全部商品") ? "" : tabName;
        // Requests page currentPage with 10 items per page.
        ApiClient.getApi().getGoodsList(tab, tabId, currentPage, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        // A request error calls appendGoods with null on whatever page is current.
                        appendGoods(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> response) {
                        appendGoods(response.data);
                    }
                });
    }

    public void loadBannerPages(final int pageId) {
        // Requests page-info entries for the given page id with 3 as the second argument;
        // setBannerData runs on success and on error, with null on error.
        ApiClient.getApi().getPageInfoList(pageId, 3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        setBannerData(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                        setBannerData(response.data);
                    }
                });
    }

    public void setBannerData(List<PageInfoBean> data) {
        if (data != null && data.size() > 0) {
            // Sorted ascending by Sort. Equal values compare as 0.
            Collections.sort(data, (pageInfoBean, t1) -> {
                if (pageInfoBean.Sort > t1.Sort)
                    return 1;
                else if (pageInfoBean.Sort == t1.Sort)
                    return 0;
                else
                    return -1;
            });
        }

        // The 345:250 aspect ratio and the adapter are applied whether or not data is null or
        // empty.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 250);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoW690BannerAdapter(g, data))
                .setIndicator(new RectangleIndicator(g));
    }

    public void initTabs() {
        //商品排序
        List<EnumBean> list = new ArrayList<>();
        // Sort ids 0 to 2 are what tabId sends to the server; 0 is preselected.
        list.add(new EnumBean(0, "默认排序", ""));
        list.add(new EnumBean(1, "积分升序", ""));
        list.add(new EnumBean(2, "积分降序", ""));
        tabId = 0;
        tabBaseAdapter.setSelectedId(0);
        tabBaseAdapter.i(list);

        //商品类型
        EnumRepository.getInstance().loadByCode("IntegralGoodLabel", new EnumRepository.ResultCallback() {
            @Override
            public void onResult(List<EnumBean> listA) {
                //商品类型
                List<EnumBean> list1 = new ArrayList<>();
                list1.add(new EnumBean(0, "全部商品", ""));
                list1.addAll(listA);
                tabName = "全部商品";
                tabValueAdapter.setSelectedValue("全部商品");
                tabValueAdapter.i(list1);

                loadGoods();
            }
        });
    }

    /**
     * Gives a tab row a horizontal LinearLayoutManager and attaches the adapter.
     */
    public void setupTabRecycler(RecyclerView recyclerView, c_2 adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void initGoodsList() {
        goodsAdapter = new GoodsAdapter(g);
        // Two goods per row.
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(goodsAdapter);

        // load the next page once the scroll view reaches the bottom
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when scrollY equals content height minus viewport height, i.e. exactly
                // at the bottom: with content 3000 px and viewport 1200 px that is scrollY 1800.
                // Each such event advances one page.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    currentPage++;
                    loadGoods();
                }
            }
        });
    }

    public void appendGoods(List<GoodBean> adds) {
        // Page 1 goes to i and later pages to c, so the reload after a tab change, which resets
        // currentPage to 1, goes through i.
        if (currentPage == 1) {
            goodsAdapter.i(adds);
        } else {
            goodsAdapter.c(adds);
        }
    }
}
