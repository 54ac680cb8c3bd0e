/*
 * Shows a paged two-column course grid filtered by the logged-in user's target names. loadCourses
 * reads targetName from the user info and asks for page pageIndex with ten items. It then stores
 * the results in courseList and shows them through refreshList, or calls bindPageInfo(null) on
 * error.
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
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKResponse;

import java.util.List;

public class TargetCourseFragment extends BaseFragment {
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(g, 2);
    }

    @Override
    public void loadCourses() {
        // Stays empty when there is no user info, so the request is still sent, just with an empty
        // name.
        String targetName = "";
        if (UserManager.getInstance().getUserInfo() != null) {
            // Semicolons become commas, so "A;B" is sent as "A,B".
            targetName = UserManager.getInstance().getUserInfo().targetName.replace(";", ",");
        }
        ApiClient.getApi().getTargetCourses(176,  targetName, 1, pageIndex, 10)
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
    public int d() {
        return 2131559006;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);

        // Created before initViews() so the adapter field is set by the time that call runs.
        adapter = new ClassAdapter(g);

        initViews();
    }

}
