/*
 * onDone reads the intent, wires the tab grid and the four attachment grids, hides the content and
 * calls loadHomework. That call fills homework, submission and evaluation, and showHomework then
 * builds the tabs and opens the first one. showTab is the single switch between the editor and the
 * read-only view, decided by editable(), and every redraw goes through showFiles. Each way of
 * adding a file (recording, image or video picker, document picker) ends in upload, whose success
 * callback appends a bean to a my* list and redraws the editor. The uploading counter and recorder
 * both gate the loading dialog and commit; onCommitClick signs the answer as JSON and, on success,
 * returns the row position and finishes.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.Tag8Adapter;
import com.qd.eic.kaopei.adapter.WorkAudioAdapter;
import com.qd.eic.kaopei.adapter.WorkFileAdapter;
import com.qd.eic.kaopei.adapter.WorkImageAdapter;
import com.qd.eic.kaopei.adapter.WorkVideoAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.GlideImageLoader;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.HomeworkSubmissionsCommitBean;
import com.qd.eic.kaopei.model.HomeworksBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.UpFileBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * One Sami homework of the student (opened from MyHomeworkActivity with the lesson "code", the
 * list tab "type" — 1 pending, 2 submitted — and the row "type1").
 * The tab strip rv_tab switches between 作业要求 (the teacher's task), 我的作业 and, once graded,
 * 老师点评; each shows its text and its four kinds of attachment (audio, image, video, document).
 * For a pending homework 我的作业 is the editor: the answer text, attachments added through ll_select
 * (record audio, pick images/videos, pick a document; each file is uploaded at once with
 * uploadFile and kept by its URL) and tv_commit, which posts a HomeworkSubmissionsCommitBean.
 * Endpoints (tutoring host, "Token " + Sami token): getHomework (pending), getHomeworkSubmission
 * (submitted; carries the homework and its evaluation), submitHomework.
 */
public class SubmitWorkActivity extends BaseActivity {

    /**
     * The tab ids double as each tab cell's EnumBean.Id and as tabAdapter.selectedId, so showTab
     * can take a tapped cell's Id directly.
     */
    static final int TAB_HOMEWORK = 1;
    static final int TAB_MINE = 2;
    static final int TAB_EVALUATION = 3;
    /**
     * These request codes are told apart only in onActivityResult, so they just need to differ
     * from one another.
     */
    static final int REQUEST_IMAGE = 1;
    static final int REQUEST_VIDEO = 2;
    static final int REQUEST_FILE = 3;
    /**
     * uploadFile's fileType: 1 for images and 4 for videos, as SuggestActivity sends them; audio
     * and documents go as 4 too.
     */
    static final int FILE_TYPE_IMAGE = 1;
    static final int FILE_TYPE_MEDIA = 4;

