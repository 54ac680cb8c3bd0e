/*
 * Shows a teacher's profile for the id passed in the launching intent. onDone reads the id and
 * calls loadTeacherInfo. A successful reply is stored in teacher, and bindTeacherInfo fills the
 * texts, hides empty sections, sets up the intro video when there is one, builds the course
 * adapter and then calls loadCourses. Video state lives in orientationUtils, which stays null
 * without a video, and the lifecycle overrides pause, resume and release the player. Search and
 * the ntr link each open another screen on a throttled click.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TeacherDetailsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.VideoCallbackAdapter;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.OKInfoResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.TeacherListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.SearchActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.tv_graduated)
    TextView tv_graduated;
    @BindView(R.id.tv_lecture_course)
    TextView tv_lecture_course;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_qualification)
    TextView tv_qualification;
    @BindView(R.id.tv_international_certification)
    TextView tv_international_certification;
    @BindView(R.id.tv_personal_introduction)
    TextView tv_personal_introduction;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_search)
    RelativeLayout rv_search;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    @BindView(R.id.ll_qualification)
    LinearLayout ll_qualification;
    @BindView(R.id.ll_international_certification)
    LinearLayout ll_international_certification;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.ll_ntr)
    LinearLayout ll_ntr;
    @BindView(R.id.tv_ntr_go)
    TextView tv_ntr_go;
    @BindView(R.id.tv_ntr_title)
    TextView tv_ntr_title;
    @BindView(R.id.iv_ntr_content)
    TextView iv_ntr_content;
    @BindView(R.id.iv_ntr)
    ImageView iv_ntr;
    /**
     * Created only by initVideoPlayer, so it stays null for a teacher without a video; the
     * lifecycle and callback uses check for null.
     */
    OrientationUtils orientationUtils;
    /**
     * Read from the intent extra "id"; it is also handed to the ntr page.
     */
    String teacherId;
    /**
     * Set when loadTeacherInfo succeeds; loadCourses and initVideoPlayer both read it.
     */
    TeacherListBean teacher;
    /**
     * Built in bindTeacherInfo before loadCourses runs, because the course reply feeds its list
     * into it.
     */
    TeacherDetailsAdapter adapter;

    private void openNtrPage(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
        router.g(TeacherDetailsNtrActivity.class);
        router.f("id",teacherId);
        router.b();
    }

    private void onBackClick(Unit event) {
        Navigator.getInstance().navigateTo(context, SearchActivity.class);
    }
    public void loadCourses() {
        ApiClient.getApi()
                .getCourseCollections(teacher.live_str,
                        1, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CourseBean>> s) {
                        // The course section is made visible only when the call succeeds with at
                        // least one result; errors fall to the empty handler below, so a failed
                        // course list leaves the rest of the page as it is.
                        if (s.succ && s.results.size() > 0) {
                            ll_course.setVisibility(View.VISIBLE);
                            adapter.i(s.results);
                        }
                    }

                    @Override
                    protected void d(e_2 e) {
                    }
                });
    }

    public void loadTeacherInfo() {
        ApiClient.getApi()
                .getTeacherInfo(teacherId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKInfoResponse<TeacherListBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        // Error code 1 gets a fixed message and any other code the exception text;
                        // the screen then finishes because the profile cannot be shown.
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKInfoResponse<TeacherListBean> s) {
                        // Only status 0 counts as success; any other status closes the screen
                        // without a message.
                        if (s.status == 0) {
                            teacher = s.info;
                            bindTeacherInfo();
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Reads a frame of the video to use as its cover image; the read runs synchronously on the
     * calling thread and the image is set through the view's message queue.
     */
    public void loadVideoThumbnail(String path, ImageView iv) {
        try {
            // Runs on the worker thread started by initVideoPlayer; the source is opened with an
            // empty header map.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                retriever.setDataSource(path, new HashMap());
                // With no time argument the retriever picks a representative frame; the result may
                // be null when none can be decoded.
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                // 地址无法解析时不设置封面
            } finally {
                // Released in finally so the retriever is freed whether the frame read succeeded
                // or not.
                retriever.release();
            }
            if (bitmap != null) {
                final Bitmap frame = bitmap;
                // Views must only be touched on the UI thread, so the bitmap is not set directly
                // from this worker thread.
                iv.post(() -> iv.setImageBitmap(frame));
            }
        } catch (Throwable t) {
            // release() 在较新的 SDK 上声明了 IOException，这里原样抛出
            throw rethrow(t);
        }
    }

    public void bindTeacherInfo() {
        tv_title.setText(teacher.name);
        tv_post.setText(teacher.post);
        tv_graduated.setText(teacher.graduated);
        tv_lecture_course.setText(teacher.lecture_course);

        // The score text is set even when empty; an empty score hides its whole row instead.
        tv_score.setText(teacher.score);
        if(TextUtils.isEmpty(teacher.score)){
            ll_score.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(teacher.qualification)){
            ll_qualification.setVisibility(View.GONE);
        }
        tv_qualification.setText(teacher.qualification);
        // The field is parsed as a JSON array of strings; a null field gives a null list, which
        // takes the else branch and hides the section.
        List<String> shareTags = new Gson().fromJson(teacher.international_certification, new TypeToken<List<String>>() {
        }.getType());
        if (shareTags != null && shareTags.size() > 0) {
            String arr = "";
            // Entries are joined with newlines, e.g. ["A","B"] gives "A\nB"; an empty first entry
            // hides the section while the joined text is still set.
            for (int i = 0; i < shareTags.size(); i++) {
                if (i == 0) {
                    arr = shareTags.get(i);
                    if(TextUtils.isEmpty(arr)){
                        ll_international_certification.setVisibility(View.GONE);
                    }
                } else {
                    arr += "\n" + shareTags.get(i);
                }
            }
            tv_international_certification.setText(arr);
        } else {
            ll_international_certification.setVisibility(View.GONE);
        }
        tv_personal_introduction.setText(teacher.personal_introduction);

        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon,
                teacher.thumb1, null);

        // No video URL hides the player and skips initVideoPlayer, so orientationUtils stays null.
        if(TextUtils.isEmpty(teacher.personal_introduction_video)){
            videoPlayer.setVisibility(View.GONE);
        }else{
            initVideoPlayer();
        }

        adapter = new TeacherDetailsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);

        // The ntr block, its description and its thumbnail are filled only when the ntr title is
        // non-empty.
        if(!TextUtils.isEmpty(teacher.ntr_title)){
            ll_ntr.setVisibility(View.VISIBLE);
            tv_ntr_title.setText(teacher.ntr_title);
            iv_ntr_content.setText(teacher.ntr_desc);
            cn.droidlover.xdroidmvp.e.b.a().b(teacher.ntr_thumb,iv_ntr,10,null);
        }
        // Called last so the adapter above already exists when the course reply arrives.
        loadCourses();
    }

    @Override
    public void onDone() {
        pageTitle = "教师详情";
        teacherId = getIntent().getStringExtra("id");
        // The id must be read first because the request uses it.
        loadTeacherInfo();
    }

    private void initVideoPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //参数依次为是否隐藏actionbar、是否隐藏statusbar
                videoPlayer.startWindowFullscreen(context, true, false);
            }
        });
        // Leaving fullscreen puts the screen back in portrait through orientationUtils.
        videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // The cover view goes to the player at once and is filled later, when the worker thread
        // produces a frame.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final String videoUrl = teacher.personal_introduction_video;
        new Thread(() -> loadVideoThumbnail(videoUrl, imageView)).start();
        videoPlayer.setThumbImageView(imageView);
        // The second argument turns on caching while playing this URL, and the title is left
        // empty.
        videoPlayer.setUp(teacher.personal_introduction_video, true, "");
    }

    @Override
    public void k() {
        super.k();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both clicks pass through a one-second throttleFirst, so a burst of taps opens the target
        // once.
        RxView.clicks(rv_search).throttleFirst(1L, unit).subscribe(event -> onBackClick(event));
        RxView.clicks(tv_ntr_go).throttleFirst(1L, unit).subscribe(event -> openNtrPage(event));
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; if the player was in window fullscreen, backFromWindowFull
        // leaves it and consumes the press, otherwise the activity handles back normally.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All players are released when the screen is destroyed, and the orientation listener is
        // dropped only if a video was set up.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume reach the player even when it was hidden for a teacher without a video.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public int getLayoutId() {
        return 2131558588;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
