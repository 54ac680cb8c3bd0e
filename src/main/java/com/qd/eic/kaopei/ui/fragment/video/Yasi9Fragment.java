/*
 * Shows a two-column grid of courses for whichever of four tabs is selected. initTabs builds a
 * four-column tab strip, fills tabList once, selects the tab with Id 185 and starts the first
 * load. Tapping a tab stores its Id in selectedTabId, resets pageIndex to 1 and loads again.
 * loadCourses sends selectedTabId and pageIndex with otherwise fixed arguments. A response
 * replaces courseList and is passed to refreshList, while an error calls bindPageInfo(null).
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.VideoTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.helper.LoadingTransformer;

import java.util.ArrayList;
import java.util.List;

public class Yasi9Fragment extends BaseFragment {
    /**
     * Filled only while empty, so a reused instance keeps its four tabs without adding them twice.
     */
    public List<EnumBean> tabList = new ArrayList<>();
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    /**
     * Sent as the second argument of each course request; initTabs starts it at 185, the first
     * tab.
     */
    int selectedTabId;
    VideoTabAdapter videoTabAdapter;

    @Override
    public void loadCourses() {
        // Asks for page pageIndex with 10 items for the current tab; every other argument stays
        // the same whatever tab is chosen.
        ApiClient.getApi().getCourseListByTag(176, selectedTabId, 195, "9分真题", 1, pageIndex, 10).compose(cn.droidlover.xdroidmvp.i.h_2.b()).compose(cn.droidlover.xdroidmvp.i.h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {
            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                bindPageInfo(null);
            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> responseBeanOKResponse) {
                // Stores the page in courseList as well as showing it, so later code sees the
                // latest results.
                refreshList(courseList = responseBeanOKResponse.results);
            }
        });
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Courses sit two per row, while the tab strip uses four columns, one per tab.
        return new GridLayoutManager(g, 2);
    }

    @Override
    public void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);
        initTabs();
        adapter = new ClassAdapter(g);
        initViews();
    }

    public void initTabs() {
        rv_look_tab.setLayoutManager(new GridLayoutManager(g, 4));
        videoTabAdapter = new VideoTabAdapter(g);
        videoTabAdapter.k(new b<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int pos, EnumBean bean, int action, VideoTabAdapter.ViewHolder holder) {
                super.a(pos, bean, action, holder);
                selectedTabId = bean.Id;
                // Starts the new tab from its first page instead of keeping the page number
                // reached on the previous tab.
                pageIndex = 1;
                loadCourses();
            }
        });
        rv_look_tab.setAdapter(videoTabAdapter);
        if (tabList.size() == 0) {
            tabList.add(new EnumBean(185, "听力", ""));
            tabList.add(new EnumBean(187, "阅读", ""));
            tabList.add(new EnumBean(186, "口语", ""));
            tabList.add(new EnumBean(188, "写作", ""));
        }
        // The highlighted tab and the requested tag must match, so both are set to 185 before
        // loading.
        videoTabAdapter.setSelectedId(185);
        selectedTabId = 185;
        videoTabAdapter.i(tabList);
        loadCourses();
    }


    @Override
    public int d() {
        return R.layout.fragment_yasi_video;
    }
}