    /**
     * Wraps all the page content; onDone hides it and showHomework makes it visible once a bean
     * has arrived.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.ll_tab_1)
    LinearLayout ll_tab_1;
    @BindView(R.id.ll_tab_2)
    LinearLayout ll_tab_2;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_student_name)
    TextView tv_student_name;
    @BindView(R.id.tv_student_class)
    TextView tv_student_class;
    @BindView(R.id.tv_student_class_num)
    TextView tv_student_class_num;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_type_title)
    TextView tv_type_title;
    /**
     * ll_mp3, ll_image, ll_video and ll_file are the add buttons that k() binds; the matching
     * *_list layouts are the sections that showFiles hides when empty.
     */
    @BindView(R.id.ll_mp3)
    LinearLayout ll_mp3;
    @BindView(R.id.ll_image)
    LinearLayout ll_image;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_file)
    LinearLayout ll_file;
    @BindView(R.id.ll_mp3_list)
    LinearLayout ll_mp3_list;
    @BindView(R.id.ll_image_list)
    LinearLayout ll_image_list;
    @BindView(R.id.ll_video_list)
    LinearLayout ll_video_list;
    @BindView(R.id.ll_file_list)
    LinearLayout ll_file_list;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    /**
     * Visible only on the evaluation tab; showTab hides it at the start of every switch.
     */
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    @BindView(R.id.rb_score)
    RatingBar rb_score;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_mp3)
    RecyclerView rv_mp3;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.rv_file)
    RecyclerView rv_file;
    @BindView(R.id.et_question)
    EditText et_question;

    /**
     * The lesson code from the intent; loadHomework sends it to getHomework or
     * getHomeworkSubmission, depending on type.
     */
    String code;
    /**
     * 1 pending (editable), 2 submitted (read only).
     */
    int type;
    /**
     * The row in MyHomeworkActivity's list, handed back with the result.
     */
    int position;
    /**
     * Read by editable(), so showTab stores the new value before deciding between the editor and
     * the read-only panel.
     */
    int tab = TAB_HOMEWORK;
    /**
     * For type 1 this is the loaded bean; for type 2 it is the submission's embedded homework, or
     * the submission itself if none is embedded. Commit needs its id.
     */
    HomeworksBean homework;
    /**
     * Set only for type 2; the 我的作业 tab shows it read-only.
     */
    HomeworksBean submission;
    /**
     * Null unless a submitted homework has been graded; while it is null, the third tab is not
     * added.
     */
    HomeworksBean evaluation;
    Tag8Adapter tabAdapter;
    WorkAudioAdapter audioAdapter;
    WorkImageAdapter imageAdapter;
    WorkVideoAdapter videoAdapter;
    WorkFileAdapter fileAdapter;
    /**
     * The answer being written (pending homework only).
     */
    final List<HomeworksBean.AudioFilesBean> myAudios = new ArrayList<>();
    /**
     * An item enters these lists only from an upload success callback, so every entry already
     * holds its server URL; the same list objects go to showFiles and into the commit bean.
     */
    final List<HomeworksBean.ImageFilesBean> myImages = new ArrayList<>();
    final List<HomeworksBean.VideoFilesBean> myVideos = new ArrayList<>();
    final List<HomeworksBean.WechatFilesBean> myFiles = new ArrayList<>();
    /**
     * Non-null only while a recording runs; onRecordClick uses it to tell a start tap from a stop
     * tap, and commit is refused while it is set.
     */
    MediaRecorder recorder;
    String recordPath;
    /**
     * Taken from elapsedRealtime only after start succeeds, so the measured length ignores
     * wall-clock changes.
     */
    long recordStart;
    /**
     * The number of uploads in flight: raised in upload, lowered in uploadDone and clamped at 0.
     */
    int uploading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_work;
    }

    @Override
    public void onDone() {
        // When the extras are missing, type defaults to 1 (pending) and the row to 0.
        code = getIntent().getStringExtra("code");
        type = getIntent().getIntExtra("type", 1);
        position = getIntent().getIntExtra("type1", 0);
        pageTitle = type == 1 ? "提交作业" : "作业详情";

        // Three columns, so up to three tabs fit on one row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, 3));
        tabAdapter = new Tag8Adapter(g);
        // A tapped tab cell arrives here with its EnumBean, whose Id is one of the TAB_ constants.
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, Tag8Adapter.ViewHolder>() {
            @Override
            public void a(int pos, EnumBean model, int tag, Tag8Adapter.ViewHolder holder) {
                super.a(pos, model, tag, holder);
                showTab(model.Id);
            }
        });
        rv_tab.setAdapter(tabAdapter);

        audioAdapter = new WorkAudioAdapter(g);
        imageAdapter = new WorkImageAdapter(g);
        videoAdapter = new WorkVideoAdapter(g);
        fileAdapter = new WorkFileAdapter(g);
        rv_mp3.setLayoutManager(new LinearLayoutManager(g));
        rv_image.setLayoutManager(new GridLayoutManager(g, 3));
        rv_video.setLayoutManager(new GridLayoutManager(g, 3));
        rv_file.setLayoutManager(new LinearLayoutManager(g));
        rv_mp3.setAdapter(audioAdapter);
        rv_image.setAdapter(imageAdapter);
        rv_video.setAdapter(videoAdapter);
        rv_file.setAdapter(fileAdapter);
        // A tap reported by any of the four lists goes to removeAttachment with the matching my*
        // list; outside the editor it is ignored.
        audioAdapter.k(remover(myAudios));
        imageAdapter.k(remover(myImages));
        videoAdapter.k(remover(myVideos));
        fileAdapter.k(remover(myFiles));

        // The rating bar only displays the grade; the user cannot drag it.
        rb_score.setIsIndicator(true);
        // Nothing is shown until the homework has loaded.
        ll_1.setVisibility(View.GONE);
        loadHomework();
    }

    /**
     * Every click stream here is throttled to one per second, so a quick double tap on ll_mp3
     * cannot start and stop a recording together.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_commit).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCommitClick);
        RxView.clicks(ll_mp3).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRecordClick);
        RxView.clicks(ll_image).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onImageClick);
        RxView.clicks(ll_video).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onVideoClick);
        RxView.clicks(ll_file).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onFileClick);
    }

    /**
     * Only the tutoring calls use this header; uploadFile sends UserManager's token instead.
     */
    private String authorization() {
        return "Token " + SamiSession.getInstance().getToken();
    }

    /**
     * Kind 1 is shown as a no-network toast; any other kind shows the exception's message after
     * the request-error text.
     */
    private void showError(e_2 e) {
        if (e.a() == 1) {
            w().c("无网络连接");
        } else {
            w().c("请求错误" + e.getMessage());
        }
    }

    /**
     * A pending homework (type 1) loads the homework itself; a submitted one loads the submission,
     * which carries the homework it answers (homework) and, once graded, the grade
     * (homework_evaluation).
     */
    public void loadHomework() {
        // The endpoint depends on type, but both calls yield a HomeworksBean, so a single
        // subscriber handles either.
        Flowable<HomeworksBean> request = type == 1
                ? ApiClient.getApi().getHomework(authorization(), code)
                : ApiClient.getApi().getHomeworkSubmission(authorization(), code);
        request.compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<HomeworksBean>() {
                    @Override
                    protected void d(e_2 e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(HomeworksBean bean) {
                        if (type == 1) {
                            homework = bean;
                        } else {
                            submission = bean;
                            // For a pending homework, evaluation and submission stay null, which
                            // keeps the third tab and the read-only 我的作业 view empty.
                            evaluation = bean.homework_evaluation;
                            homework = bean.homework != null ? bean.homework : bean;
                        }
                        // The raw response is passed on, so showHomework can fall back to
                        // homework's fields when the submission lacks them.
                        showHomework(bean);
                    }
                });
    }

    /**
     * Fills the header and the tab strip, then opens the first tab.
     */
    public void showHomework(HomeworksBean bean) {
        ll_1.setVisibility(View.VISIBLE);
        // Each header part is taken from the response first and from homework second; for type 1
        // both are the same bean.
        HomeworksBean.ChildBean student = bean.student != null ? bean.student : homework.student;
        HomeworksBean.ChildBean schoolClass = bean.school_class != null ? bean.school_class : homework.school_class;
        HomeworksBean.LessonBean lesson = bean.lesson != null ? bean.lesson : homework.lesson;
        tv_student_name.setText(student == null ? "" : student.name);
        // The class name comes first; without one, the lesson's curricula_name is used, and
        // otherwise the field is blank.
        tv_student_class.setText(schoolClass != null ? schoolClass.name : lesson != null ? lesson.curricula_name : "");
        tv_student_class_num.setText(lesson == null || lesson.lesson_duration == null ? "" : "课时：" + lesson.lesson_duration);
        // The header row disappears only when all three parts are missing.
        ll_header.setVisibility(student == null && schoolClass == null && lesson == null ? View.GONE : View.VISIBLE);

        List<EnumBean> tabs = new ArrayList<>();
        tabs.add(new EnumBean(TAB_HOMEWORK, "作业要求", ""));
        tabs.add(new EnumBean(TAB_MINE, "我的作业", ""));
        // Since evaluation is set only for type 2, a pending homework always gets exactly two
        // tabs.
        if (evaluation != null) {
            tabs.add(new EnumBean(TAB_EVALUATION, "老师点评", ""));
        }
        tabAdapter.i(tabs);
        showTab(TAB_HOMEWORK);
    }

    /**
     * True only for a pending homework on its 我的作业 tab. This one test turns the editor on, permits
     * deletions and lets finished uploads redraw the lists.
     */
    private boolean editable() {
        return type == 1 && tab == TAB_MINE;
    }

    /**
     * ll_tab_1 is the read-only text panel (title, text, grade), ll_tab_2 the editor; the four
     * attachment lists below them show the chosen tab's files.
     */
    public void showTab(int tab) {
        // The tab is stored before editable() runs below; playback is paused so a clip from the
        // previous tab does not keep playing over the new lists.
        this.tab = tab;
        tabAdapter.selectedId = tab;
        tabAdapter.notifyDataSetChanged();
        stopAudio();
        // Hidden first and shown again only in the evaluation branch.
        ll_score.setVisibility(View.GONE);
        if (editable()) {
            ll_tab_1.setVisibility(View.GONE);
            ll_tab_2.setVisibility(View.VISIBLE);
            et_question.setVisibility(View.VISIBLE);
            ll_select.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.VISIBLE);
            // The editor shows the lists being built locally, not anything from the server.
            showFiles(myAudios, myImages, myVideos, myFiles);
            return;
        }
        ll_tab_1.setVisibility(View.VISIBLE);
        ll_tab_2.setVisibility(View.GONE);
        et_question.setVisibility(View.GONE);
        ll_select.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
        HomeworksBean shown;
        if (tab == TAB_EVALUATION && evaluation != null) {
            shown = evaluation;
            tv_type_title.setText("老师点评");
            // Feedback is preferred; a null or empty feedback falls back to content.
            tv_content.setText(!TextUtils.isEmpty(evaluation.feedback) ? evaluation.feedback : evaluation.content);
            ll_score.setVisibility(View.VISIBLE);
            // Scores are out of 100, the bar has five stars: 95 gives 4.75.
            rb_score.setRating((float) (evaluation.score / 20));
            tv_score.setText(formatScore(evaluation.score) + "分");
        } else if (tab == TAB_MINE) {
            // Only reached for a submitted homework (type 2).
            shown = submission;
            tv_type_title.setText("我的作业");
            tv_content.setText(submission == null ? "" : submission.content);
        } else {
            shown = homework;
            tv_type_title.setText("作业要求");
            tv_content.setText(homework == null ? "" : homework.content);
        }
        // A tab without a bean clears and hides all four sections.
        if (shown == null) {
            showFiles(null, null, null, null);
        } else {
            showFiles(shown.audio_files, shown.image_files, shown.video_files, shown.wechat_files);
        }
    }

    /**
     * Drops a zero fraction: 90.0 gives "90", while 92.5 gives "92.5".
     */
    private static String formatScore(double score) {
        return score == Math.floor(score) ? String.valueOf((long) score) : String.valueOf(score);
    }

    /**
     * A list's section is shown only when it has files; null lists count as empty.
     */
    public void showFiles(List<HomeworksBean.AudioFilesBean> audios, List<HomeworksBean.ImageFilesBean> images,
                          List<HomeworksBean.VideoFilesBean> videos, List<HomeworksBean.WechatFilesBean> files) {
        // The lists go to the adapters exactly as given, null included; the section visibility is
        // decided separately below.
        audioAdapter.i(audios);
        imageAdapter.i(images);
        videoAdapter.i(videos);
        fileAdapter.i(files);
        ll_mp3_list.setVisibility(audios == null || audios.isEmpty() ? View.GONE : View.VISIBLE);
        ll_image_list.setVisibility(images == null || images.isEmpty() ? View.GONE : View.VISIBLE);
        ll_video_list.setVisibility(videos == null || videos.isEmpty() ? View.GONE : View.VISIBLE);
        ll_file_list.setVisibility(files == null || files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Called after every change to the my* lists. On a read-only tab it does nothing, so an upload
     * finishing there adds its bean without touching the view.
     */
    private void refreshMine() {
        if (editable()) {
            showFiles(myAudios, myImages, myVideos, myFiles);
        }
    }

    /**
     * Every adapter reports its delete button with tag 0; only the answer being written can lose
     * an attachment.
     */
    private <T, H> cn.droidlover.xrecyclerview.b<T, H> remover(List<T> list) {
        // The click tag is not inspected here; any click reported through this listener removes
        // the row's model.
        return new cn.droidlover.xrecyclerview.b<T, H>() {
            @Override
            public void a(int pos, T model, int tag, H holder) {
                removeAttachment(list, model);
            }
        };
    }

    private <T> void removeAttachment(List<T> list, T item) {
        if (!editable()) {
            return;
        }
        // Playback stops first so a removed clip is not left playing; List.remove drops the first
        // element equal to item.
        stopAudio();
        list.remove(item);
        refreshMine();
    }

    /**
     * Pauses the adapter's player (it keeps the player: tapping the marked row again pauses it).
     */
    private void stopAudio() {
        // Guards calls made before onDone has created the adapter.
        if (audioAdapter == null) {
            return;
        }
        // Cancelling the timer stops the adapter's progress updates; the player is only paused
        // here, and onDestroy releases it.
        if (audioAdapter.timer != null) {
            audioAdapter.timer.cancel();
        }
        if (audioAdapter.mediaPlayer != null && audioAdapter.mediaPlayer.isPlaying()) {
            audioAdapter.mediaPlayer.pause();
        }
    }

    /* ---------- adding attachments ---------- */

    private void onImageClick(Unit event) {
        // At least one and at most nine images, with the camera allowed; onActivityResult uploads
        // each picked image separately.
        PictureSelectionModel selector = PictureSelector.create(g).openGallery(PictureMimeType.ofImage());
        selector.imageEngine(GlideImageLoader.getInstance());
        selector.maxSelectNum(9);
        selector.minSelectNum(1);
        selector.isCamera(true);
        selector.selectionMode(2);
        selector.isPreviewVideo(false);
        selector.forResult(REQUEST_IMAGE);
    }

    private void onVideoClick(Unit event) {
        // At most three videos per pick, with preview enabled.
        PictureSelectionModel selector = PictureSelector.create(g).openGallery(PictureMimeType.ofVideo());
        selector.imageEngine(GlideImageLoader.getInstance());
        selector.maxVideoSelectNum(3);
        selector.minSelectNum(1);
        selector.selectionMode(2);
        selector.isPreviewVideo(true);
        selector.forResult(REQUEST_VIDEO);
    }

    private void onFileClick(Unit event) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
        // When no app handles the intent, startActivityForResult throws; the exception is caught
        // and shown as a toast.
        try {
            startActivityForResult(intent, REQUEST_FILE);
        } catch (android.content.ActivityNotFoundException e) {
            w().c("没有可用的文件管理器");
        }
    }

    /**
     * First tap starts recording (after RECORD_AUDIO is granted), the next one stops it and
     * uploads the clip.
     */
    private void onRecordClick(Unit event) {
        // A tap during recording always stops it; permission is requested only when starting.
        if (recorder != null) {
            stopRecording();
            return;
        }
        v().l(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                startRecording();
            } else {
                w().c("请开启权限！");
            }
        });
    }

    private void startRecording() {
        stopAudio();
        // Each clip gets its own file in the cache directory, named after the current time in
        // milliseconds.
        recordPath = new File(getCacheDir(), "homework_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. If any step fails, the recorder is released and reset to null so the next tap
            // can try again.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e("SubmitWorkActivity", "record failed", e);
            recorder.release();
            recorder = null;
            w().c("录音失败");
            return;
        }
        // Set only after start succeeds, so stopRecording measures from the real start.
        recordStart = SystemClock.elapsedRealtime();
        w().c("录音中，再次点击结束录音");
    }

    private void stopRecording() {
        // Rounded to whole seconds: 1.4 s gives 1, while 0.4 s gives 0 and is rejected below as
        // too short.
        int seconds = (int) Math.round((SystemClock.elapsedRealtime() - recordStart) / 1000.0);
        boolean ok = true;
        try {
            // stop throws when nothing was captured; release runs either way and recorder is
            // cleared, so the next tap starts afresh.
            recorder.stop();
        } catch (RuntimeException e) {
            // Nothing captured (stopped right after start).
            ok = false;
        }
        recorder.release();
        recorder = null;
        if (!ok || seconds < 1) {
            // The rejected clip is deleted so short takes do not pile up in the cache.
            new File(recordPath).delete();
            w().c("录音时间太短");
            return;
        }
        // duration is copied to a final local for the callback; the bean is built only once the
        // upload returns a URL.
        final int duration = seconds;
        // audio/mp4 matches the MPEG_4 container the clip was recorded in.
        upload(new File(recordPath), "audio/mp4", FILE_TYPE_MEDIA, url -> {
            HomeworksBean.AudioFilesBean bean = new HomeworksBean.AudioFilesBean();
            bean.audiotempFilePath = url;
            bean.recordTime = d_2.n(duration);
            bean.current = d_2.n(0);
            bean.audioDuration = duration;
            bean.tempTime = duration;
            myAudios.add(bean);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null result intent is ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_IMAGE:
                // Each image starts its own upload, so nine images raise uploading to nine and the
                // loading dialog stays until the last one ends.
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    // Cropped or compressed pictures are sent from their new path.
                    String path = media.isCut() || media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                    upload(new File(path), "image/jpg", FILE_TYPE_IMAGE, url -> {
                        HomeworksBean.ImageFilesBean bean = new HomeworksBean.ImageFilesBean();
                        bean.url = url;
                        // The local path is kept in tempUrl next to the server url.
                        bean.tempUrl = path;
                        bean.progress = 100;
                        myImages.add(bean);
                    });
                }
                break;
            case REQUEST_VIDEO:
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    // Videos are sent from their original path, using the MIME type the picker
                    // reports.
                    upload(new File(media.getRealPath()), media.getMimeType(), FILE_TYPE_MEDIA, url -> {
                        HomeworksBean.VideoFilesBean bean = new HomeworksBean.VideoFilesBean();
                        bean.url = url;
                        bean.progress = 100;
                        myVideos.add(bean);
                    });
                }
                break;
            case REQUEST_FILE:
                addDocument(data.getData());
                break;
        }
    }

    /**
     * The picked document is copied into the cache under its own name, then uploaded; the row
     * shows the name and the extension picks its badge (".pdf" etc.).
     */
    private void addDocument(Uri uri) {
        // Null when the picker returned no Uri.
        if (uri == null) {
            return;
        }
        // Used when the provider gives no display name, or the query fails.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // Keeps only the text after the last separator; for example, "docs/a.pdf" gives
                // "a.pdf".
                name = new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            Log.e("SubmitWorkActivity", "no name for " + uri, e);
        }
        // Picking another document with the same name overwrites the earlier copy in the cache.
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // If openInputStream returns null, the loop ends at once and the copy stays empty.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e("SubmitWorkActivity", "copy failed " + uri, e);
            w().c("文件读取失败");
            return;
        }
        final String fileName = name;
        // An unknown type falls back to application/octet-stream, the same fallback upload uses.
        String mime = getContentResolver().getType(uri);
        upload(file, mime == null ? "application/octet-stream" : mime, FILE_TYPE_MEDIA, url -> {
            HomeworksBean.WechatFilesBean bean = new HomeworksBean.WechatFilesBean();
            bean.url = url;
            bean.tempUrl = file.getAbsolutePath();
            bean.fileName = fileName;
            // The extension keeps its dot: "report.docx" gives ".docx", and a name without a dot
            // gives "".
            bean.fileType = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
            myFiles.add(bean);
        });
    }

    /**
     * Called only on a successful upload, with the server URL; each caller appends its bean here,
     * and upload then redraws the editor.
     */
    interface UrlCallback {
        void onUploaded(String url);
    }

    /**
     * Uploads one file (account host UpFile, user token) and hands its URL to the callback; the
     * loading dialog stays while any upload is running.
     */
    private void upload(File file, String mime, int fileType, UrlCallback callback) {
        // A missing file is reported before the counter is raised, so uploading stays balanced.
        if (!file.exists()) {
            w().c("文件不存在");
            return;
        }
        // Raised before the request; the error and next handlers each lower it once through
        // uploadDone.
        uploading++;
        LoadingDialog.getInstance().show(g, "上传中");
        // Sent as the multipart field "file" under the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file));
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), fileType, part)
                .compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        uploadDone();
                        showError(e);
                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> response) {
                        uploadDone();
                        // succ must be TRUE, with null counting as failure, and data must be
                        // present; only then is the URL handed on and the editor redrawn.
                        if (Boolean.TRUE.equals(response.succ) && response.data != null) {
                            callback.onUploaded(response.data.url);
                            refreshMine();
                        } else {
                            w().c(TextUtils.isEmpty(response.msg) ? "上传失败" : response.msg);
                        }
                    }
                });
    }

    private void uploadDone() {
        uploading--;
        // Clamped at 0 so an extra call cannot push the count negative; the dialog closes only
        // when no uploads remain.
        if (uploading <= 0) {
            uploading = 0;
            LoadingDialog.getInstance().dismiss();
        }
    }

    /* ---------- submitting ---------- */

    private void onCommitClick(Unit event) {
        // Nothing to answer until the homework has loaded.
        if (homework == null) {
            return;
        }
        // Blocked while a file is uploading or a clip is still recording, so every attachment in
        // the bean already has its URL.
        if (uploading > 0 || recorder != null) {
            w().c("请等待上传完成");
            return;
        }
        String content = et_question.getText().toString().trim();
        // Either trimmed text or at least one attachment is required.
        if (TextUtils.isEmpty(content) && myAudios.isEmpty() && myImages.isEmpty() && myVideos.isEmpty() && myFiles.isEmpty()) {
            w().c("请填写作业内容或添加附件");
            return;
        }
        HomeworkSubmissionsCommitBean bean = new HomeworkSubmissionsCommitBean();
        bean.homework_id = homework.id;
        bean.content = content;
        bean.status = "";
        // The live lists go straight into the bean; Gson serialises them as they stand at this
        // moment.
        bean.audio_files = myAudios;
        bean.image_files = myImages;
        bean.video_files = myVideos;
        bean.wechat_files = myFiles;
        // The JSON body passes through RequestSigner.sign before it is sent.
        ApiClient.getApi().submitHomework(authorization(), RequestSigner.sign(new Gson().toJson(bean)))
                .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<HomeworksBean>() {
                    @Override
                    protected void d(e_2 e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(HomeworksBean result) {
                        w().c("提交成功");
                        Intent intent = new Intent();
                        // The row index goes back under "type1", the key it arrived with, so the
                        // caller can find the row.
                        intent.putExtra("type1", position);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Playback is paused before the player is released; a recording still running is stopped
        // and released, and a failed stop is ignored as in stopRecording.
        stopAudio();
        if (audioAdapter != null && audioAdapter.mediaPlayer != null) {
            audioAdapter.mediaPlayer.release();
            audioAdapter.mediaPlayer = null;
        }
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing captured
            }
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
