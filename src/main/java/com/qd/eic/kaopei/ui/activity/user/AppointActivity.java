/*
 * Shows the user's appointed courses in sections grouped by live status, on top of
 * BaseListActivity's list handling. loadAppointCourses fetches the appointments with the user's
 * token and joins their content ids. A second request fetches those courses, which are then sorted
 * into titled AppointCourseBean groups for showList. dispatch sets the empty text and adapter and
 * runs the first load, and reset repeats the load.
 */
package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.adapter.AppointCourseAdapter;
import com.qd.eic.kaopei.model.AppointCourseBean;
import com.qd.eic.kaopei.model.AppointmentBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

public class AppointActivity extends BaseListActivity {

    /**
     * Rebuilt on each load: the first id assigns the string and later ids append to it, so nothing
     * from an earlier load remains.
     */
    String contentIds;

    public void loadAppointCourses() {
        ApiClient.getApi().getAppointments(UserManager.getInstance().getToken(),
                1).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AppointmentBean>>>() {

                    // A failed appointment request passes null to showList, as does a successful
                    // but empty one; an unsuccessful response calls nothing.
                    @Override
                    protected void d(e_2 error) {
                        showList(null);
                    }

                    @Override
                    public void onNext(
                            OKDataResponse<List<AppointmentBean>> appointResponse) {
                        if (appointResponse.succ) {
                            if (appointResponse.data.size() != 0) {
                                // Joins the ids with commas and no spaces; for contentIds 5, 9 and
                                // 12 the string is "5,9,12".
                                for (int i = 0; i < appointResponse.data.size(); i++) {
                                    if (i == 0) {
                                        contentIds = "" + appointResponse.data.get(i).contentId;
                                    } else {
                                        contentIds +=
                                                "," + appointResponse.data.get(i).contentId;
                                    }
                                }

                                // The second request runs only when the first succeeded with at
                                // least one appointment, and it sends just the joined ids, with no
                                // token.
                                ApiClient.getApi().getCoursesByIds(contentIds)
                                        .compose(h_2.b())
                                        .compose(h_2.h())
                                        .compose(LoadingTransformer.applyLoading(AppointActivity.this.g))
                                        .compose(AppointActivity.this.r())
                                        .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {

                                            @Override
                                            public void onNext(OKResponse<List<CourseBean>> courseResponse) {
                                                // The four lists are created before the succ check,
                                                // so an unsuccessful course response shows an empty
                                                // list rather than null.
                                                List<AppointCourseBean> list =
                                                        new ArrayList<AppointCourseBean>();
                                                List<CourseBean> playing =
                                                        new ArrayList<CourseBean>();
                                                List<CourseBean> unstarted =
                                                        new ArrayList<CourseBean>();
                                                List<CourseBean> end = new ArrayList<CourseBean>();

                                                if (courseResponse.succ) {
                                                    // Status 2 goes to the live group, 1 to not started
                                                    // and 3 to ended; courses with any other status are
                                                    // left out.
                                                    for (int i = 0; i < courseResponse.results.size(); i++) {
                                                        if (courseResponse.results.get(i).status == 2)
                                                            playing.add(courseResponse.results.get(i));
                                                        if (courseResponse.results.get(i).status == 1)
                                                            unstarted.add(courseResponse.results.get(i));
                                                        if (courseResponse.results.get(i).status == 3)
                                                            end.add(courseResponse.results.get(i));
                                                    }

                                                    // Sections are added in the order live, not started,
                                                    // ended, and empty groups are skipped. For three
                                                    // courses with statuses 3, 2 and 3, the list holds a
                                                    // live section of one course and an ended section of
                                                    // two.
                                                    if (playing.size() > 0) {
                                                        AppointCourseBean bean = new AppointCourseBean();
                                                        bean.courseBeans = playing;
                                                        bean.title = "正在直播";
                                                        list.add(bean);
                                                    }

                                                    if (unstarted.size() > 0) {
                                                        AppointCourseBean bean = new AppointCourseBean();
                                                        bean.courseBeans = unstarted;
                                                        bean.title = "尚未开始";
                                                        list.add(bean);
                                                    }

                                                    if (end.size() > 0) {
                                                        AppointCourseBean bean = new AppointCourseBean();
                                                        bean.courseBeans = end;
                                                        bean.title = "已经结束";
                                                        list.add(bean);
                                                    }
                                                }
                                                showList(list);
                                            }

                                            // A failed course request leaves the list as it was.
                                            @Override
                                            protected void d(e_2 error) {

                                            }
                                        });
                            } else {
                                showList(null);
                            }
                        }
                    }
                });
    }

    /**
     * The empty text and adapter are set before setupRecyclerView and the first load.
     */
    @Override
    public void dispatch() {
        showEmptyText("暂无信息,先看看别处吧");
        adapter = new AppointCourseAdapter(g);
        setupRecyclerView();
        loadAppointCourses();
    }


    @Override
    public String getKey() {
        return "我的预约";
    }

    /**
     * Reloads everything starting from the appointment request, which always passes 1 as its
     * second argument.
     */
    @Override
    public void reset() {
        loadAppointCourses();
    }
}
