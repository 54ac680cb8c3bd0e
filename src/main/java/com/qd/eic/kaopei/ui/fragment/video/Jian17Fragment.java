/*
 * Lists courses filtered by two independent selections: a three-column grid of skill tabs sets
 * selectedTabId, and a horizontal strip of subjects sets selectedSubject. Either click resets
 * pageIndex to 1 and reloads. loadCourses sends both filters with pageIndex and passes results to
 * refreshList. q builds the subject strip and the tabs, then assigns adapter before initViews
 * attaches it and installs the base paging on scroll.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.VideoTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;

import java.util.ArrayList;
import java.util.List;

public class Jian17Fragment extends BaseFragment {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.rv_look_tab_1)
    RecyclerView rv_look_tab_1;
    public List<EnumBean> tabs = new ArrayList<>();
    public List<EnumBean> subjects = new ArrayList<>();
    public LookTabValueAdapter valueTabAdapter = new LookTabValueAdapter(g, R.layout.item_look_tab_item_1);
    VideoTabAdapter lookTabAdapter;
    int selectedTabId;
    /**
     * Default subject; it equals the first subjects entry's name, so the first request and the
     * strip's initial selection agree.
     */
    String selectedSubject = "剑雅17";

    @Override
    public int d() {
        return R.layout.fragment_jian17;
    }

    @Override
    public void q(Bundle bundle) {
        super.q(bundle);
        setupSubjectTabs();
        setupTabs();
        // Must be assigned before initViews, which hands it to recycler_view.
        adapter = new ClassAdapter(g);
        initViews();
    }

    @Override
    public void loadCourses() {
        ApiClient.getApi().getCourseListByTag(176, selectedTabId, 195, selectedSubject, 1
                , pageIndex, 10).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {
                bindPageInfo(null);
            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                // courseList holds only the latest page; refreshList decides whether the adapter
                // gets it as a first or later page. For example, after two scroll loads pageIndex
                // is 3 and the results go to adapter.c.
                courseList = response.results;
                refreshList(courseList);
            }

        });
    }

    public void setupTabs() {
        rv_look_tab.setLayoutManager(new GridLayoutManager(g, 3));
        lookTabAdapter = new VideoTabAdapter(g);
        lookTabAdapter.k(new b<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, VideoTabAdapter.ViewHolder c) {
                super.a(position, model, viewType, c);
                selectedTabId = model.Id;
                // Resetting sends the new tab's first page to adapter.i; for example, switching to
                // 188 after scrolling to page 3 requests page 1, not page 4.
                pageIndex = 1;
                loadCourses();
            }
        });
        rv_look_tab.setAdapter(lookTabAdapter);
        // Filled only when empty, so running q again does not duplicate the three tabs.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(185, "听力", ""));
            tabs.add(new EnumBean(187, "阅读", ""));
            tabs.add(new EnumBean(188, "写作", ""));
        }
        lookTabAdapter.setSelectedId(185);
        selectedTabId = 185;
        lookTabAdapter.i(tabs);
        // This request comes before initViews, which resets pageIndex to 1 and requests again.
        this.loadCourses();
    }

    public void setupSubjectTabs() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(g);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_look_tab_1.setLayoutManager(layoutManager1);
        valueTabAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, LookTabValueAdapter.ViewHolder c) {
                super.a(position, model, viewType, c);
                // The subject's Name is the filter string sent with the query.
                selectedSubject = model.Name;
                pageIndex = 1;
                loadCourses();
            }
        });
        rv_look_tab_1.setAdapter(valueTabAdapter);
        if (subjects.size() == 0) {
            subjects.add(new EnumBean(11, "剑雅17", "剑雅17"));
            subjects.add(new EnumBean(12, "剑雅16", "剑雅16"));
        }
        valueTabAdapter.setSelectedValue(selectedSubject);
        valueTabAdapter.i(subjects);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(g, 2);
    }
}
