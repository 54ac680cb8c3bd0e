/*
 * Shows a teacher profile with two switchable course lists. onPause2 starts the profile request
 * and the first course load, then creates the shared adapter. k wires the two tab views so that a
 * tap sets tabType and calls refreshTabs. refreshTabs resets page to 1 and picks
 * loadTypeOneCourses or loadTypeTwoCourses by tabType. Each loader stamps adapter.type with its
 * own tab number before passing on the results. tabType, page and adapter are shared across these
 * calls, and contentId is inherited from BaseDetailsActivity.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.adapter.TeacherDetailsQideAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.TeacherQBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherDetailsQideActivity extends BaseDetailsActivity {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    TeacherQBean teacher;

    /**
     * Holds 1 or 2 and starts at 1. It chooses which loader refreshTabs calls and how the two tab
     * views are marked selected.
     */
    int tabType = 1;
    /**
     * Page number sent with both course requests, 20 items per page. On page 1, results go to
     * adapter.i; on any other value, they go to adapter.c.
     */
    int page = 1;

    /**
     * One adapter serves both tabs. It is created in onPause2 and reused on every tab switch, and
     * each loader sets its type field before passing results.
     */
    TeacherDetailsQideAdapter adapter;

    /**
     * Bound to taps on tv_type_2 in k. It switches to tab 2 and reloads from page 1.
     */
    private void onShareClick(Unit event) {
        tabType = 2;
        refreshTabs();
    }

    /**
     * Bound to taps on tv_type_1 in k. It switches to tab 1 and reloads from page 1.
     */
    private void onBackClick(Unit event) {
        tabType = 1;
        refreshTabs();
    }

    /**
     * Requests the current page of tab-1 courses for contentId. The error handler is empty, so a
     * failed request shows nothing and leaves the list as it was.
     */
    public void loadTypeOneCourses() {

        ApiClient.getApi()
                .getTeacherCoursesTypeOne(contentId, page, 20)
                .compose(cn.droidlover.xdroidmvp.i.h_2.<OKResponse<List<CourseBean>>>b())
                .compose(cn.droidlover.xdroidmvp.i.h_2.<OKResponse<List<CourseBean>>>h())
                .compose(LoadingTransformer.<OKResponse<List<CourseBean>>>applyLoading(context))
                .compose(this.<OKResponse<List<CourseBean>>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 exception) {

                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // Records in the shared adapter that its items now come from tab 1.
                        adapter.type = 1;

                        // refreshTabs sets page to 1 before calling a loader, so every load it
                        // starts takes this branch.
                        if (page == 1) {
                            adapter.i(response.results);
                        } else {
                            adapter.c(response.results);
                        }
                    }
                });
    }

    /**
     * Same request shape as loadTypeOneCourses, but for tab 2. Errors are only written to the log
     * under the tag "aaa".
     */
    public void loadTypeTwoCourses() {

        ApiClient.getApi()
                .getTeacherCoursesTypeTwo(contentId, page, 20)
                .compose(cn.droidlover.xdroidmvp.i.h_2.<OKResponse<List<CourseBean>>>b())
                .compose(cn.droidlover.xdroidmvp.i.h_2.<OKResponse<List<CourseBean>>>h())
                .compose(LoadingTransformer.<OKResponse<List<CourseBean>>>applyLoading(context))
                .compose(this.<OKResponse<List<CourseBean>>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 exception) {
                        Log.e("aaa", "" + exception.toString());
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // Records in the shared adapter that its items now come from tab 2.
                        adapter.type = 2;

                        if (page == 1) {
                            adapter.i(response.results);
                        } else {
                            adapter.c(response.results);
                        }
                    }
                });
    }

    /**
     * Fetches the profile for contentId. A failed request closes the page after a message. A
     * response with succ false shows its msg and also closes the page.
     */
    public void loadTeacherInfo() {
        ApiClient.getApi()
                .getQideTeacherDetails(contentId)
                .compose(cn.droidlover.xdroidmvp.i.h_2.<OKResponse<TeacherQBean>>b())
                .compose(cn.droidlover.xdroidmvp.i.h_2.<OKResponse<TeacherQBean>>h())
                .compose(LoadingTransformer.<OKResponse<TeacherQBean>>applyLoading(context))
                .compose(this.<OKResponse<TeacherQBean>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<TeacherQBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 exception) {
                        if (exception.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + exception.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<TeacherQBean> response) {
                        // Unlike the course loaders, this checks succ before using results, so a
                        // failed lookup never reaches showTeacherInfo.
                        if (response.succ) {
                            teacher = response.results;
                            showTeacherInfo(teacher);
                        } else {
                            w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    public void refreshTabs() {
        // Each tab view is selected when tabType is not its own number. For example, with tabType
        // 1, tv_type_1 gets false and tv_type_2 gets true.
        tv_type_1.setSelected(tabType != 1);
        tv_type_2.setSelected(tabType != 2);
        // Resetting page makes the chosen loader start from the first page, whose results go to
        // adapter.i rather than adapter.c.
        page = 1;
        if (tabType == 1) {
            loadTypeOneCourses();
        } else {
            loadTypeTwoCourses();
        }
    }

    public void showTeacherInfo(TeacherQBean teacherQBean) {
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, teacherQBean.coverPhoto, null);
        tv_name.setText(teacherQBean.name);
        tv_position.setText(teacherQBean.position);


        // Tags arrive as one comma-separated string, so "A,B" becomes two items in rv_tag. The row
        // is made visible and filled only when the string is non-empty; otherwise ll_tag keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(teacherQBean.tags)) {
            ll_tag.setVisibility(View.VISIBLE);
            LinearLayoutManager lm_tag = new LinearLayoutManager(context);
            lm_tag.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(lm_tag);
            TagAdapter tagAdapter = new TagAdapter(context, 2131559079);
            rv_tag.setAdapter(tagAdapter);
            tagAdapter.j(teacherQBean.tags.split(","));
        }

        // The introduction goes through RequestSigner.formatHtmlText and is then parsed by
        // Html.fromHtml, so its markup appears as styled text instead of raw tags.
        tv_introduction.setText(Html.fromHtml(RequestSigner.formatHtmlText(teacherQBean.introduction)));

    }

    @Override
    public void k() {
        super.k();
        // taps within one second after the first are ignored
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

        // A tap on tv_type_2 goes to onShareClick, which selects tab 2, with the same one-second
        // throttle as the first tab.
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onShareClick);
    }

    @Override
    public void onPause2() {
        pageTitle = "名师详情";
        setContentType(11);

        // The profile request and the first tab-1 course load start here without waiting for each
        // other. refreshTabs also sets the initial selection of the tab views.
        loadTeacherInfo();
        refreshTabs();

        adapter = new TeacherDetailsQideAdapter(context);
        // Starts at 1 to match the default tabType until a loader sets it again.
        adapter.type = 1;

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);


    }

    @Override
    public int getLayoutId() {
        return 2131558590;
    }

    @Override
    public void share() {
    }

    @Override
    public void showPoster() {
    }

}
