/*
 * Shows a paged two-column grid of courses for one fixed category query, built on BaseFragment. q
 * creates the ClassAdapter and then calls initViews(). loadCourses asks for page pageIndex with
 * ten items and hands the results to refreshList, or calls bindPageInfo(null) when the request
 * fails.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKResponse;

import java.util.List;

public class CourseListFragment extends BaseFragment {
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row, so each page of results fills the grid in pairs.
        return new GridLayoutManager(g, 2);
    }

    @Override
    public void loadCourses() {
        // The page number comes from the inherited pageIndex field and the page size is fixed at
        // 10; the other numeric arguments are passed as they stand.
        ApiClient.getApi().getCategoryCourses(176,  190, 1, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // On failure no list is refreshed; bindPageInfo receives null instead.
                        bindPageInfo(null);
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // The page is stored in courseList before it goes to refreshList, so the
                        // field and the shown list hold the same data.
                        courseList = response.results;
                        refreshList(courseList);
                    }
                });

    }

    @Override
    public int d() {
        return 2131559001;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);

        // Assigned before initViews() so the adapter field is already set when that call runs.
        adapter = new ClassAdapter(g);

        initViews();
    }

}
