/*
 * Turns the base screen into exam tabs, where each tab selects both a news feed and a hot-spot
 * block. setupTabs fills a horizontal tab row with four fixed entries, marks the one that matches
 * tabId and loads its news. Tab clicks and selectTab reset pageNumber to 1 before reloading. Once
 * page infos arrive, showHotSpot derives two type ids from tabId: it takes the title entry from
 * one and the banner entries from the other. Clicking the hot-spot row opens the detail screen for
 * that title entry.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xdroidmvp.j.a;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.MajorAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.details.CommonDetails1Activity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ExamFragment extends BaseFragment {

    @BindView(R.id.tv_hot_spot_title)
    TextView tv_hot_spot_title;
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.rl_hot_spot)
    RelativeLayout rl_hot_spot;

    PageInfoBean selectedPage;
    public List<EnumBean> tabs = new ArrayList<>();
    public LookTabValueAdapter tabAdapter = new LookTabValueAdapter(g, R.layout.item_look_tab_value);
    public int tabId = 11;
    public List<PageInfoBean> hotSpotPages = new ArrayList<>();

    @Override
    public int d() {
        return R.layout.fragment_look_exam;
    }

    @Override
    public void setupTabs() {
        // Replaces the base filter type before q calls loadPageInfos, so the first banner holds
        // type 121 entries until showHotSpot replaces them.
        pageInfoTypeId = 121;
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_look_tab.setLayoutManager(layoutManager);
        tabAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {

            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                tabId = item.Id;
                // Resetting to 1 makes updateList take its first-page branch for the new tab's
                // news.
                pageNumber = 1;
                loadNews();
                showHotSpot(tabId + 115);
            }
        });
        rv_look_tab.setAdapter(tabAdapter);
        // Defaults are added only when the list is empty, so repeated calls keep the existing
        // tabs.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(11, "雅思", "雅思"));
            tabs.add(new EnumBean(12, "托福", "托福"));
            tabs.add(new EnumBean(13, "GRE", "GRE"));
            tabs.add(new EnumBean(14, "GMAT", "GMAT"));
        }
        tabAdapter.i(tabs);
        // Marks, by Name, the entry whose Id equals tabId. With the default of 11 this is the
        // first tab.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).Id == tabId) {
                tabAdapter.setSelectedValue(tabs.get(i).Name);
            }
        }
        loadNews();
    }

    @Override
    public void k() {
        super.k();
        // Only the first click in each second gets through, so rapid taps open the detail screen
        // once.
        RxView.clicks(rl_hot_spot).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(unit -> openDetail(unit));
    }

    private void openDetail(Unit unit) {
        // Stays null until showHotSpot finds an entry of the title type, so clicks before that do
        // nothing.
        if (selectedPage == null) {
            return;
        }
        a navigator = a.c(g);
        navigator.g(CommonDetails1Activity.class);
        navigator.f("id", selectedPage.JumpUrl);
        navigator.b();
    }

    @Override
    public void onPageInfosLoaded(List<PageInfoBean> list) {
        super.onPageInfosLoaded(list);
        // Runs after super has built bannerAdapter, then replaces its filtered data with the
        // current tab's entries.
        showHotSpot(tabId + 115);
    }

    @Override
    public void createAdapter() {
        adapter = new MajorAdapter(g);
    }

    // The given type holds the hot-spot title; the banner entries use the type five below it.
    public void showHotSpot(int pageInfoTypeId) {
        hotSpotPages = new ArrayList<>();
        // For tabId 11 the argument is 126, so the title comes from type 126 and the banner
        // entries from type 121.
        int bHtmlType = pageInfoTypeId - 5;
        for (PageInfoBean pageInfo : allPages) {
            if (pageInfo.PageInfoTypeId == pageInfoTypeId) {
                // If several entries match, the last one wins. If none match, selectedPage keeps
                // the entry from an earlier call.
                selectedPage = pageInfo;
            }
            if (pageInfo.PageInfoTypeId == bHtmlType) {
                hotSpotPages.add(pageInfo);
            }
        }
        if (selectedPage != null) {
            tv_hot_spot_title.setText(selectedPage.Title);
        }
        // Relies on bannerAdapter, which setupBanner assigns only after page infos have loaded.
        bannerAdapter.setDatas(hotSpotPages);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadNews() {
        ApiClient.getApi().getNewsByTop(75, tabId, pageNumber, 10)
                .compose(h_2.b()).compose(h_2.h())
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<NewsBean>>>() {

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 exception) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> listOKDataResponse) {
                        updateList(listOKDataResponse.data);
                    }
                });
    }

    /**
     * Changes tab and restarts paging at page 1, so the load replaces the list.
     */
    public void selectTab(int tabId) {
        this.tabId = tabId;
        pageNumber = 1;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).Id == tabId) {
                tabAdapter.setSelectedValue(tabs.get(i).Name);
                // The hot-spot block changes only when tabId matches a known tab, while loadNews
                // below runs in every case.
                showHotSpot(tabId + 115);
            }
        }
        loadNews();
    }
}
