/*
 * Builds a live-course screen from independent requests for live courses, playback courses, hot
 * videos and, only for logged-in users, the user's appointments. Hot videos and appointments meet
 * in refreshCourseList, which stamps each hot course with its matching appointment id, so the
 * marks come out right whichever response arrives last. Tapping a hot course creates or cancels an
 * appointment after a login check. Each success reloads appointments, which re-marks the list, and
 * appointment lists delivered through the RxBus subscription feed the same path.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xdroidmvp.j.a;
import cn.droidlover.xrecyclerview.b;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.HotVideoLiveAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.AppointmentsEvent;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.StringHolder;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AppointmentBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.LiveListActivity;
import com.qd.eic.kaopei.ui.activity.user.AppointActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class LiveFragment extends BaseFragment {

    /**
     * Adapter for rv_hot_video; created in q and refilled by refreshCourseList whenever courses or
     * appointments change.
     */
    HotVideoLiveAdapter hotVideoAdapter;

    @BindView(R.id.rv_living)
    RecyclerView rv_living;
    @BindView(R.id.rv_play_back)
    RecyclerView rv_play_back;
    @BindView(R.id.rv_hot_video)
    RecyclerView rv_hot_video;

    @BindView(R.id.ll_play_back)
    LinearLayout ll_play_back;
    @BindView(R.id.ll_living)
    LinearLayout ll_living;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;

    /**
     * Made visible when the hot-video list is null or empty and hidden otherwise.
     */
    @BindView(R.id.ll_no_view)
    LinearLayout ll_no_view;
    @BindView(R.id.tv_title_university_order)
    TextView tv_title_university_order;
    @BindView(R.id.tv_to_all)
    TextView tv_to_all;


    @Override
    public boolean i() {
        return true;
    }

    @Override
    public int d() {
        return 2131559002;
    }

    /**
     * The click value is ignored; this handler and the two below all route to LiveListActivity
     * through the same a.c(g), g(...), b() sequence.
     */
    private void openLiveList(Unit click) {
        a router = a.c(g);
        router.g(LiveListActivity.class);
        router.b();
    }
    private void openLiveListFromAll(Unit click) {
        a router = a.c(g);
        router.g(LiveListActivity.class);
        router.b();
    }
      private void openLiveListFromOrder(Unit click) {
        a router = a.c(g);
        router.g(LiveListActivity.class);
        router.b();
    }
     /**
      * Same router sequence as above, but aimed at AppointActivity; bound to ll_my in k.
      */
     private void openAppointActivity(Unit click) {
        a router = a.c(g);
        router.g(AppointActivity.class);
        router.b();
    }


    @Override
    public void k() {
        super.k();
        // With throttleFirst, the first click in each one-second window passes and later clicks in
        // that window are dropped, so a double tap opens only one screen.
        long throttleFirstTime = 1;
        TimeUnit throttleFirstType = TimeUnit.SECONDS;
        // ll_all, tv_to_all and tv_title_university_order all lead to the live list; only ll_my
        // leads to appointments.
        RxView.clicks(ll_all).throttleFirst(throttleFirstTime, throttleFirstType).subscribe(this::openLiveList);
        RxView.clicks(tv_to_all).throttleFirst(throttleFirstTime, throttleFirstType).subscribe(this::openLiveListFromAll);
        RxView.clicks(tv_title_university_order).throttleFirst(throttleFirstTime, throttleFirstType).subscribe(this::openLiveListFromOrder);
        RxView.clicks(ll_my).throttleFirst(throttleFirstTime, throttleFirstType).subscribe(this::openAppointActivity);
    }

    @Override
    public void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);

        // Set up before any load starts, because refreshCourseList calls hotVideoAdapter.i when
        // responses arrive.
        hotVideoAdapter = new HotVideoLiveAdapter(g);
        rv_hot_video.setLayoutManager(new LinearLayoutManager(g));
        rv_hot_video.setAdapter(hotVideoAdapter);

        hotVideoAdapter.k(new b<CourseBean, HotVideoLiveAdapter.ViewHolder>() {
            @Override
            public void a(int position, CourseBean data, int datatype, HotVideoLiveAdapter.ViewHolder holder) {

                super.a(position, data, datatype, holder);
                // Neither action runs unless checkLoginOrRedirect returns true.
                if(UserManager.getInstance().checkLoginOrRedirect(LiveFragment.this.g)){

                    // datatype 1 cancels, passing data.isSelect, which refreshCourseList filled
                    // with the matching appointment id; datatype 2 books the course; any other
                    // value does nothing.
                    if(datatype == 1){
                        cancelAppointment(data.isSelect);
                    }
                    else if(datatype == 2){
                        createAppointment(data);
                    }
                }
            }
        });

        loadLiveCourses();

        loadHotVideos();

        loadPlayBackCourses();
        // Appointments are requested with the user token, so only when logged in; without them
        // findAppointmentId returns 0 and every hot course keeps isSelect 0.
        if(UserManager.getInstance().isLoggedIn()){
            loadAppointments();
        }

        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<AppointmentsEvent>() {
            @Override
            public void onEvent(AppointmentsEvent appointmentsEvent) {

                // An appointment list delivered by event replaces the held one, and the hot-course
                // marks are recomputed at once.
                appointments = appointmentsEvent.appointments;
                refreshCourseList();
            }
        });
        AspectRatioHelper.getInstance().setAspectRatio(banner,345,125);

    }

    public void loadHotVideos(){
        // On success the result replaces courses and is marked against whatever appointments are
        // already held; the error callback is empty, so a failure leaves the previous list in
        // place.
        ApiClient.getApi().getHotCourses(176, 6, 4)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {

                        if (response.succ) {
                            courses = response.results;
                            refreshCourseList();
                        }
                    }
                });
    }

    public void loadLiveCourses(){
        // Each successful response builds a fresh ClassAdapter and a vertical LinearLayoutManager
        // for rv_living.
        ApiClient.getApi().getLiveCourses(176, 1, 178, 6)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        ll_living.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // The section is hidden first and shown again below only when results
                        // holds at least one course, so a null or empty result leaves it hidden;
                        // the error callback hides it too.
                        ll_living.setVisibility(View.GONE);

                        if (response.succ) {

                            ClassAdapter adapter = new ClassAdapter(LiveFragment.this.g);
                            rv_living.setLayoutManager(new LinearLayoutManager(LiveFragment.this.g));
                            rv_living.setAdapter(adapter);

                            // results is null-checked here, like the playback loader.
                            if(response.results != null && response.results.size() > 0){
                                ll_living.setVisibility(View.VISIBLE);

                            }
                            adapter.i(response.results);

                        }
                    }
                });
    }

    public void loadPlayBackCourses(){
        // The token is sent with a "kp_" prefix, so a token abc goes out as kp_abc.
        ApiClient.getApi().getPlaybackCourses("kp_"+UserManager.getInstance().getToken(), 176, 3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {

                        if (response.succ) {

                            // The section is made visible only when at least one playback course
                            // comes back.
                            if(response.results != null && response.results.size() > 0){
                                ll_play_back.setVisibility(View.VISIBLE);
                            }
                            ClassAdapter adapter = new ClassAdapter(LiveFragment.this.g);
                            // Playback courses are laid out two per row, unlike the single-column
                            // live list.
                            rv_play_back.setLayoutManager(new GridLayoutManager(LiveFragment.this.g, 2));
                            rv_play_back.setAdapter(adapter);
                            adapter.i(response.results);

                        }
                    }
                });
    }

    /**
     * Latest hot-course list; refreshCourseList overwrites every isSelect value in it.
     */
    private List<CourseBean> courses;
    /**
     * Latest appointment list, from loadAppointments or an AppointmentsEvent; null until one
     * arrives.
     */
    private List<AppointmentBean> appointments;

    /**
     * Linear scan that compares the course id, turned into a string, with each appointment's
     * contentId using equalsIgnoreCase; courseId 42 matches contentId "42" and returns that
     * appointment's id. Returns 0 for a null or empty list or when nothing matches, so 0 means not
     * booked.
     */
    public int findAppointmentId(int courseId) {

        if (appointments == null || appointments.size() == 0) {
            return 0;
        }
        for (int i = 0; i < appointments.size(); i++) {
            // Entries with a null or empty contentId are skipped, so equalsIgnoreCase is never
            // called on null.
            if (!TextUtils.isEmpty(appointments.get(i).contentId)) {
                if (appointments.get(i).contentId.equalsIgnoreCase(courseId + "")) {
                    return  appointments.get(i).id;
                }
            }
        }
        return 0;
    }

    /**
     * The request body takes the course id as contentId, its name as title and liveTime as
     * beginTime, plus fixed type 1 and paaSPort 4 and the StringHolder value as remark; the map is
     * signed with RequestSigner.sign and sent with the user token.
     */
    public void createAppointment(CourseBean course) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentId", course.id);
        map.put("type", 1);
        map.put("title", course.name);
        map.put("beginTime", course.liveTime);
        map.put("paaSPort", 4);
        map.put("remark", StringHolder.getInstance().getValue());
        ApiClient.getApi().addAppointment(UserManager.getInstance().getToken(), RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        // On success the appointment list is reloaded, which re-marks the hot
                        // courses; otherwise response.msg is passed to g().c.
                        if (response.succ) {
                            loadAppointments();
                        }else{
                            LiveFragment.this.g().c(response.msg);
                        }
                    }
                });
    }


    /**
     * Every course gets its appointment id or 0, so a course whose appointment has gone is cleared
     * as well. Then the empty view is toggled, and the list, even when null, is handed to the
     * adapter.
     */
    public void refreshCourseList() {

        if (courses != null) {
            for (int i = 0; i < courses.size(); i++) {
                courses.get(i).isSelect = findAppointmentId(courses.get(i).id);
            }
        }

        if(courses == null || courses.size() == 0){
            ll_no_view.setVisibility(View.VISIBLE);
        }
        else{
            ll_no_view.setVisibility(View.GONE);
        }
        hotVideoAdapter.i(courses);
    }


    /**
     * id is an appointment id, not a course id; on success appointments are reloaded, so the
     * cancelled course falls back to isSelect 0.
     */
    public void cancelAppointment(int id) {
        ApiClient.getApi().cancelAppointment(UserManager.getInstance().getToken(), id).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            loadAppointments();
                        }else{
                            LiveFragment.this.g().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Requests the user's appointments with the token; a successful reply replaces appointments
     * and re-marks the hot courses, while a failure changes nothing.
     */
    public void loadAppointments() {
        ApiClient.getApi().getAppointments(UserManager.getInstance().getToken(), 1)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AppointmentBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<AppointmentBean>> response) {

                        if (response.succ) {

                            appointments = response.data;

                            refreshCourseList();

                        }
                    }
                });

    }

}
