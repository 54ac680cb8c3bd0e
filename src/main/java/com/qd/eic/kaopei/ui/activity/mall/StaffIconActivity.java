/*
 * Shows the staff mall screen: a banner, two horizontal tab rows and a two-column grid of goods
 * loaded page by page. Tab taps and reaching the bottom of the scroll all change the shared fields
 * categoryName, tabId and pageNo and then call loadGoods, which sends those fields with the goods
 * request. Each result goes to showGoods, whose branch depends on pageNo, so pageNo must be set
 * before the request is made.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.GoodsAdapter;
import com.qd.eic.kaopei.adapter.LookTabBaseAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.PageInfoJumpBannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.EnumBeanRepository;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class StaffIconActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Built in initGoodsList; showGoods uses it, so it must exist before any goods request
     * returns.
     */
    public c_2 goodsAdapter;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Page sent with each goods request of size 10; tab taps reset it to 1 and the scroll listener
     * raises it by one.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return 2131558577;
    }

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    public LookTabValueAdapter tabValueAdapter;
    public LookTabBaseAdapter tabBaseAdapter;


    /**
     * Page 1 goes to the adapter's i method and any later page to its c method; a failed request
     * passes null here.
     */
    public void showGoods(List list) {
        if (pageNo == 1)
            goodsAdapter.i(list);
        else
            goodsAdapter.c(list);
    }

    public void showBanner(List<PageInfoBean> list) {
        // Sizes the banner to a 345 by 250 ratio before the adapter and indicator are attached.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 250);
        banner.addBannerLifecycleObserver(this).setAdapter(new PageInfoJumpBannerAdapter(g, list)).setIndicator(new RectangleIndicator(g));
    }

    /**
     * Category label sent with the goods request; the 全部商品 entry is sent as an empty string.
     */
    String categoryName = "";
    /**
     * Id of the selected sort tab, 0, 1 or 2 as set up in initTabs, from which loadGoods also
     * derives an order flag.
     */
    public int tabId = 0;

    /**
     * Fills the sort row at once with three fixed entries and selects id 0. The category row is
     * filled only when the repository calls back, with a 全部商品 entry of id 0 ahead of the loaded
     * labels, and goods are then requested again.
     */
    public void initTabs() {
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(0, "默认排序", ""));
        list.add(new EnumBean(1, "星光豆升序", ""));
        list.add(new EnumBean(2, "星光豆降序", ""));
        tabId = 0;
        tabBaseAdapter.setSelectedId(0);
        tabBaseAdapter.i(list);
        EnumBeanRepository.getInstance().loadChildrenByCode("EmpeGoodLabel", new EnumBeanRepository.ListCallback() {
            @Override
            public void onResult(List<EnumBean> beanList) {
                List<EnumBean> list = new ArrayList<>();
                list.add(new EnumBean(0, "全部商品", ""));
                list.addAll(beanList);
                categoryName = "全部商品";
                tabValueAdapter.setSelectedValue("全部商品");
                tabValueAdapter.i(list);
                loadGoods();
            }
        });
    }

    public void loadBanner(int advertisementType) {
        // Requests banner entries of the given type; an error shows the banner with null data and
        // success shows it with the response data.
        ApiClient.getApi().getPageInfoList(advertisementType, 3).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<PageInfoBean>>>() {
            @Override
            protected void d(e_2 ex) {
                showBanner(null);
            }

            @Override
            public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                showBanner(response.data);
            }
        });
    }

    public void bindHorizontalList(RecyclerView recycler_view, c_2 adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(g);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onDone() {
        pageTitle = "员工商城";
        // initGoodsList runs first so goodsAdapter exists before any goods request returns, and
        // both tab adapters are created before bindHorizontalList and initTabs use them.
        initGoodsList();
        loadBanner(176);
        tabValueAdapter = new LookTabValueAdapter(g, 2131558735);
        tabValueAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int type, EnumBean bean, int position, LookTabValueAdapter.ViewHolder holder) {
                super.a(type, bean, position, holder);
                // Category taps update only categoryName, so the sort choice stays.
                categoryName = bean.Name;
                pageNo = 1;
                loadGoods();
            }
        });
        tabBaseAdapter = new LookTabBaseAdapter(g, 2131558742);
        tabBaseAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int type, EnumBean bean, int position, LookTabBaseAdapter.ViewHolder holder) {
                super.a(type, bean, position, holder);
                // Sort taps change only tabId and restart from page 1, so the category choice
                // stays.
                tabId = bean.Id;
                pageNo = 1;
                loadGoods();
            }
        });
        bindHorizontalList(rv_tab_2, tabBaseAdapter);
        bindHorizontalList(rv_tab_1, tabValueAdapter);
        initTabs();
        loadGoods();
    }

    public void initGoodsList() {
        goodsAdapter = new GoodsAdapter(g);
        GridLayoutManager layout = new GridLayoutManager(g, 2);
        recycler_view.setLayoutManager(layout);
        recycler_view.setAdapter(goodsAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(0);
                //向下滚动
                if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {
                    pageNo++;
                    loadGoods();
                }
            }
        });
    }


    public void loadGoods() {
        // tabId 0 sends "true", tabId 1 sends "false" and tabId 2 sends "true", each along with
        // tabId itself, pageNo and a page size of 10; the 全部商品 category is matched ignoring case
        // and sent as empty.
        ApiClient.getApi().getGoods(categoryName.equalsIgnoreCase("全部商品") ? "" : categoryName, tabId == 1 ? "false" : "true", tabId, pageNo, 10).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<GoodBean>>>() {
            @Override
            protected void d(e_2 ex) {
                showGoods(null);
            }

            @Override
            public void onNext(OKDataResponse<List<GoodBean>> response) {
                showGoods(response.data);
            }
        });
    }
}
