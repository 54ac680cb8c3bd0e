/*
 * Shows a two-tab course page: a tab grid switches between the ll_1 and ll_2 containers, each
 * holding course grids filled by separate requests. q first runs the base setup, which requests
 * page info. It then builds the tabs and five grids before loadCourses fires four requests, and
 * each result fills one grid and decides whether its section is shown. Page info reaching
 * bindPageInfo is split by type into the banner list and the lecture grid rv4. The two "more"
 * links open ClassSearchActivity with a content type id.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.ClasskaoAdapter;
import com.qd.eic.kaopei.adapter.VideoTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PageInfoWBean;
import com.qd.eic.kaopei.ui.activity.ClassSearchActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class HotFragment extends BaseFragment {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_1_1)
    LinearLayout ll_1_1;
    @BindView(R.id.ll_1_2)
    LinearLayout ll_1_2;
    @BindView(R.id.ll_2_1)
    LinearLayout ll_2_1;
    @BindView(R.id.ll_2_2)
    LinearLayout ll_2_2;
    @BindView(R.id.ll_2_3)
    LinearLayout ll_2_3;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_more_1)
    TextView tv_more_1;
    @BindView(R.id.tv_more_2)
    TextView tv_more_2;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    @BindView(R.id.rv_4)
    RecyclerView rv_4;
    @BindView(R.id.rv_5)
    RecyclerView rv_5;

    public List<EnumBean> tabs = new ArrayList<>();
    VideoTabAdapter lookTabAdapter;
    /**
     * Only drives which of ll_1 and ll_2 is visible; none of the requests here read it.
     */
    int selectedTabId;
    /**
     * Collects page info entries of type 318 for rv4Adapter.
     */
    public List<PageInfoWBean.PageInfo> lecturePageInfos = new ArrayList<>();

    ClassAdapter rv1Adapter;
    ClassAdapter rv2Adapter;
    ClassAdapter rv3Adapter;
    ClasskaoAdapter rv4Adapter;
    ClassAdapter rv5Adapter;

    @Override
    public int d() {
        return R.layout.fragment_hot;
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap opens the search screen once.
        RxView.clicks(tv_more_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openLectureSearch);

        RxView.clicks(tv_more_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openCourseSearch);
    }

    /**
     * Differs from openCourseSearch only in the contentTypeId string handed to the router: 177
     * here, 176 there.
     */
    private void openLectureSearch(Unit unit) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(ClassSearchActivity.class);
        router.f("contentTypeId", "177");
        router.b();
    }

    private void openCourseSearch(Unit unit) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(ClassSearchActivity.class);
        router.f("contentTypeId", "176");
        router.b();
    }

    @Override
    public void q(Bundle bundle) {
        // super.q reads the id argument and starts the page info request, whose result the
        // bindPageInfo override below handles.
        super.q(bundle);
        GridLayoutManager layoutManager = new GridLayoutManager(g, 2);
        rv_look_tab.setLayoutManager(layoutManager);
        lookTabAdapter = new VideoTabAdapter(g);
        lookTabAdapter.k(new b<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, VideoTabAdapter.ViewHolder c) {
                super.a(position, model, viewType, c);
                selectedTabId = model.Id;
                // Tab 1 shows ll_1 and tab 2 shows ll_2; any other id would hide both.
                ll_1.setVisibility(selectedTabId == 1 ? View.VISIBLE : View.GONE);
                ll_2.setVisibility(selectedTabId == 2 ? View.VISIBLE : View.GONE);
            }
        });
        rv_look_tab.setAdapter(lookTabAdapter);
        // Filled only when empty, so running q again does not add duplicate tabs.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "网课中心", ""));
            tabs.add(new EnumBean(2, "优师讲堂", ""));
        }
        // Tab 1 is marked selected, and selectedTabId is set to match, before the list goes to the
        // adapter.
        lookTabAdapter.setSelectedId(1);
        selectedTabId = 1;
        lookTabAdapter.i(tabs);

        rv1Adapter = new ClassAdapter(g);
        rv2Adapter = new ClassAdapter(g);
        rv3Adapter = new ClassAdapter(g);
        rv4Adapter = new ClasskaoAdapter(g);
        rv5Adapter = new ClassAdapter(g);
        // setupGrid gives each section grid its own two-column GridLayoutManager.
        setupGrid(rv_1, rv1Adapter);
        setupGrid(rv_2, rv2Adapter);
        setupGrid(rv_3, rv3Adapter);
        setupGrid(rv_4, rv4Adapter);
        setupGrid(rv_5, rv5Adapter);
        // HotFragment does not call initViews, so pageIndex stays at 1 for every request in
        // loadCourses.
        loadCourses();
    }

    @Override
    public void loadCourses() {
        // The four requests are independent: type 177/178 fills rv2 under ll_1_2, the user list
        // for 177/178 fills rv1 under ll_1_1, type 176/179 fills rv5 under ll_2_3, and the user
        // list for 176/179 fills rv3 under ll_2_1.
        ApiClient.getApi().getCourseListByType(177, 178,
                3, 1, pageIndex, 10).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {

            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                bindSection(response.results, rv2Adapter, ll_1_2);
            }

        });
        // The user list call sends the stored token prefixed with kp_, and passes 6 where the type
        // queries pass pageIndex and 10.
        ApiClient.getApi().getUserCourseList("kp_" + UserManager.getInstance().getToken(), 177, 1, 178
                , 6).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {

            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                bindSection(response.results, rv1Adapter, ll_1_1);
            }

        });

        ApiClient.getApi().getCourseListByType(176, 179,
                3, 1, pageIndex, 10).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {

            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                bindSection(response.results, rv5Adapter, ll_2_3);
            }

        });
        ApiClient.getApi().getUserCourseList("kp_" + UserManager.getInstance().getToken(), 176
                , 1, 179
                , 6).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new a<OKResponse<List<CourseBean>>>() {

            @Override
            protected void d(final cn.droidlover.xdroidmvp.i.e_2 error) {

            }

            @Override
            public void onNext(OKResponse<List<CourseBean>> response) {
                bindSection(response.results, rv3Adapter, ll_2_1);
            }

        });
    }

    public void bindSection(List data, c_2 adapter, LinearLayout parent) {
        // A null or empty result hides the whole section; for example, 0 courses makes parent GONE
        // and 3 makes it VISIBLE. The data goes to the adapter either way.
        parent.setVisibility(data == null || data.size() == 0 ? View.GONE : View.VISIBLE);
        adapter.i(data);
    }

    public void setupGrid(RecyclerView rv, RecyclerView.Adapter adapter) {
        rv.setLayoutManager(new GridLayoutManager(g, 2));
        rv.setAdapter(adapter);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(g, 2);
    }

    @Override
    public void bindPageInfo(PageInfoWBean data) {
        this.pageBean = data;
        if (data != null) {
            // data.pageInfo must be non-null whenever data is. Entries of type 314 join the banner
            // list, entries of type 318 join the lecture list, and other types are dropped. Items
            // are appended, so each call adds to what earlier calls collected.
            for (PageInfoWBean.PageInfo pageInfo : data.pageInfo) {
                if (pageInfo.pageInfoTypeId == 314) {
                    this.pageInfoList.add(pageInfo);
                } else if (pageInfo.pageInfoTypeId == 318) {
                    this.lecturePageInfos.add(pageInfo);
                }
            }
        }
        setupBanner();
        // This is the only place ll_2_2 is made visible; with no lecture entries its visibility
        // stays as the layout sets it.
        if (lecturePageInfos.size() > 0) {
            ll_2_2.setVisibility(View.VISIBLE);
            rv4Adapter.i(lecturePageInfos);
        }
    }
}
