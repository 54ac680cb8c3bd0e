/*
 * Shows one course: it loads the course detail by contentId and fills the header, tags, HTML
 * introduction, teacher list and lesson catalogue. It plays lesson videos in an embedded player
 * that can go fullscreen. onPause2 drives setup: it normalises contentId, starts the detail
 * request, prepares the player, and starts paging related courses into a two-column grid that
 * grows as the scroll view reaches its bottom. courseDetail is the shared state, and the
 * catalogue, share and the video tap all read it only after the detail request has stored it.
 * Playing needs a logged-in user because the video request sends the user token.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CatalogueAdapter;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.adapter.TeacherAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.VideoCallbackAdapter;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.ClassVideoBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.CourseDetailsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ClassDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.rv_teacher)
    RecyclerView rv_teacher;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;
    @BindView(R.id.rv_catalogue)
    RecyclerView rv_catalogue;
    CatalogueAdapter catalogueAdapter;
    TeacherAdapter teacherAdapter;
    /**
     * Null until loadCourseDetail succeeds; bindCourseDetail, showCatalogue, showTeachers and
     * loadVideo dereference it, so they must only run after it is set.
     */
    CourseDetailsBean courseDetail;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    ClassAdapter classAdapter;
    /**
     * Current related-course page: initCourseList sets it to 1, and each arrival at the scroll
     * bottom raises it by one.
     */
    private int pageNumber;
    List<CourseBean> courseList;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    /**
     * Null until initVideoPlayer runs, hence the null checks in the quit-fullscreen callback,
     * onBackPressed and onDestroy.
     */
    OrientationUtils orientationUtils;

    /**
     * Hides the back button and wires fullscreen. A fullscreen tap lets orientationUtils rotate
     * first and then opens the player full window. Leaving fullscreen goes back to portrait
     * through the callback below.
     */
    private void initVideoPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置旋转监听事件
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });
        videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
    }


    /**
     * Sends rl_video taps to onBackClick through throttleFirst. Taps at 0 ms, 400 ms and 1200 ms
     * give two calls, because the 400 ms tap falls inside the first one-second window.
     */
    @Override
    public void k() {
        super.k();
        //一秒内只响应一次点击
        RxView.clicks(rl_video)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
    }

    /**
     * The first lesson is played when mode is 2, which assumes courses is non-empty for that mode,
     * otherwise get(0) throws. courseDetail is null until the detail request succeeds, so a tap
     * before then is ignored.
     */
    private void onBackClick(Unit clickEvent) {
        if (courseDetail == null) {
            return;
        }
        // The player becomes visible before the login check, so it shows even when
        // checkLoginOrRedirect returns false.
        videoPlayer.setVisibility(View.VISIBLE);
        if (UserManager.getInstance().checkLoginOrRedirect(g)) {
            // Mode 2 takes the lesson id from the first catalogue entry. Every other mode sends
            // the course's own detail id to loadVideo.
            if (courseDetail.detail.mode == 2) {
                loadVideo(courseDetail.courses.get(0).id + "");
            } else {
                loadVideo(courseDetail.detail.id + "");
            }
        }
    }

    /**
     * Uses the token-carrying endpoint when logged in and the public one otherwise, both keyed by
     * contentId. On success the result is stored in courseDetail and bound. An unsuccessful
     * response or any error shows a message and finishes the activity, so the page never stays
     * open without a detail.
     */
    public void loadCourseDetail() {
        (UserManager.getInstance().isLoggedIn()
                ? ApiClient.getApi().getUserCourseDetail(UserManager.getInstance().getToken(), contentId)
                : ApiClient.getApi().getCourseDetail(contentId))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<CourseDetailsBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        if (error.a() == 1) {
                            ClassDetailsActivity.this.w().c("无网络连接");
                        } else {
                            ClassDetailsActivity.this.w().c("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<CourseDetailsBean> response) {
                        if (response.succ) {
                            courseDetail = response.results;
                            bindCourseDetail();
                        } else {
                            ClassDetailsActivity.this.w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Requests page pageNumber of related content, 10 items per page, with type argument 1. Page 1
     * is handed to classAdapter.i and later pages to classAdapter.c. Failures show no message and
     * leave the grid untouched.
     */
    public void loadCourseList() {
        ApiClient.getApi().getContentRelate(contentId, 1, pageNumber, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        courseList = response.results;
                        if (pageNumber == 1) {
                            classAdapter.i(courseList);
                        } else {
                            classAdapter.c(courseList);
                        }
                    }
                });
    }

    /**
     * Sends the user token with an "lx_" prefix, and both callers check login first. Only a
     * non-empty videoUrl retitles the page and starts playback. Because the success path reads
     * courseDetail.detail.mode, this must not run before the course detail has loaded.
     */
    public void loadVideo(String lessonId) {
        ApiClient.getApi().getClassVideo("lx_" + UserManager.getInstance().getToken(), lessonId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<ClassVideoBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        if (error.a() == 1) {
                            ClassDetailsActivity.this.w().c("无网络连接");
                        } else {
                            ClassDetailsActivity.this.w().c("请求错误" + error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKResponse<ClassVideoBean> response) {
                        if (response.succ) {
                            if (!TextUtils.isEmpty(response.results.videoUrl)) {
                                // Adds the same mode-2 prefix of four full-width spaces that
                                // bindCourseDetail puts on the course title, so the lesson name
                                // keeps the same padding.
                                tv_title.setText((courseDetail.detail.mode == 2 ? "　　　　" : "") + response.results.name);
                                playVideo(response.results.videoUrl);
                            }
                        } else {
                            ClassDetailsActivity.this.w().c(response.msg);
                        }
                    }
                });
    }

    public void playVideo(String vodUrl) {
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(vodUrl, true, "");
        videoPlayer.startPlayLogic();
    }

    /**
     * Sets pageNumber to 1 before the first load so loadCourseList takes its page-1 branch.
     */
    public void initCourseList() {
        classAdapter = new ClassAdapter(g);
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(classAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑到底部时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    pageNumber++;
                    loadCourseList();
                }
            }
        });
        pageNumber = 1;
        loadCourseList();
    }

    /**
     * Runs only for a non-empty course list and builds a new adapter on each call. A catalogue tap
     * plays that lesson once checkLoginOrRedirect passes.
     */
    public void showCatalogue() {
        ll_catalogue.setVisibility(View.VISIBLE);
        catalogueAdapter = new CatalogueAdapter(g);
        rv_catalogue.setLayoutManager(new LinearLayoutManager(g));
        rv_catalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.i(courseDetail.courses);
        catalogueAdapter.k(new cn.droidlover.xrecyclerview.b<CourseDetailsBean.CoursesBean, CatalogueAdapter.ViewHolder>() {
            @Override
            public void a(int position, CourseDetailsBean.CoursesBean coursesBean, int action, CatalogueAdapter.ViewHolder h) {
                super.a(position, coursesBean, action, h);
                if (UserManager.getInstance().checkLoginOrRedirect(ClassDetailsActivity.this.g)) {
                    loadVideo(coursesBean.id + "");
                }
            }
        });
    }

    public void showTeachers() {
        ll_teacher.setVisibility(View.VISIBLE);
        teacherAdapter = new TeacherAdapter(g);
        rv_teacher.setLayoutManager(new LinearLayoutManager(g));
        rv_teacher.setAdapter(teacherAdapter);
        teacherAdapter.i(courseDetail.teachers);
    }

    /**
     * Records a history entry with type 2 and the mini-program path of this course. Tags are a
     * comma-separated string, so "IELTS,Speaking" gives two tag items. The introduction goes
     * through wrapHtml into the web view with no base URL. Teacher and catalogue sections appear
     * only for non-empty lists. Country, grade and category names go to PushListCache with code 5.
     */
    public void bindCourseDetail() {
        recordHistory(contentId, 2, "课程", "/pages/class/class-detail?id=" + contentId, courseDetail.detail.name);
        tv_title.setText((courseDetail.detail.mode == 2 ? "　　　　" : "") + courseDetail.detail.name);
        tv_type.setVisibility(courseDetail.detail.mode == 2 ? View.VISIBLE : View.GONE);
        tv_time.setText(courseDetail.detail.createTime + "");
        tv_size.setText(courseDetail.detail.viewTimes + "人已观看 ");
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, courseDetail.detail.coverPhoto, null);
        if (!TextUtils.isEmpty(courseDetail.detail.tags)) {
            LinearLayoutManager manager = new LinearLayoutManager(g);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rv_tag.setLayoutManager(manager);
            TagAdapter tagAdapter = new TagAdapter(g);
            rv_tag.setAdapter(tagAdapter);
            tagAdapter.j(courseDetail.detail.tags.split(","));
        }
        web_view.loadDataWithBaseURL(null, wrapHtml(courseDetail.detail.introduction), "text/html", "utf-8", null);
        if (courseDetail.teachers != null && courseDetail.teachers.size() > 0) {
            showTeachers();
        }
        if (courseDetail.courses != null && courseDetail.courses.size() > 0) {
            showCatalogue();
        }
        PushListCache.getInstance().recordFilters(g, 5, courseDetail.detail.countryName, courseDetail.detail.gradeName, courseDetail.detail.categoryName);
    }

    /**
     * Login is checked before courseDetail. A logged-out user is sent to login even while the
     * detail is loading, and a logged-in tap before loading does nothing.
     */
    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        if (courseDetail == null) {
            return;
        }
        WxShareHelper.getInstance().shareMiniProgram(g,
                "/pages/class/class-detail?id=" + contentId,
                courseDetail.detail.name);
    }

    /**
     * contentId loses its path prefix before loadCourseDetail reads it, so both "42" and
     * "/pages/class/class-detail?id=42" become "42". Each ReloadEvent refreshes collection state.
     * The direct call sets the initial state for logged-in users only.
     */
    @Override
    public void onPause2() {
        pageTitle = "课程详情";
        contentId = contentId.replace("/pages/class/class-detail?id=", "");
        loadCourseDetail();
        initVideoPlayer();
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }
        setContentType(4);
        initCourseList();
    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        ImageSaveDialog dialog = new ImageSaveDialog(g);
        dialog.loadImage("/pages/class/class-detail?id=" + contentId,
                courseDetail, 3);
        dialog.show();
    }

    /**
     * Back first returns the screen to portrait. If backFromWindowFull reports that the player
     * left full-window mode, the press is consumed; otherwise the activity handles back normally.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Pauses the video while the activity is not in front. onResume resumes it and reapplies the
     * 375 by 220 setting to the cover image.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 375, 220);
    }

    @Override
    public int getLayoutId() {
        return 2131558460;
    }

    @Override
    public boolean x() {
        return true;
    }
}
