/*
 * Drives a screen that shows a page-info banner above a paged list, and loads more of the list
 * each time the scroll view reaches its bottom. q wires the scroll listener and the list, then
 * calls setupTabs before loadPageInfos, so a subclass can change pageInfoTypeId before the
 * response is filtered. Loaded entries are sorted and kept whole in allPages, while filteredPages
 * feeds setupBanner. Subclasses supply loadNews and setupTabs, and they share pageNumber with the
 * scroll listener and updateList.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.h.f_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.HotSpotAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.qd.eic.kaopei.R;

public class BaseFragment extends f_2 {

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner)
    Banner banner;

    public c_2 adapter;
    /**
     * Page counter for loadNews. updateList takes its first branch only at 1, and the scroll
     * listener raises it by one on each bottom hit.
     */
    public int pageNumber = 1;
    /**
     * Only entries of this type reach filteredPages. A subclass may overwrite it in setupTabs.
     */
    public int pageInfoTypeId = 39;
    public List<PageInfoBean> filteredPages = new ArrayList<>();
    public List<PageInfoBean> allPages = new ArrayList<>();
    public PageInfoW690BannerAdapter bannerAdapter;

    public void updateList(List list) {
        if (pageNumber == 1) {
            adapter.i(list);
        } else {
            adapter.c(list);
        }
    }

    public void onPageInfosLoaded(List<PageInfoBean> list) {
        // Reset first, so a null or empty result gives an empty banner while allPages keeps its
        // previous contents.
        filteredPages = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // Sorts the caller's list in place by ascending Sort, so Sort 3, 1, 2 becomes 1, 2, 3.
            // allPages then refers to that same list.
            Collections.sort(list, (o1, o2) -> {
                if (o1.Sort > o2.Sort) {
                    return 1;
                } else if (o1.Sort == o2.Sort) {
                    return 0;
                } else {
                    return -1;
                }
            });
            allPages = list;
            for (PageInfoBean pageInfo : list) {
                if (pageInfo.PageInfoTypeId == pageInfoTypeId) {
                    filteredPages.add(pageInfo);
                }
            }
        }
        setupBanner();
    }

    // Implemented by subclasses.
    public void setupTabs() {
        // Throws NullPointerException unless a subclass overrides it, and q calls it during setup.
        throw null;
    }

    public void loadPageInfos(int typeId) {
        ApiClient.getApi().getPageInfoList(typeId, 3)
                .compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> listOKDataResponse) {
                        onPageInfosLoaded(listOKDataResponse.data);
                    }

                    @Override
                    protected void d(e_2 exception) {
                        // A failed request is treated like an empty result, so the banner is still
                        // built.
                        onPageInfosLoaded(null);
                    }
                });
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only at the exact bottom: a 2000-pixel child in an 800-pixel view matches
                // at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    pageNumber++;
                    loadNews();
                }
            }
        });
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        createAdapter();
        recycler_view.setAdapter(adapter);
        pageNumber = 1;
        // Must come before loadPageInfos so that a subclass's pageInfoTypeId is set when the
        // response is filtered.
        setupTabs();
        loadPageInfos(5);
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
    }

    public void createAdapter() {
        adapter = new HotSpotAdapter(g);
    }

    public void setupBanner() {
        // Each load creates a new adapter, and a subclass that calls setDatas on bannerAdapter
        // works on this newest instance.
        bannerAdapter = new PageInfoW690BannerAdapter(g, filteredPages);
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new RectangleIndicator(g));
    }

    @Override
    public void k() {
    }

    // Implemented by subclasses.
    public void loadNews() {
        // Called on every bottom scroll after pageNumber is raised. Throws NullPointerException
        // unless overridden.
        throw null;
    }
}
