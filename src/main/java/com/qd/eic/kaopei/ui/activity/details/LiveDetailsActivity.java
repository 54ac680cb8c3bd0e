/*
 * Shows one live-stream detail page. loadDetails fetches the record for contentId; on success
 * bindDetails fills the header, tags, HTML introduction, teacher list and catalogue, and a failed
 * load closes the screen. Header, catalogue and appointment clicks all pass the login check before
 * acting. Playback either opens a replay page for status 4 or requests a live link and opens it in
 * WebViewActivity. Appointment state lives in appointmentId, which loadAppointmentState recomputes
 * after every create or cancel and on each ReloadEvent, while a two-column recommended-course grid
 * loads further pages when the scroll view reaches its bottom.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CatalogueLiveAdapter;
import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.adapter.TeacherAdapter;
import com.qd.eic.kaopei.adapter.VideoAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.event.AppointmentsEvent;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.StringHolder;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.AppointmentBean;
import com.qd.eic.kaopei.model.ClassVideoBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.LiveDetailsBean;
import com.qd.eic.kaopei.model.LivesBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.LiveListActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * The header click, createAppointment, share and showPoster all read liveDetails. The only code
 * that sets it is a successful loadDetails response.
 */
public class LiveDetailsActivity extends BaseDetailsActivity {
    VideoAdapter videoAdapter;
    CatalogueLiveAdapter catalogueAdapter;
    TeacherAdapter teacherAdapter;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_appoint)
    TextView tv_appoint;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_teacher)
    RecyclerView rv_teacher;
    @BindView(R.id.rv_catalogue)
    RecyclerView rv_catalogue;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;
    List<CourseBean> courses;
    LiveDetailsBean liveDetails;
    /**
     * -1 means no appointment matches contentId. Any other value is the server id that
     * cancelAppointment sends back.
     */
    private int appointmentId = -1;
    /**
     * Page of recommended courses. It is 1 for the first request and rises by one each time the
     * scroll view reaches its bottom.
     */
    private int page;
    /**
     * Catalogue position to highlight once playLive obtains a link. A catalogue tap sets it just
     * before calling playLive.
     */
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first click through and drops further clicks on the same view for
        // one second, so a double tap starts only one request or navigation.
        RxView.clicks(rl_video).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onShareClick);
        RxView.clicks(tv_appoint).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCollectionClick);
    }

    /**
     * After the login check this opens LiveListActivity; nothing here uses the current live
     * record.
     */
    private void onShareClick(Unit event) {
        if (UserManager.getInstance().checkLoginOrRedirect(context)) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
            navigator.g(LiveListActivity.class);
            navigator.b();
        }
    }

    /**
     * Toggles the appointment: with no stored id it creates one, otherwise it cancels the stored
     * id. Both paths end in loadAppointmentState, which refreshes the button.
     */
    private void onCollectionClick(Unit event) {
        if (UserManager.getInstance().checkLoginOrRedirect(context)) {
            if (appointmentId == -1) {
                createAppointment();
            } else {
                cancelAppointment(appointmentId);
            }
        }
    }

    private void onBackClick(Unit event) {
        if (UserManager.getInstance().checkLoginOrRedirect(context)) {
            // In mode 2 the header plays the first entry of lives and not the detail record. If
            // lives is empty or null, the detail record is played instead.
            if (liveDetails.detail.mode == 2 && liveDetails.lives != null && !liveDetails.lives.isEmpty()) {
                playLive(liveDetails.lives.get(0).id + "", liveDetails.lives.get(0).status, liveDetails.lives.get(0).backVideo + "");
            } else
                playLive(liveDetails.detail.id + "", liveDetails.detail.status, liveDetails.detail.backVideo + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, with a ratio of 375 wide to 220 high.
        AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 375, 220);
    }

    /**
     * Requests ten recommended courses per page for contentId. Errors are ignored, so a failed
     * page leaves the grid unchanged while page stays raised.
     */
    public void loadCourses() {
        ApiClient.getApi().getRecommendCourses(contentId, 1, page, 10).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // courses holds only the latest page, not the whole list.
                        courses = response.results;
                        // Page 1 goes through one adapter call and later pages through another, so
                        // a fresh load and a scrolled-in page are handled differently.
                        if (page == 1)
                            videoAdapter.i(courses);
                        else
                            videoAdapter.c(courses);
                    }
                });
    }

    /**
     * The parameter shadows the field, and callers pass the field's current value. On success the
     * state is reloaded from the server rather than cleared locally.
     */
    public void cancelAppointment(int appointmentId) {
        ApiClient.getApi().cancelAppointment(
                UserManager.getInstance().getToken(), appointmentId
        ).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            loadAppointmentState();
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    public void loadAppointmentState() {
        // Reset first so that the id stays -1 and the button shows "立即预约" when no returned
        // appointment matches. If the response reports failure, the id stays -1 while the button
        // keeps its previous look.
        appointmentId = -1;
        ApiClient.getApi().getAppointments(
                UserManager.getInstance().getToken(), 1
        ).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AppointmentBean>>>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<AppointmentBean>> response) {
                        if (response.succ) {
                            for (int i = 0; i < response.data.size(); i++) {
                                cn.droidlover.xdroidmvp.d.a.a().b(new AppointmentsEvent(response.data));
                                // Ids are compared ignoring case. With several matches, the last
                                // one in the list wins.
                                if (response.data.get(i).contentId.equalsIgnoreCase(contentId)) {
                                    appointmentId = response.data.get(i).id;
                                }
                            }
                            // The selected state and the label follow the same test, so after a
                            // successful response they agree.
                            tv_appoint.setSelected(appointmentId != -1);
                            tv_appoint.setText(appointmentId != -1 ? "取消预约" : "立即预约");
                        }
                    }
                });
    }

    /**
     * The token and contentId identify the record. On success the body is stored and rendered in
     * one step.
     */
    public void loadDetails() {
        ApiClient.getApi().getLiveDetails(
                UserManager.getInstance().getToken(), contentId
        ).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<LiveDetailsBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        if (error.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + error.getMessage());
                        }
                        // A transport error closes the screen, and so does a failed response
                        // below, so a load that fails either way leaves no half-filled page open.
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<LiveDetailsBean> response) {
                        if (response.succ) {
                            liveDetails = response.results;
                            bindDetails();
                        } else {
                            w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * 播放直播
     */
    public void playLive(String liveId, int status, String backVideo) {
        // Status 4 skips the link request and opens ClassDetailsActivity with backVideo as "id";
        // for example, a backVideo of 57 arrives as the string "57".
        if (status == 4) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
            navigator.g(ClassDetailsActivity.class);
            navigator.f("id", backVideo);
            navigator.b();
            return;
        }
        // The token is sent with an "lx_" prefix, and liveId is joined with "" so it stays a
        // String.
        ApiClient.getApi().getLiveUrl(
                "lx_" + UserManager.getInstance().getToken(), liveId + "", 2
        ).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<ClassVideoBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        if (error.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKResponse<ClassVideoBean> response) {
                        if (response.succ) {
                            // A null or empty link ends the flow with no navigation and no
                            // message.
                            if (!TextUtils.isEmpty(response.results.linkUrl)) {
                                // The highlight changes only after a link has been obtained, so a
                                // failed attempt leaves the earlier selection in place. The
                                // highlight is skipped when initCatalogue() has not run.
                                if (catalogueAdapter != null) {
                                    catalogueAdapter.selectedPosition = selectedIndex;
                                    catalogueAdapter.notifyDataSetChanged();
                                }
                                // The link itself travels to WebViewActivity under the "id" key.
                                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                                navigator.g(WebViewActivity.class);
                                navigator.f("id", response.results.linkUrl);
                                navigator.b();
                            }
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Builds the request body from contentId and the loaded record, with the fixed values type 1
     * and paaSPort 4 and a remark from StringHolder. The map goes through RequestSigner.sign
     * before it is sent with the token.
     */
    public void createAppointment() {
        Map<String, Object> childrenParams = new HashMap<>();
        childrenParams.put("contentId", contentId);
        childrenParams.put("type", 1);
        childrenParams.put("title", liveDetails.detail.name);
        // beginTime carries liveTime unchanged, in the same units that bindDetails multiplies by
        // 1000.
        childrenParams.put("beginTime", liveDetails.detail.liveTime);
        childrenParams.put("paaSPort", 4);
        childrenParams.put("remark", StringHolder.getInstance().getValue());
        ApiClient.getApi().addAppointment(
                UserManager.getInstance().getToken(), RequestSigner.sign(childrenParams)
        ).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        // Success reloads the appointment list instead of storing an id, because
                        // the response body is not read here.
                        if (response.succ) {
                            loadAppointmentState();
                        } else {
                            w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * The grid has two columns. page is reset to 1 after the scroll listener is attached, then the
     * first page loads.
     */
    public void initVideoList() {
        videoAdapter = new VideoAdapter(context);
        recycler_view.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, 2));
        recycler_view.setAdapter(videoAdapter);

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height;
                // for example, 3000 px of content in a 1200 px view fires at scrollY 1800. Each
                // arrival at the bottom raises page by one and requests the next page.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    loadCourses();
                }
            }
        });
        page = 1;
        loadCourses();
    }

    /**
     * Called only when lives is non-empty. Until it runs, catalogueAdapter stays null, which
     * playLive checks before highlighting.
     */
    public void initCatalogue() {
        ll_catalogue.setVisibility(View.VISIBLE);
        catalogueAdapter = new CatalogueLiveAdapter(context);
        rv_catalogue.setLayoutManager(new LinearLayoutManager(context));
        rv_catalogue.setAdapter(catalogueAdapter);

        catalogueAdapter.i(liveDetails.lives);
        catalogueAdapter.k(new cn.droidlover.xrecyclerview.b<LivesBean, CatalogueLiveAdapter.ViewHolder>() {
            @Override
            public void a(int position, LivesBean item, int tag, CatalogueLiveAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                if (UserManager.getInstance().checkLoginOrRedirect(context)) {
                    // Status 4 opens the replay page directly. Any status other than 2 shows
                    // "当前未在直播" and stops, so only status 2 reaches playLive.
                    if (item.status == 4) {
                        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                        navigator.g(ClassDetailsActivity.class);
                        navigator.f("id", item.backVideo + "");
                        navigator.b();
                        return;
                    }
                    if (item.status != 2) {
                        w().c("当前未在直播");
                        return;
                    }
                    // Must be set before playLive, because playLive's response reads
                    // selectedIndex. Tapping row 3 highlights row 3 only after a link for that row
                    // is returned.
                    selectedIndex = position;
                    playLive(item.id + "", item.status, item.backVideo + "");
                }
            }
        });
    }

    /**
     * Called only when teachers is non-empty. It shows the section and fills a vertical list.
     */
    public void initTeachers() {
        ll_teacher.setVisibility(View.VISIBLE);
        teacherAdapter = new TeacherAdapter(context);
        rv_teacher.setLayoutManager(new LinearLayoutManager(context));
        rv_teacher.setAdapter(teacherAdapter);

        teacherAdapter.i(liveDetails.teachers);
    }

    /**
     * Records the visit, then fills the page. When a record has no teachers or no lives, those
     * sections keep the visibility the layout gives them.
     */
    public void bindDetails() {
        recordHistory(contentId, 2, "直播", "/pages/index/live-detail?id=" + contentId, liveDetails.detail.seoTitle);
        // Mode 2 prefixes the name with four full-width spaces and shows tv_type. Other modes show
        // the plain name and hide tv_type.
        tv_title.setText((liveDetails.detail.mode == 2 ? "　　　　" : "") + liveDetails.detail.name);
        tv_type.setVisibility(liveDetails.detail.mode == 2 ? View.VISIBLE : View.GONE);
        // Both times are multiplied by 1000L before d_2.j. The L keeps the product in long even
        // for an int field; an int 1,700,000,000 times 1000 would overflow int range.
        tv_time.setText(d_2.j(liveDetails.detail.liveTime * 1000L) + "至" + d_2.j(liveDetails.detail.endTime * 1000L));
        tv_size.setText(liveDetails.detail.subscribeCount + "人已预约 ");
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, liveDetails.detail.coverPhoto, null);
        // Tags are one comma-separated string, so "a,b" gives two items. A null or empty value
        // skips the tag row entirely.
        if (!TextUtils.isEmpty(liveDetails.detail.tags)) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rv_tag.setLayoutManager(manager);
            cn.droidlover.xdroidmvp.b.a adapter = new TagAdapter(context);
            rv_tag.setAdapter(adapter);
            adapter.j(liveDetails.detail.tags.split(","));
        }
        // The introduction goes through wrapHtml and is loaded with a null base URL and utf-8
        // encoding.
        web_view.loadDataWithBaseURL(null, wrapHtml(liveDetails.detail.introduction), "text/html", "utf-8", null);
        if (liveDetails.teachers != null && liveDetails.teachers.size() > 0) {
            initTeachers();
        }
        if (liveDetails.lives != null && liveDetails.lives.size() > 0) {
            initCatalogue();
        }
        // Records this record's country, grade and category names under filter type 4.
        PushListCache.getInstance().recordFilters(context, 4, liveDetails.detail.countryName, liveDetails.detail.gradeName, liveDetails.detail.categoryName);

    }

    /**
     * Guests go to LoginActivity without sharing. Logged-in users share the same page path that
     * bindDetails records, titled with the live name.
     */
    @Override
    public void share() {
        //分享
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        WxShareHelper.getInstance().shareMiniProgram(context, "/pages/index/live-detail?id=" + contentId, liveDetails.detail.name);
    }

    @Override
    public void onPause2() {
        // Details load asynchronously while the steps below run, so the course grid and
        // appointment state may arrive before the header is filled.
        pageTitle = "直播详情";
        loadDetails();
        // Each posted ReloadEvent reruns loadAppointmentState, which keeps the appointment button
        // in step with the server list.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent event) {
                loadAppointmentState();
            }
        });
        setContentType(8);
        initVideoList();
        // Guests skip the lookup, which sends the user token, so appointmentId stays -1.
        if (UserManager.getInstance().isLoggedIn()) {
            loadAppointmentState();
        }
    }

    /**
     * Uses the same login gate as share. The dialog receives the page path, the whole detail
     * record and the constant 4.
     */
    @Override
    public void showPoster() {
        //二维码
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        ImageSaveDialog dialog = new ImageSaveDialog(context);
        dialog.loadImage("/pages/index/live-detail?id=" + contentId, liveDetails, 4);
        dialog.show();
    }
}
