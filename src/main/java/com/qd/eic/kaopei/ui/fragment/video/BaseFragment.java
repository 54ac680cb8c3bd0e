/*
 * Serves as the shared tab page for the video section. A static factory maps a tab title to one of
 * eight subclasses, or to this class, and stores the content id as an argument. q reads that id
 * back and requests page info. The response, or null on error, goes through bindPageInfo, which
 * copies its pageInfo list into pageInfoList and hands it to the banner. initViews wires
 * recycler_view and a bottom-of-scroll listener that raises pageIndex and calls loadCourses;
 * subclasses override loadCourses with their own query and reuse refreshList to split first-page
 * from later-page results.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.h.f_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassDetailsBannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PageInfoWBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends f_2 {
    /**
     * Null in this class; Jian17Fragment and KnowTestFragment assign it before calling initViews,
     * which attaches it to recycler_view, and refreshList then feeds it.
     */
    public c_2 adapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Feeds the banner adapter; extractPageInfos replaces this list with the response's list,
     * while HotFragment's override adds to it.
     */
    public List<PageInfoWBean.PageInfo> pageInfoList = new ArrayList<>();
    /**
     * Starts at 1 and goes back to 1 in initViews and on tab clicks in subclasses; refreshList
     * treats 1 as the first page.
     */
    public int pageIndex = 1;
    public List<CourseBean> courseList = new ArrayList<>();
    PageInfoWBean pageBean;
    int contentId;

    // picks the fragment type from the tab title
    public static BaseFragment newInstance(int contentId, String content) {
        BaseFragment fragment;
        // Titles are compared ignoring case, and content must be non-null; any title other than
        // these eight falls through to a plain BaseFragment.
        if (content.equalsIgnoreCase("热门直播")) {
            fragment = new LiveFragment();
        } else if (content.equalsIgnoreCase("推荐")) {
            fragment = new TargetCourseFragment();
        } else if (content.equalsIgnoreCase("热门课程")) {
            fragment = new HotFragment();
        } else if (content.equalsIgnoreCase("剑雅逐题精讲")) {
            fragment = new Jian17Fragment();
        } else if (content.equalsIgnoreCase("考情回顾")) {
            fragment = new CourseListFragment();
        } else if (content.equalsIgnoreCase("秒懂考试")) {
            fragment = new KnowTestFragment();
        } else if (content.equalsIgnoreCase("词汇通关营")) {
            fragment = new WordUpGradeFragment();
        } else if (content.equalsIgnoreCase("备考攻略")) {
            fragment = new TestStrategyFragment();
        } else {
            fragment = new BaseFragment();
        }
        // The content id travels in the arguments Bundle under "id", where q reads it back.
        Bundle bundle = new Bundle();
        bundle.putInt("id", contentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int d() {
        return R.layout.fragment_base;
    }

    @Override
    public void k() {
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle bundle) {
        // getArguments must be non-null here, which holds for every instance built by newInstance.
        contentId = getArguments().getInt("id");
        loadPageInfo(this.contentId);
    }

    public void loadPageInfo(int contentId) {
        ApiClient.getApi().getPageInfo(contentId).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<PageInfoWBean>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {
                // Passing null keeps the current pageInfoList, so the banner is still built from
                // whatever the list already holds.
                bindPageInfo(null);
            }

            @Override
            public void onNext(OKResponse<PageInfoWBean> response) {
                bindPageInfo(response.results);
            }

        });
    }

    public void bindPageInfo(PageInfoWBean data) {
        this.pageBean = data;
        // extractPageInfos runs before setupBanner so the banner adapter receives the new list
        // rather than the previous one.
        extractPageInfos();
        setupBanner();
    }

    public void extractPageInfos() {
        // A null pageBean keeps the previous list, so a failed request leaves the banner content
        // unchanged.
        if (pageBean != null) {
            this.pageInfoList = pageBean.pageInfo;
        }
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(g, 2);
    }

    public void refreshList(List data) {
        // Page 1 results go to adapter.i and later pages to adapter.c, so a filter change that
        // resets pageIndex to 1 takes the first path.
        if (pageIndex == 1) {
            adapter.i(data);
        } else {
            adapter.c(data);
        }
    }

    public void initViews() {
        recycler_view.setLayoutManager(createLayoutManager());
        recycler_view.setAdapter(adapter);
        // loads the next page once the scroll view reaches its bottom
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view
                    , int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY lands exactly on the child height minus the viewport
                // height; for example, 2000 px of content in an 800 px view triggers at scrollY
                // 1200, raising pageIndex from 1 to 2 before the request.
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    pageIndex++;
                    loadCourses();
                }
            }
        });
        // Reset before the first request so that a reused fragment starts again at page 1.
        pageIndex = 1;
        loadCourses();
    }

    public void loadCourses() {
        // Default query: fixed arguments plus pageIndex. The result is stored in courseList and
        // then onCoursesLoaded runs.
        ApiClient.getApi().getCourseList(176, 1, pageIndex, 10).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {
                bindPageInfo(null);
            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                courseList = response.results;
                onCoursesLoaded();
            }

        });
    }

    /**
     * Empty hook, run after the base loadCourses stores courseList.
     */
    public void onCoursesLoaded() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner's size is set from the 345 by 125 ratio on every resume.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
    }

    public void setupBanner() {
        // Each call builds a new ClassDetailsBannerAdapter over the current pageInfoList and
        // registers this fragment as the banner's lifecycle observer.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ClassDetailsBannerAdapter(g, pageInfoList))
                .setIndicator(new RectangleIndicator(g));
    }
}
