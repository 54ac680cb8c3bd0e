/*
 * Lists courses for one of two exam tabs, ids 164 and 165, fetched through getCourseListByCategory
 * with the selected id and pageIndex. q builds the tab grid, then assigns adapter and calls
 * initViews, which installs paging and requests page 1. A tab click resets pageIndex to 1 and
 * reloads.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.VideoTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;

import java.util.ArrayList;
import java.util.List;

public class KnowTestFragment extends BaseFragment {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    public List<EnumBean> tabs = new ArrayList<>();
    VideoTabAdapter lookTabAdapter;
    int selectedTabId;

    @Override
    public int d() {
        return R.layout.fragment_know_test;
    }

    @Override
    public void q(Bundle bundle) {
        super.q(bundle);
        setupTabs();
        // Must be assigned before initViews, which attaches it to recycler_view.
        adapter = new ClassAdapter(g);
       initViews();
    }


    @Override
    public void loadCourses() {
        ApiClient.getApi().getCourseListByCategory(176, 183,selectedTabId, 1
                , pageIndex, 10).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {
                bindPageInfo(null);
            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                courseList = response.results;
                refreshList(courseList);
            }

        });
    }

    public void setupTabs() {
        // createLayoutManager returns a new grid on each call, so the tabs and recycler_view each
        // get their own; RecyclerView does not allow one LayoutManager to be attached to two
        // views.
        rv_look_tab.setLayoutManager(createLayoutManager());
        lookTabAdapter = new VideoTabAdapter(g);
        lookTabAdapter.k(new b<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, VideoTabAdapter.ViewHolder c) {
                super.a(position, model, viewType, c);
                selectedTabId = model.Id;
                // Resetting to 1 makes refreshList send the new tab's results to adapter.i.
                pageIndex = 1;
                loadCourses();
            }
        });
        rv_look_tab.setAdapter(lookTabAdapter);
        // Filled only when empty, so running q again does not duplicate the two tabs.
        if(tabs.size()==0) {
            tabs.add(new EnumBean(164, "雅思", ""));
            tabs.add(new EnumBean(165, "托福", ""));
        }
        lookTabAdapter.setSelectedId(164);
        selectedTabId = 164;
        lookTabAdapter.i(tabs);
        loadCourses();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(g,2);
    }

}
