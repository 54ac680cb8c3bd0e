/*
 * Shows a two-column course grid under two fixed vocabulary tabs. setupTabs fills the tab adapter,
 * selects the tab with id 180 and loads its courses. Tapping a tab stores its id in selectedTabId,
 * resets pageIndex to 1 and reloads. loadCourses sends the selected tab id as the category with
 * page pageIndex and size 10, then stores and shows the results, or calls bindPageInfo(null) on
 * error.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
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

public class WordUpGradeFragment extends BaseFragment {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    VideoTabAdapter tabAdapter;
    public List<EnumBean> tabs = new ArrayList<>();

    /**
     * Category id sent with each request; 0 until setupTabs sets it to 180.
     */
    int selectedTabId = 0;

    @Override
    public void loadCourses() {
        ApiClient.getApi().getCategoryCourses(176,  selectedTabId, 1, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // A failed request refreshes nothing; bindPageInfo receives null.
                        bindPageInfo(null);
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        courseList = response.results;
                        refreshList(courseList);
                    }
                });

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(g, 2);
    }

    @Override
    public int d() {
        return 2131559008;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);

        setupTabs();

        adapter = new ClassAdapter(g);

        initViews();
    }

    public void setupTabs() {
        // Two columns, so both tabs share one row.
        rv_look_tab.setLayoutManager(new GridLayoutManager(g, 2));

        tabAdapter = new VideoTabAdapter(g);
        tabAdapter.k(new b<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int datatype, VideoTabAdapter.ViewHolder holder) {

                super.a(position, data, datatype, holder);

                // Resetting pageIndex to 1 makes the new tab start from its first page instead of
                // the page the previous tab had reached.
                selectedTabId = data.Id;
                pageIndex = 1;
                loadCourses();
            }
        });
        rv_look_tab.setAdapter(tabAdapter);

        // Tabs are only added while the list is empty, so another setupTabs call does not add them
        // twice.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(180, "雅思词汇", ""));
            tabs.add(new EnumBean(181, "托福词汇", ""));
        }

        // The adapter's highlight and selectedTabId are both set to 180, so the first request
        // matches the highlighted tab.
        tabAdapter.setSelectedId(180);
        selectedTabId = 180;
        tabAdapter.i(tabs);

        loadCourses();
    }

}
