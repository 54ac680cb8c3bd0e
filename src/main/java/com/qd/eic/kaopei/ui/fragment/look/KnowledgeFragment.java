/*
 * Runs a four-section feed screen in which the top tab id in tabPageInfoTypeId (39, 41, 42 or 44)
 * chooses which of four lists is shown, which second-row tabs exist, which API call loadContent
 * makes and which page-info items fill the banner. Setup in q wires the scroll listener, builds
 * the top tabs, requests the banner items and attaches one adapter per list. tabPageInfoTypeId,
 * tabPageId and pageNumber are shared state read by every loader. Each reply is checked against
 * the section and sub-tab captured when it was sent before applyPageData writes it.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.h.f_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.adapter.LookTabAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.NewsSpotAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.adapter.RankingListAdapter;
import com.qd.eic.kaopei.adapter.Report1Adapter;
import com.qd.eic.kaopei.adapter.SpecialAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.tools.RankingActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class KnowledgeFragment extends f_2 {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_in_1)
    ImageView iv_in_1;
    @BindView(R.id.iv_in_2)
    ImageView iv_in_2;
    @BindView(R.id.iv_in_3)
    ImageView iv_in_3;
    @BindView(R.id.ll_tab_2)
    LinearLayout ll_tab_2;
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recycler_view_3;
    @BindView(R.id.recycler_view_4)
    RecyclerView recycler_view_4;
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rv_look_tab_2)
    RecyclerView rv_look_tab_2;

    /**
     * List adapter for section 39, created in q; the other three c_2 fields hold the adapters for
     * sections 41, 42 and 44.
     */
    public c_2 newsSpotAdapter;
    /**
     * Top-row tabs; initTabs fills in four defaults only when this list is empty.
     */
    public List<EnumBean> tabs = new ArrayList<>();
    /**
     * One-based page of the current section: reset to 1 on every tab change and raised by one each
     * time the scroll view hits bottom.
     */
    public int pageNumber = 1;
    /**
     * Selected top tab id, starting at 39; it picks the branch in loadContent, applyPageData,
     * resetListVisibility and initSecondTabs, and filters the banner.
     */
    public int tabPageInfoTypeId = 39;
    public c_2 rankingListAdapter;
    public c_2 specialAdapter;
    public c_2 reportAdapter;
    LookTabValueAdapter tabAdapter;
    /**
     * Selected second-row tab id, 0 until initSecondTabs or a second-row click sets it; sections
     * 41 and 44 send it to the server, section 42 matches it against PageInfoTypeId.
     */
    int tabPageId;
    /**
     * Page-info items from loadPageInfo sorted by Sort; updateBanner filters this list for each
     * section.
     */
    public List<PageInfoBean> pageInfoList = new ArrayList<>();
    public List<PageInfoBean> bannerList = new ArrayList<>();
    PageInfoW690BannerAdapter bannerAdapter;
    LookTabAdapter tab2Adapter;

    /**
     * Hands RankingActivity and the int extra "type" = 1 to the navigator; the next two methods
     * differ only in passing 2 and 3.
     */
    private void openRankingType1(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(RankingActivity.class);
        navigator.d("type", 1);
        navigator.b();
    }

    private void openRankingType2(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(RankingActivity.class);
        navigator.d("type", 2);
        navigator.b();
    }

    private void openRankingType3(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(RankingActivity.class);
        navigator.d("type", 3);
        navigator.b();
    }

    /**
     * Keeps only items whose PageInfoTypeId equals the selected top tab, so with tab 41 only
     * type-41 items reach the banner. A fresh adapter is built on every call, and when nothing
     * matches, or pageInfoList has not loaded yet, the banner gets an empty list.
     */
    public void updateBanner() {
        List<PageInfoBean> list = new ArrayList<>();
        for (PageInfoBean bean : pageInfoList) {
            if (bean.PageInfoTypeId == tabPageInfoTypeId) {
                list.add(bean);
            }
        }
        bannerList = list;
        bannerAdapter = new PageInfoW690BannerAdapter(g, list);
        banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setIndicator(new RectangleIndicator(g));
    }

    /**
     * Builds the horizontal top tab row and starts the first load for section 39.
     */
    public void initTabs() {
        LinearLayoutManager manager = new LinearLayoutManager(g);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_look_tab.setLayoutManager(manager);
        tabAdapter = new LookTabValueAdapter(g, 2131558741);
        tabAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            // Switching section resets to page 1, refilters the banner and rebuilds the second row
            // before loading; initSecondTabs must run first so the request and its isCurrent check
            // use the new sub-tab id.
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);
                tabPageInfoTypeId = item.Id;
                pageNumber = 1;
                updateBanner();
                initSecondTabs();
                loadContent();
            }
        });
        rv_look_tab.setAdapter(tabAdapter);
        // The defaults are added only when tabs is empty, so calling initTabs again does not
        // duplicate them.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(39, "留学资讯", "留学资讯"));
            tabs.add(new EnumBean(41, "排名解读", "排名解读"));
            tabs.add(new EnumBean(42, "系列专题", "系列专题"));
            tabs.add(new EnumBean(44, "留学报告", "留学报告"));
        }
        // Selection is forced back to the first section, by name for the adapter and by id in the
        // field below.
        tabAdapter.setSelectedValue("留学资讯");
        tabPageInfoTypeId = 39;
        tabAdapter.i(tabs);

        // Section 39 has no second row, so initSecondTabs is not needed before this first load.
        loadContent();
    }

    /**
     * Each ranking image opens RankingActivity with its own type; throttleFirst keeps only the
     * first click in any one-second window, so a quick double tap opens one screen.
     */
    @Override
    public void k() {
        RxView.clicks(iv_in_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openRankingType1(v));
        RxView.clicks(iv_in_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openRankingType2(v));
        RxView.clicks(iv_in_3).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openRankingType3(v));
    }

    /**
     * Captures the section and sub-tab at send time so late replies can be dropped. For example, a
     * request for section 41, sub-tab 84 is sent, then the user picks 85; isCurrent(41, 84) is
     * false and that reply is ignored. A failed request in sections 39, 41 and 44 leaves the list
     * as it was.
     */
    public void loadContent() {
        final int section = tabPageInfoTypeId;
        final int subTab = tabPageId;
        if (tabPageInfoTypeId == 39) {
            // Section 39 ignores tabPageId and pages through one fixed news list, 10 items per
            // page.
            ApiClient
                    .getApi()
                    .getNewsList(23, "", pageNumber, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(a())
                    .subscribe(new a<OKDataResponse<List<NewsBean>>>() {
                        @Override
                        public void onNext(OKDataResponse<List<NewsBean>> response) {
                            if (isCurrent(section, subTab)) {
                                applyPageData(response.data);
                            }
                        }

                        @Override
                        protected void d(e_2 error) {
                        }
                    });
        } else if (tabPageInfoTypeId == 41) {
            // Ranking news for the selected sub-tab, 10 items per page.
            ApiClient.getApi().getRankingNewsList(24, tabPageId, pageNumber, 10).compose(h_2.b()).compose(h_2.h()).compose(a()).subscribe(new a<OKDataResponse<List<NewsBean>>>() {
                @Override
                public void onNext(OKDataResponse<List<NewsBean>> response) {
                    if (isCurrent(section, subTab)) {
                        applyPageData(response.data);
                    }
                }

                @Override
                protected void d(e_2 error) {
                }
            });
        } else if (tabPageInfoTypeId == 42) {
            // Section 42 fetches every type-22 page-info item and filters by tabPageId on the
            // client; pageNumber is not sent, so this section has no paging.
            ApiClient.getApi().listPageInfosByType(22).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(a()).subscribe(new a<OKDataResponse<List<PageInfoBean>>>() {
                @Override
                protected void d(e_2 error) {
                    // On failure the special list is emptied instead of keeping the old sub-tab's
                    // items.
                    if (isCurrent(section, subTab)) {
                        showSpecialPages(null);
                    }
                }

                @Override
                public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                    List<PageInfoBean> list = new ArrayList<>();
                    if (response.data != null && response.data.size() > 0) {
                        for (PageInfoBean item : response.data) {
                            if (item.PageInfoTypeId == tabPageId) {
                                list.add(item);
                            }
                        }
                    }
                    if (isCurrent(section, subTab)) {
                        applyPageData(list);
                    }
                }
            });
        } else if (tabPageInfoTypeId == 44) {
            // Report list for the selected sub-tab, 10 items per page.
            ApiClient
                    .getApi()
                    .getReportList(1, tabPageId, pageNumber, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(a())
                    .subscribe(new a<OKDataResponse<List<BookBean>>>() {
                        @Override
                        public void onNext(OKDataResponse<List<BookBean>> response) {
                            if (isCurrent(section, subTab)) {
                                applyPageData(response.data);
                            }
                        }

                        @Override
                        protected void d(e_2 error) {
                        }
                    });
        }
    }

    /**
     * True only when neither the top tab nor the sub-tab has changed since the request was
     * captured.
     */
    private boolean isCurrent(int section, int subTab) {
        return section == tabPageInfoTypeId && subTab == tabPageId;
    }

    /**
     * Page 1 replaces the adapter contents; later pages append to them. loadContent drops a
     * response whose section or sub-tab changed after the request was sent.
     */
    public void applyPageData(List data) {
        // Visibility is reset first so the list being written is the one shown. The raw List
        // parameter lets NewsBean, PageInfoBean and BookBean replies share this path.
        resetListVisibility();
        if (pageNumber == 1) {
            if (tabPageInfoTypeId == 39) {
                newsSpotAdapter.i(data);
            } else if (tabPageInfoTypeId == 41) {
                rankingListAdapter.i(data);
            } else if (tabPageInfoTypeId == 42) {
                specialAdapter.i(data);
            } else if (tabPageInfoTypeId == 44) {
                reportAdapter.i(data);
            }
        } else {
            if (tabPageInfoTypeId == 39) {
                newsSpotAdapter.c(data);
            } else if (tabPageInfoTypeId == 41) {
                rankingListAdapter.c(data);
            } else if (tabPageInfoTypeId == 42) {
                specialAdapter.c(data);
            } else if (tabPageInfoTypeId == 44) {
                reportAdapter.c(data);
            }
        }
    }

    /**
     * With null or an empty list the special adapter is given an empty list; the only call, from
     * the section-42 error path, passes null.
     */
    public void showSpecialPages(List<PageInfoBean> list) {
        List<PageInfoBean> pages = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PageInfoBean item : list) {
                if (item.PageInfoTypeId == tabPageId) {
                    // 只保留第一个匹配的专题
                    pages.add(item);
                    break;
                }
            }
        }
        specialAdapter.i(pages);
    }

    /**
     * Sorts in place by Sort ascending (Sort 3, 1, 2 becomes 1, 2, 3) and stores the list. Null or
     * empty input keeps the previous pageInfoList, yet the banner is still rebuilt. tabs becomes a
     * new empty list, so a later initTabs would add the four defaults again.
     */
    public void onPagesLoaded(List<PageInfoBean> list) {
        tabs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            Collections.sort(list, (o1, o2) -> {
                if (o1.Sort > o2.Sort) {
                    return 1;
                } else if (o1.Sort == o2.Sort) {
                    return 0;
                }
                return -1;
            });
            pageInfoList = list;
        }
        updateBanner();
    }

    @Override
    public int d() {
        return 2131558978;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        // Bottom is reached when scrollY equals the child's height minus the viewport's; content
        // of 3000 px in a 1200 px view hits bottom at 1800. In section 42 pageNumber still rises,
        // but no request is made.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // 滚动到底部时加载下一页（系列专题不分页）
                    pageNumber++;
                    if (tabPageInfoTypeId != 42) {
                        loadContent();
                    }
                }
            }
        });
        // With the default section 39 this shows only the first list before anything loads.
        resetListVisibility();
        pageNumber = 1;
        initTabs();
        loadPageInfo(22);
        // Nested scrolling is turned off so the lists scroll with the outer NestedScrollView,
        // whose bottom check drives paging.
        recycler_view_1.setNestedScrollingEnabled(false);
        recycler_view_1.setLayoutManager(new LinearLayoutManager(g));
        newsSpotAdapter = new NewsSpotAdapter(g);
        recycler_view_1.setAdapter((RecyclerView.Adapter) newsSpotAdapter);
        recycler_view_2.setNestedScrollingEnabled(false);
        recycler_view_2.setLayoutManager(new LinearLayoutManager(g));
        rankingListAdapter = new RankingListAdapter(g);
        recycler_view_2.setAdapter((RecyclerView.Adapter) rankingListAdapter);
        recycler_view_3.setNestedScrollingEnabled(false);
        recycler_view_3.setLayoutManager(new LinearLayoutManager(g));
        specialAdapter = new SpecialAdapter(g);
        recycler_view_3.setAdapter((RecyclerView.Adapter) specialAdapter);
        recycler_view_4.setNestedScrollingEnabled(false);
        recycler_view_4.setLayoutManager(new LinearLayoutManager(g));
        reportAdapter = new Report1Adapter(g);
        recycler_view_4.setAdapter((RecyclerView.Adapter) reportAdapter);
        cn.droidlover.xdroidmvp.e.b.a().b("https://static.example/img/4676870c0f0b4b33b7b56798fb2e96a8", iv_in_1, 20, null);
        cn.droidlover.xdroidmvp.e.b.a().b("https://static.example/img/14908950432d4d9ca30a02a003d6b824", iv_in_2, 20, null);
        cn.droidlover.xdroidmvp.e.b.a().b("https://static.example/img/7f6889248d7e41c084573f2d1dd70139", iv_in_3, 20, null);
        LinearLayoutManager manager = new LinearLayoutManager(g);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_look_tab_2.setLayoutManager(manager);
        tab2Adapter = new LookTabAdapter(g);
        // A second-row click only changes the sub-tab and resets the page; the banner and top tab
        // stay as they are.
        tab2Adapter.k(new b<EnumBean, LookTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);
                tabPageId = item.Id;
                pageNumber = 1;
                loadContent();
            }
        });
        rv_look_tab_2.setAdapter(tab2Adapter);
        // Fixed width:height ratios, such as 345:125 for the banner, are passed to
        // AspectRatioHelper for the banner and the three entry images.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        AspectRatioHelper.getInstance().setAspectRatio(iv_in_1, 167, 134);
        AspectRatioHelper.getInstance().setAspectRatio(iv_in_2, 167, 63);
        AspectRatioHelper.getInstance().setAspectRatio(iv_in_3, 167, 63);
    }

    /**
     * A failure still calls onPagesLoaded, with null, so the banner is rebuilt from the earlier
     * pageInfoList.
     */
    public void loadPageInfo(int pageInfoTypeId) {
        ApiClient.getApi().listPageInfosByType(pageInfoTypeId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(a()).subscribe(new a<OKDataResponse<List<PageInfoBean>>>() {
            @Override
            protected void d(e_2 error) {
                onPagesLoaded(null);
            }

            @Override
            public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                onPagesLoaded(response.data);
            }
        });
    }

    /**
     * Hides everything, then shows the current section's views: 39 shows list 1 alone; 41 shows
     * list 2 with both second-row containers; 42 and 44 show their list and rv_look_tab_2 but not
     * ll_tab_2. Any other id leaves all hidden.
     */
    public void resetListVisibility() {
        recycler_view_1.setVisibility(View.GONE);
        recycler_view_2.setVisibility(View.GONE);
        recycler_view_3.setVisibility(View.GONE);
        recycler_view_4.setVisibility(View.GONE);
        ll_tab_2.setVisibility(View.GONE);
        rv_look_tab_2.setVisibility(View.GONE);
        if (tabPageInfoTypeId == 39) {
            recycler_view_1.setVisibility(View.VISIBLE);
        } else if (tabPageInfoTypeId == 41) {
            recycler_view_2.setVisibility(View.VISIBLE);
            rv_look_tab_2.setVisibility(View.VISIBLE);
            ll_tab_2.setVisibility(View.VISIBLE);
        } else if (tabPageInfoTypeId == 42) {
            recycler_view_3.setVisibility(View.VISIBLE);
            rv_look_tab_2.setVisibility(View.VISIBLE);
        } else if (tabPageInfoTypeId == 44) {
            recycler_view_4.setVisibility(View.VISIBLE);
            rv_look_tab_2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects and stores the first entry, so switching to section 42 sets tabPageId to 46. For
     * section 39 the list is empty, so tabPageId and the second-row adapter keep their old values
     * while hidden. Id 46 appears in both the 42 and 44 lists.
     */
    public void initSecondTabs() {
        List<EnumBean> list = new ArrayList<>();
        if (tabPageInfoTypeId == 41) {
            list.add(new EnumBean(84, "世界大学排名", ""));
            list.add(new EnumBean(85, "学科排名", ""));
            list.add(new EnumBean(86, "国家大学排名", ""));
            list.add(new EnumBean(87, "其他排名", ""));
        } else if (tabPageInfoTypeId == 42) {
            list.add(new EnumBean(46, "全球申请攻略", ""));
            list.add(new EnumBean(48, "一年制硕士", ""));
            list.add(new EnumBean(49, "高性价比", ""));
        } else if (tabPageInfoTypeId == 44) {
            list.add(new EnumBean(29, "国家/地区", ""));
            list.add(new EnumBean(45, "申请阶段", ""));
            list.add(new EnumBean(46, "学科专业", ""));
            list.add(new EnumBean(47, "服务阶段", ""));
        }
        if (list.size() != 0) {
            tab2Adapter.setSelectedId(list.get(0).Id);
            tabPageId = list.get(0).Id;
            tab2Adapter.i(list);
        }
    }
}
