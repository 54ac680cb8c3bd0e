/*
 * Plays a study sentence's reference audio with a seek bar, records the learner reading that
 * sentence while TAIOralEvaluation scores it, then uploads the recording and submits the scores.
 * On start it loads the sentence through one of two endpoints, chosen by whether the aiActivityId
 * value read with default 0 is 0, and bindSentence fills the views and starts the player. A
 * finished recording leaves its scores in evalResult; the practice button then uploads the file,
 * reads the uploaded audio's duration on a worker thread and posts the score on the UI thread. A
 * successful submit marks the subject finished and reloads the sentence, so the saved score is
 * drawn again. One CountdownTimer drives both the playback progress and the recording counter, and
 * every restart cancels the previous timer first.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImagePagerDialog;
import com.qd.eic.kaopei.dialog.TimedDismissDialog;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.MediaPlayerHelper;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.ClockInBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PushUserBean;
import com.qd.eic.kaopei.model.SubjectSentenceBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.ScoreCustormView;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationParam;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.tencent.taisdk.TAIRecorderParam;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

/**
 * Every read of the sentence list uses only the entry at index 0 of subjectSentenceInfo, so that
 * entry supplies the text, the reference audio, the evaluation reference and every submitted
 * sentence id.
 */
public class ArticlePageActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.tv_c)
    TextView tv_c;
    @BindView(R.id.tv_inter)
    TextView tv_inter;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content_info)
    TextView tv_content_info;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.iv_listen)
    ImageView iv_listen;
    @BindView(R.id.ll_listen)
    LinearLayout ll_listen;
    @BindView(R.id.tv_listen)
    TextView tv_listen;
    @BindView(R.id.iv_playing)
    ImageView iv_playing;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.score_1)
    ScoreCustormView score_1;
    @BindView(R.id.score_2)
    ScoreCustormView score_2;
    @BindView(R.id.score_3)
    ScoreCustormView score_3;
    @BindView(R.id.tv_score_d)
    TextView tv_score_d;
    @BindView(R.id.score_1_d)
    ScoreCustormView score_1_d;
    @BindView(R.id.score_2_d)
    ScoreCustormView score_2_d;
    @BindView(R.id.score_3_d)
    ScoreCustormView score_3_d;
    @BindView(R.id.ll_listen_re_d)
    LinearLayout ll_listen_re_d;
    @BindView(R.id.ll_listen_re)
    LinearLayout ll_listen_re;
    @BindView(R.id.iv_play_re)
    ImageView iv_play_re;
    @BindView(R.id.iv_icon_re)
    ImageView iv_icon_re;
    @BindView(R.id.tv_daka)
    TextView tv_daka;

    /**
     * player plays the sentence's reference audio and feeds the seek bar and time label;
     * userPlayer plays back the learner's own recording, so the two playbacks keep separate state.
     */
    MediaPlayerHelper player;
    MediaPlayerHelper userPlayer;
    /**
     * Set only by togglePlay; the seek bar applies a drag to the player only while this is true.
     */
    private boolean playing = false;
    /**
     * Starts false, so the first tap on ll_all allows up to 99 lines and the next tap cuts the
     * text back to 3.
     */
    private boolean contentCollapsed = false;
    /**
     * Set true when a recording starts and cleared on stop, on an evaluation error and on the
     * final result; onTick reads it to choose between the running counter and the start label.
     */
    private boolean recording = false;
    private boolean userAudioPlaying;
    /**
     * Both are whole seconds: totalSeconds comes from setDuration and is also the seek bar
     * maximum, so progress and maximum share one unit.
     */
    int currentSeconds = 0;
    int totalSeconds = 0;
    SubjectSentenceBean sentenceBean;
    String subjectId;
    String unitId;
    /**
     * Shared by playback and recording; startTimer replaces it, and pause, destroy and the
     * permission request cancel it.
     */
    private CountdownTimer timer;
    /**
     * Local mp3 of the latest recording, named after its session id inside the app's files
     * directory; null until the first recording starts.
     */
    String audioPath;
    /**
     * Null from the start of each recording until its final evaluation arrives, which is what
     * keeps onPracticeClick from uploading an unscored attempt.
     */
    TAIOralEvaluationRet evalResult;
    private TAIOralEvaluation evaluator;
    /**
     * Filled from the upload response and sent as userAudio when the score is submitted.
     */
    String userAudioUrl = "";
    String audioDurationSeconds = "";
    /**
     * Counts ticks seen while recording; the tick shows the value before the increment.
     */
    int recordSeconds = 0;

    @Override
    public int getLayoutId() {
        return 2131558444;
    }

    @Override
    public void onDone() {
        // subjectId and unitId go into every request this screen makes.
        subjectId = getIntent().getStringExtra("aiSubjectId");
        unitId = getIntent().getStringExtra("aiUnitId");
        pageTitle = getIntent().getStringExtra("title");
        // A value of 0 selects the plain subject endpoints and anything else the activity
        // endpoints; the same test is repeated before every submit and reload.
        if (cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) == 0) {
            loadSubject();
        } else {
            loadSubjectInActivity();
        }
        // bindSentence calls player.play, so player must exist by the time the load response is
        // handled.
        player = new MediaPlayerHelper();
        userPlayer = new MediaPlayerHelper();
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is kept in seconds, so multiplying by 1000 gives the millisecond
                // position: a drag to 42 seeks to 42000.
                if (playing) {
                    player.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(iv_play)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::togglePlay);
        RxView.clicks(ll_all)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::toggleContent);
        RxView.clicks(iv_listen)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::requestRecordPermission);
        RxView.clicks(iv_playing)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onRecordClick);
        RxView.clicks(iv_play_re)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
        RxView.clicks(iv_icon_re)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::playUserAudio);
        RxView.clicks(tv_btn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onPracticeClick);
        RxView.clicks(tv_daka)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onClockInClick);
    }

    /**
     * Reads the flag before flipping it: with true the text is cut to 3 lines and the label
     * becomes 查看正文, with false up to 99 lines are allowed and the label becomes 收起正文.
     */
    private void toggleContent(Unit v) {
        tv_c.setText(contentCollapsed ? "查看正文" : "收起正文");
        iv_close.setImageResource(contentCollapsed ? 2131689505 : 2131689524);
        tv_content_info.setMaxLines(contentCollapsed ? 3 : 99);
        contentCollapsed = !contentCollapsed;
    }

    private void requestRecordPermission(Unit v) {
        // Reference playback and its timer are stopped before recording so the shared timer is
        // restarted only by toggleRecording and the reference audio does not play into the
        // microphone.
        player.pause();
        if (timer != null) {
            timer.cancel();
        }
        iv_play.setImageResource(2131689517);
        // The Boolean permission result goes to onPermissionResult, which starts recording only
        // when it is granted.
        v()
                .l(Manifest.permission.RECORD_AUDIO)
                .subscribe(this::onPermissionResult);
    }

    private void onRecordClick(Unit v) {
        toggleRecording();
    }

    private void onBackClick(Unit v) {
        // The result panel is swapped back to the record panel first; toggleRecording then starts
        // a new attempt, since no recording runs while results are shown.
        ll_listen_re.setVisibility(View.GONE);
        ll_listen.setVisibility(View.VISIBLE);
        toggleRecording();
    }

    /**
     * Plays the user's saved audio for the first sentence, or the local recording when none is
     * saved yet; with neither, the tap does nothing. The completion callback restores the icon
     * and clears userAudioPlaying.
     */
    private void playUserAudio(Unit v) {
        String userAudio = sentenceBean.subjectSentenceInfo.get(0).userAudio;
        if (TextUtils.isEmpty(userAudio) && audioPath == null) {
            return;
        }
        iv_icon_re.setImageResource(2131689515);
        userPlayer.play(g, TextUtils.isEmpty(userAudio) ? Uri.fromFile(new File(audioPath)) : Uri.parse(userAudio));
        userPlayer.setListener(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // 0 = prepared: play the recording; 1 = finished
                if (Integer.valueOf(0).equals(result)) { userPlayer.start(); return; }
                userAudioPlaying = false;
                iv_icon_re.setImageResource(2131689507);
            }
        });
    }

    private void onPracticeClick(Unit v) {
        // A null evalResult means the latest attempt has no final score yet, so nothing is
        // uploaded.
        if (evalResult == null) {
            w().c("有口语还未练习");
        } else {
            uploadRecording();
        }
    }

    private void onClockInClick(Unit v) {
        submitClockIn();
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            toggleRecording();
        } else {
            w().c("请开启权限！");
        }
    }

    private void startTimer() {
        // Cancelling first ensures only one timer ticks, even when playback and recording both ask
        // for it.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountdownTimer();
        // Both main-thread flags are set because onTick and onStop touch views and the timer
        // field.
        timer.tickOnMainThread = true;
        timer.stopOnMainThread = true;
        // The first argument is 10 * 60 = 600, with a step of 1 and a fresh listener each time.
        timer.start(10 * 60, 1, new ProgressTickListener());
    }

    // 每秒刷新播放进度和录音时长
    private class ProgressTickListener implements CountdownTimer.CountdownListener {

        @Override
        public void onStart() {

        }

        @Override
        public void onTick() {
            // Player position is in milliseconds and integer division drops the remainder: 65400
            // ms gives 65, matching the seek bar's seconds-based maximum.
            currentSeconds = player.getCurrentPosition() / 1000;
            tv_time.setText(d_2.n(currentSeconds) + "/" + d_2.n(totalSeconds));
            seek_bar.setProgress(currentSeconds);
            if (recording) {
                // Postfix increment shows the old value, so the first tick while recording shows
                // 0, then 1, and so on.
                tv_listen.setText(d_2.n(recordSeconds++));
            } else {
                tv_listen.setText("开始录制");
            }
        }

        @Override
        public void onStop() {
            // Cancels the shared timer, whichever of playback or recording started it.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    private void uploadRecording() {
        // audioPath is the file toggleRecording told the evaluator to write; it is sent as the
        // multipart field file with media type audio/mpeg.
        File file = new File(audioPath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("audio/mpeg"), file));
        ApiClient.getApi()
                .uploadAudio(UserManager.getInstance().getToken(), 1, body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new a<OKResponse<String>>() {
                    @Override
                    protected void d(e_2 error) {
                        // On failure only the loading dialog is closed; evalResult and the file
                        // stay, so the button can be tapped again to retry.
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(OKResponse<String> result) {
                        if (result.succ) {
                            LoadingDialog.getInstance().dismiss();
                            userAudioUrl = result.results;
                            final String url = result.results;
                            // MediaMetadataRetriever reads from the uploaded URL, which would
                            // block the UI thread, so it runs on a new thread; the submit is
                            // posted back with runOnUiThread only after the read returns, and the
                            // submit then touches views.
                            new Thread(() -> {
                                readAudioDuration(url);
                                runOnUiThread(() -> {
                                    if (cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) == 0) {
                                        submitScore();
                                    } else {
                                        submitScoreWithActivity();
                                    }
                                });
                            }).start();
                        } else {
                            LoadingDialog.getInstance().dismiss();
                            // When succ is false the server's msg is passed on and nothing is
                            // submitted.
                            w().c(result.msg);
                        }
                    }
                });
    }

    private void togglePlay(Unit v) {
        // The flag is flipped first and the branch and icon follow the new state: a tap while
        // stopped starts playback and the shared timer.
        playing = !playing;
        if (playing) {
            player.start();
            startTimer();
        } else {
            player.pause();
            if (timer != null)
                timer.cancel();
        }
        iv_play.setImageResource(playing ? 2131689515 : 2131689517);
    }

    public void submitClockIn() {
        // Plain mode sends the subject and unit ids; activity mode sends the activity id under
        // both activityId and ai_activityId instead. Either way type is 2 and the map is signed
        // with the token inside it.
        Map<String, Object> map = new HashMap<>();
        if (cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) == 0) {
            map.put("aiSubjectId", subjectId);
            map.put("aiUnitId", unitId);
        } else {
            map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
            map.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        }
        map.put("type", 2);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().clockIn(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<ClockInBean>>() {

                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<ClockInBean> result) {
                        // On success both dialogs are shown, one built from the returned
                        // ClockInBean; a failed response shows nothing.
                        if (result.succ) {
                            ImagePagerDialog imagePagerDialog = new ImagePagerDialog(ArticlePageActivity.this, "/pages/home/home", result.results, 4, 9);
                            imagePagerDialog.show();

                            TimedDismissDialog timedDismissDialog = new TimedDismissDialog(g);
                            timedDismissDialog.show();
                        }
                    }
                });
    }

    /**
     * Rounds to two decimals by scaling by 100, rounding half up with Math.round and scaling back:
     * 87.456 gives 8745.6, then 8746, then 87.46.
     */
    public double roundTwo(double data){
        double t = data * 100;
        data = Math.round(t);
        data = data / 100;
        System.out.println("round:"+data);
        System.out.println("round2:"+(data + 0.1));
        return data;
    }

    /**
     * Sends isToPractice as an empty string along with the ids and token; the result replaces
     * sentenceBean and is drawn by bindSentence.
     */
    public void loadSubject() {
        Map<String, Object> map = new HashMap<>();
        map.put("aiSubjectId", subjectId);
        map.put("aiUnitId", unitId);
        map.put("isToPractice",  "");
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getSubjectSentence(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<SubjectSentenceBean>>() {

                    @Override
                    protected void d(e_2 error) {
                        // Closes the screen only when nothing was loaded yet; a failed reload
                        // after a submit keeps the current sentence on screen.
                        if (sentenceBean == null) {
                            w().c("获取数据失败");
                            finish();
                        }
                    }

                    @Override
                    public void onNext(OKResponse<SubjectSentenceBean> result) {
                        // A response with succ false leaves the screen unchanged.
                        if (result.succ) {
                            sentenceBean = result.results;
                            bindSentence();
                        }
                    }
                });
    }
    /**
     * Same request as loadSubject with the activity id added under two keys, sent to the activity
     * endpoint.
     */
    public void loadSubjectInActivity() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        map.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        map.put("aiSubjectId", subjectId);
        map.put("aiUnitId", unitId);
        map.put("isToPractice",  "");

        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getActivitySubjectSentence(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<SubjectSentenceBean>>() {

                    @Override
                    protected void d(e_2 error) {
                        if (sentenceBean == null) {
                            w().c("获取数据失败");
                            finish();
                        }
                    }

                    @Override
                    public void onNext(OKResponse<SubjectSentenceBean> result) {
                        if (result.succ) {
                            sentenceBean = result.results;
                            bindSentence();
                        }
                    }
                });
    }

    /**
     * Turns the uploaded file's length from milliseconds into seconds as text: 4520 gives "4.52".
     * It runs before the score is submitted because the submit reads audioDurationSeconds. A
     * missing or unreadable duration leaves it empty.
     */
    public void readAudioDuration(String audioPath){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Map<String, String> bundle = new HashMap<String, String>();
        try {
            // The empty map is the header set for this URL overload of setDataSource.
            retriever.setDataSource(audioPath, bundle);
            // 获取时长
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A null duration makes parseDouble throw NullPointerException and a non-numeric one
            // NumberFormatException; both are RuntimeExceptions and fall into the catch.
            double time = Double.parseDouble(duration);
            time = time / 1000;
            audioDurationSeconds = time + "";
        } catch (RuntimeException e) {
            audioDurationSeconds = "";
        }
    }

    /**
     * Builds the signed score map from evalResult, the first sentence, the uploaded URL and the
     * measured duration; evalResult must be non-null, which onPracticeClick ensures.
     */
    public void submitScore() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("aiSubjectId", subjectId);
        map.put("aiUnitId", unitId);

        double scoreScore = evalResult.suggestedScore;
        // The negated test also catches NaN, since NaN > 0 is false: NaN and -1 both become 0,
        // while 72.5 is kept.
        if (!(scoreScore > 0)) scoreScore = 0;
        map.put("suggestedScore", scoreScore);
        map.put("words", sentenceBean.subjectSentenceInfo.get(0).words);
        map.put("sentenceId", sentenceBean.subjectSentenceInfo.get(0).id);
        map.put("userAudio", userAudioUrl);
        double scoreAccuracy = evalResult.pronAccuracy;
        if (!(scoreAccuracy > 0)) scoreAccuracy = 0;
        map.put("pronAccuracy", scoreAccuracy);
        double sscoreFluency = evalResult.pronFluency;
        if (!(sscoreFluency > 0)) sscoreFluency = 0;
        map.put("pronFluency", sscoreFluency);
        double scoreCompletion = evalResult.pronCompletion;
        if (!(scoreCompletion > 0)) scoreCompletion = 0;
        map.put("pronCompletion", scoreCompletion);
        map.put("userAudioDuration", audioDurationSeconds);
        map.put("behaviorId", sentenceBean.subjectSentenceInfo.get(0).behaviorId);
        // userSubjectId is sent only when an earlier attempt exists; a first attempt omits the
        // key.
        if (sentenceBean.userSubjectInfo != null) {
            map.put("userSubjectId", sentenceBean.userSubjectInfo.id);
        }
        ApiClient.getApi().submitSubjectScore(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<PushUserBean>>() {

                    @Override
                    protected void d(e_2 error) {
                        Log.e("aaa", error.toString());
                    }

                    @Override
                    public void onNext(OKResponse<PushUserBean> result) {
                        if (result.succ) {
                            w().c("操作成功");
                            // The returned record id becomes the idStr that marks this subject
                            // finished.
                            markSubjectDone(result.results.id+"");
                        }
                    }
                });
    }
    /**
     * Same score map as submitScore plus the activity id under two keys; success leads to
     * markActivityDone instead.
     */
    public void submitScoreWithActivity() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        map.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        map.put("aiSubjectId", subjectId);
        map.put("aiUnitId", unitId);

        double scoreScore = evalResult.suggestedScore;
        if (!(scoreScore > 0)) scoreScore = 0;
        map.put("suggestedScore", scoreScore);
        map.put("words", sentenceBean.subjectSentenceInfo.get(0).words);
        map.put("sentenceId", sentenceBean.subjectSentenceInfo.get(0).id);
        map.put("userAudio", userAudioUrl);
        double scoreAccuracy = evalResult.pronAccuracy;
        if (!(scoreAccuracy > 0)) scoreAccuracy = 0;
        map.put("pronAccuracy", scoreAccuracy);
        double sscoreFluency = evalResult.pronFluency;
        if (!(sscoreFluency > 0)) sscoreFluency = 0;
        map.put("pronFluency", sscoreFluency);
        double scoreCompletion = evalResult.pronCompletion;
        if (!(scoreCompletion > 0)) scoreCompletion = 0;
        map.put("pronCompletion", scoreCompletion);
        map.put("userAudioDuration", audioDurationSeconds);
        map.put("behaviorId", sentenceBean.subjectSentenceInfo.get(0).behaviorId);
        if (sentenceBean.userSubjectInfo != null) {
            map.put("userSubjectId", sentenceBean.userSubjectInfo.id);
        }
        ApiClient.getApi().submitActivitySubjectScore(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<PushUserBean>>() {

                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<PushUserBean> result) {
                        if (result.succ) {
                            w().c("操作成功");
                            markActivityDone(result.results.id+"");
                        }
                    }
                });
    }

    public void toggleRecording() {
        // The evaluator is created once and reused, so isRecording reflects whichever attempt it
        // is running.
        if (evaluator == null) {
            evaluator = new TAIOralEvaluation();
        }
        if (evaluator.isRecording()) {
            recording = false;
            // Stopping does not score at once; the final result arrives later through
            // onFinalEvaluationData.
            evaluator.stopRecordAndEvaluation();
            iv_playing.setVisibility(View.GONE);
            iv_listen.setVisibility(View.VISIBLE);
        } else {
            recording = true;
            // A new listener is set before each attempt, replacing the previous one.
            evaluator.setListener(new TAIOralEvaluationListener() {
                @Override
                public void onEvaluationData(TAIOralEvaluationData taiOralEvaluationData, TAIOralEvaluationRet taiOralEvaluationRet) {

                }

                @Override
                public void onEvaluationError(final TAIOralEvaluationData data, final TAIError error) {
                    // SDK callbacks are moved onto the UI thread because they change views and
                    // shared fields.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String onRecordretString = "onEvaluationError: " + new Gson().toJson(error) + " seqId: " + data.seqId;
                            Log.e("ArticlePageActivity", "onEvaluationError errorStr:" + onRecordretString);
                            recording = false;
                            iv_playing.setVisibility(View.GONE);
                            iv_listen.setVisibility(View.VISIBLE);
                            w().c("录制失败");
                        }
                    });
                }

                @Override
                public void onFinalEvaluationData(final TAIOralEvaluationData data, final TAIOralEvaluationRet result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // result and evalResult are the same object, so the text lines below
                            // read the rounded and rescaled values.
                            evalResult = result;
                            recording = false;
                            String onRecordretString = new Gson().toJson(result);
                            Log.d("ArticlePageActivity", "onFinalEvaluationData isEnd: " + data.bEnd);
                            Log.v("ArticlePageActivity", "onFinalEvaluationData onRecordretString: " + onRecordretString);
                            String tempRes = String.format("onFinalEvaluationData:seq:%d, end:%d,  ret:%s", data.seqId, data.bEnd ? 1 : 0, onRecordretString);
                            ll_listen.setVisibility(View.GONE);
                            ll_listen_re.setVisibility(View.VISIBLE);
                            // Example: suggestedScore 87.456 becomes 87.46 and is shown truncated
                            // as 87分; pronFluency 0.5 becomes 50.0, and pronCompletion 0.25
                            // becomes 25.0.
                            evalResult.suggestedScore = roundTwo(evalResult.suggestedScore);
                            // pronFluency is rescaled only when positive, while pronCompletion is
                            // always rescaled; pronAccuracy is left as returned and shown
                            // truncated to an int.
                            if (evalResult.pronFluency > 0)
                                evalResult.pronFluency = roundTwo(evalResult.pronFluency) * 100;
                            evalResult.pronCompletion = roundTwo(evalResult.pronCompletion) * 100;
                            tv_score.setText((int)result.suggestedScore + "分");
                            score_1.setScore("精确度: ", (int)result.pronAccuracy + "");
                            score_2.setScore("流利度: ", result.pronFluency + "");
                            score_3.setScore("完整度: ", result.pronCompletion + "");
                            Log.e("ArticlePageActivity", "onFinalEvaluationData tempRes:" + tempRes);

                        }
                    });
                }

                @Override
                public void onEndOfSpeech(boolean b) {
                }

                @Override
                public void onVolumeChanged(int i) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
            TAIOralEvaluationParam params = new TAIOralEvaluationParam();
            params.context = this;
            // A fresh UUID per attempt also names the local mp3, so each attempt writes its own
            // file.
            params.sessionId = UUID.randomUUID().toString(); // 唯一sessionid
            params.appId = "YOUR_APP_ID";       //腾讯云appid
            params.secretId = "YOUR_SECRET_ID"; // 腾讯云secretId
            params.secretKey = "YOUR_SECRET_KEY";

            params.workMode = 0;
            params.evalMode = 2;
            params.storageMode = 1;
            params.fileType = 3;
            // The first sentence's English text is passed as refText for the evaluation.
            params.refText = sentenceBean.subjectSentenceInfo.get(0).englishSentence;
            // Cleared before the new attempt so an earlier score cannot be uploaded with the new
            // file.
            evalResult = null;
            audioPath = this.getFilesDir() + "/" + params.sessionId + ".mp3";
            params.audioPath = audioPath;
            TAIRecorderParam recorderParam = new TAIRecorderParam();
            recorderParam.vadEnable = true;
            evaluator.setRecorderParam(recorderParam);
            evaluator.startRecordAndEvaluation(params);
            iv_listen.setVisibility(View.GONE);
            iv_playing.setVisibility(View.VISIBLE);
            // Restarting the shared timer starts the recording counter and also resumes progress
            // updates from the reference player.
            startTimer();
        }
    }

    /**
     * Sends the submitted record id as idStr along with both activity keys, which carry "0" in
     * plain mode. On success it reloads the sentence so bindSentence shows the saved score panel.
     */
    public void markSubjectDone(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("aiSubjectId", subjectId);
        map.put("aiUnitId", unitId);
        map.put("idStr", id);
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        map.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        ApiClient.getApi().finishSubject(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse>() {

                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse result) {
                        if (result.succ) {
                            w().c("操作成功");
                            if (cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) == 0) {
                                loadSubject();
                            } else {
                                loadSubjectInActivity();
                            }
                        }
                    }
                });
    }

    /**
     * Same request as markSubjectDone sent to the activity endpoint; on success it also reloads
     * through the endpoint chosen by the aiActivityId value.
     */
    public void markActivityDone(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("aiSubjectId", subjectId);
        map.put("aiUnitId", unitId);
        map.put("idStr", id);
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        map.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) + "");
        ApiClient.getApi().finishActivitySubject(
                RequestSigner.sign(map)
        )
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse>() {

                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse result) {
                        if (result.succ) {
                            w().c("操作成功");
                            if (cn.droidlover.xdroidmvp.c.a.c(g).d("aiActivityId", 0) == 0) {
                                loadSubject();
                            } else {
                                loadSubjectInActivity();
                            }
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public void bindSentence() {
        // keyTopics is rendered as HTML; this runs before the list check, so it needs info to be
        // present.
        tv_content_info.setText(Html.fromHtml(sentenceBean.info.keyTopics));
        if (sentenceBean.subjectSentenceInfo != null && sentenceBean.subjectSentenceInfo.size() > 0) {
            tv_content.setText(sentenceBean.subjectSentenceInfo.get(0).englishSentence);
            tv_inter.setText(sentenceBean.subjectSentenceInfo.get(0).chineseInterpretation);
            tv_title.setText(sentenceBean.subjectSentenceInfo.get(0).audioName);
            // Sets totalSeconds and the seek bar maximum before the time label is drawn from them.
            setDuration(sentenceBean.subjectSentenceInfo.get(0).audioDuration);
            tv_time.setText(d_2.n(currentSeconds) + "/" + d_2.n(totalSeconds));
            // Every bind, including the reload after a submit, hands the reference audio to player
            // again.
            player.play(g,Uri.parse(sentenceBean.subjectSentenceInfo.get(0).audio));
            // The saved-attempt panels appear only when a user record exists and the first
            // sentence has a non-empty userAudio; otherwise the record button stays visible.
            if (sentenceBean.userSubjectInfo != null && !TextUtils.isEmpty(sentenceBean.subjectSentenceInfo.get(0).userAudio)) {
                ll_listen.setVisibility(View.GONE);
                ll_listen_re.setVisibility(View.VISIBLE);
                ll_listen_re_d.setVisibility(View.VISIBLE);
                tv_score.setText(sentenceBean.userSubjectInfo.suggestedScore + "分");
                score_1.setScore("精确度: ", sentenceBean.userSubjectInfo.pronAccuracy);
                score_2.setScore("流利度: ", sentenceBean.userSubjectInfo.pronFluency);
                score_3.setScore("完整度: ", sentenceBean.userSubjectInfo.pronCompletion);
                tv_btn.setText("重新练习");
                tv_score_d.setText(sentenceBean.userSubjectInfo.suggestedScore + "分");
                score_1_d.setScore("精确度: ", sentenceBean.userSubjectInfo.pronAccuracy);
                score_2_d.setScore("流利度: ", sentenceBean.userSubjectInfo.pronFluency);
                score_3_d.setScore("完整度: ", sentenceBean.userSubjectInfo.pronCompletion);
            }
        } else {
            // A null or empty sentence list closes the screen.
            w().c("获取数据失败");
            finish();
        }
    }

    /**
     * 取时长的整数秒部分作为进度条最大值
     *
     * @param duration
     */
    public void setDuration(String duration) {
        // Keeps the digits before the first dot: "12.80" gives 12 and "7" gives 7. A null value or
        // non-numeric text throws before the seek bar is updated.
        if (duration.contains(".")) {
            int index = duration.indexOf(".");
            String subStr = duration.substring(0, index);
            totalSeconds = Integer.parseInt(subStr);
        } else {
            totalSeconds = Integer.parseInt(duration);
        }
        seek_bar.setMax(totalSeconds);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reference playback and the shared timer stop when the screen leaves the foreground;
        // playing is not reset, so the next tap on iv_play flips from the old state.
        if (player != null) {
            player.pause();
            if (timer != null)
                timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The reference player is released here and the shared timer cancelled so no tick
            // touches views after destruction.
            player.release();
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
