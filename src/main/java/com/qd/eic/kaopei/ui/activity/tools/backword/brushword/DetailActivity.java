/*
 * Plays a fetched word list one word at a time. Each word is shown with its paraphrase, optionally
 * blurred, and its audio is looped according to speed, interval and repeat settings; the list is
 * uploaded once playback runs past the last word. onDone reads the mode, calls loadSettings and
 * then fetchWordList, and the fetched list feeds showCurrentWord. That starts a chain:
 * scheduleNextPlay, then playCurrentAudio, then completion, then a Timer, then playHandler, then
 * scheduleNextPlay again, which either repeats the word or advances currentIndex. The buttons
 * bound in k move the index, toggle blur or pause and re-enter showCurrentWord. Words on screen
 * when the play/pause button is pressed get isStop = 2; that mark travels in the serialized list
 * and later splits ReciteActivity's two lists.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.graphics.BlurMaskFilter;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ReviewModeDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BrushWordsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PushUserVBean;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.CheckAnswersActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

//【背单词】刷单词详情页,需要支持三种模式,背单词/刷次速记/听写对答案
public class DetailActivity extends BaseActivity {

    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_type_3)
    TextView tv_type_3;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_inter)
    TextView tv_inter;

    @BindView(R.id.iv_setting)
    ImageView iv_setting;

    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.iv_look)
    ImageView iv_look;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_mid)
    ImageView iv_mid;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * One player serves the whole screen: it is created in onDone, reset before every play and
     * released in onDestroy.
     */
    MediaPlayer mediaPlayer;

    // 1:背单词;2:刷次速记;3:听写对答案
    int mode;

    // Mode 1 stores no settings of its own, so it plays with these defaults.
    String speedText = "x1.0";
    String intervalText = "2秒";
    String repeatText = "3次";
    /**
     * Parsed from speedText by loadSettings, e.g. "x1.5" gives 1.5f; it only takes effect on API
     * 23 and up.
     */
    float playbackSpeed;
    /**
     * Seconds to wait after a play finishes before scheduleNextPlay runs again, e.g. "2秒" gives 2,
     * used as a 2000 ms timer delay.
     */
    int intervalSeconds;
    /**
     * Number of plays per word before advancing, e.g. "3次" gives 3; -1, from "无限次", selects the
     * endless branch of scheduleNextPlay.
     */
    int repeatCount;

    /**
     * Ranges from 0 to wordList.size(); reaching size is the signal that makes showCurrentWord
     * call submitBrushRecord.
     */
    private int currentIndex = 0; // 当前播放的单词索引
    /**
     * Set only by a successful fetchWordList; it is serialized whole, isStop marks included, both
     * for the upload and for ReciteActivity's allList extra.
     */
    List<VocabularyBean> wordList;
    VocabularyBean currentWord;

    /**
     * Plays of the current word so far; showCurrentWord resets it to 0, and scheduleNextPlay
     * compares it with repeatCount.
     */
    int playedCount;

    boolean isPlaying = true; // 是否正在播放
    /**
     * Mode 2 starts unblurred and mode 3 blurred; applyBlur reads this flag each time a word is
     * shown.
     */
    boolean blurEnabled = true; // 是否启用模糊效果
    String audioUrl;



    @Override
    public int getLayoutId() {
        return 2131558454;
    }


    /**
     * Dialog positions 0 to 2 map to modes 1 to 3. Picking the current mode (e.g. pos 1 in mode 2)
     * reloads settings and restarts the word; any other pos passes IndexActivity with urlType pos
     * + 1, and this screen is not finished.
     */
    private void showSettingsDialog(Unit v) {
        ReviewModeDialog reviewModeDialog = new ReviewModeDialog(g);
        reviewModeDialog.setListener(new ReviewModeDialog.OnModeChangeListener() {
            @Override
            public void onModeChanged(int pos) {
                if (pos == mode - 1) {
                    loadSettings();
                    showCurrentWord();
                } else {
                    cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
                    router.g(IndexActivity.class);
                    router.d("urlType", pos + 1);
                    router.b();
                }
            }
        });
        reviewModeDialog.show();
    }

    /**
     * Does nothing on the first word; otherwise it shows the previous word, which also restarts
     * that word's play count from 0.
     */
    private void goPrevious(Unit v) {
        if (currentIndex > 0) {
            currentIndex--;
            showCurrentWord();
        }
    }

    /**
     * Swaps the eye icon and re-shows the word so applyBlur picks up the new flag; this also
     * resets playedCount and plays the word again.
     */
    private void toggleBlur(Unit v) {
        blurEnabled = !blurEnabled;
        iv_look.setImageResource(blurEnabled ? 2131689990 : 2131689989);
        showCurrentWord(); // 应用模糊效果
    }

    /**
     * Marks the word on screen with isStop = 2 on every press, whether pausing or resuming.
     * Pausing does not stop a sound already playing; it stops later plays. Resuming restarts the
     * word through showCurrentWord.
     */
    private void togglePlayPause(Unit v) {
        wordList.get(currentIndex).isStop = 2;
        isPlaying = !isPlaying;
        tv_tips.setText(isPlaying ? "急速刷词中..." : "暂停中...");
        iv_mid.setImageResource(isPlaying ? 2131689975 : 2131689974);
        if (isPlaying) {
            showCurrentWord();
        }
    }

    /**
     * A tap on the last word does nothing, so currentIndex only reaches wordList.size() through
     * scheduleNextPlay, which leads to submitBrushRecord.
     */
    private void goNext(Unit v) {
        if (currentIndex == wordList.size() - 1) {
            return;
        }
        if (currentIndex < wordList.size() - 1) {
            currentIndex++;
            showCurrentWord();
        }
    }

    /**
     * Each speaker tap counts as one more scheduled play, so once playedCount has reached
     * repeatCount a tap moves on to the next word.
     */
    private void onAudioClicked(Unit v) {
        scheduleNextPlay();
    }

    /**
     * PlaybackParams exists only from API 23 (M); on older devices the speed setting is skipped
     * and the default speed is kept.
     */
    private void setPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
    }

    //提交刷词记录
    public void submitBrushRecord() {
        // Mode 3 uploads nothing; it builds the CheckAnswersActivity request and finishes this
        // screen.
        if (mode == 3) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(CheckAnswersActivity.class);
            router.b();
            finish();
        } else {
            // Modes 1 and 2 send the whole list with brushType fixed at 1, and the parameters pass
            // through RequestSigner.sign before the request is made.
            HashMap<String, Object> params = new HashMap<>();
            params.put("brushType", 1);
            // 当前课程对应bookId
            params.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
            // 用户token
            params.put("token", UserManager.getInstance().getToken());
            // 本次刷词的单词列表
            params.put("jsonStr", new Gson().toJson(wordList));

            ApiClient.getApi().pushUserVocabulary(RequestSigner.sign(params))
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<PushUserVBean>>() {
                        @Override
                        public void onNext(OKResponse<PushUserVBean> resp) {
                            // On failure a message is shown and the screen stays open.
                            if (resp.succ) {
                                // 记录当前的单元ID
                                cn.droidlover.xdroidmvp.c.a.c(g).h("cur_unit_id", resp.results.unitRow.id);
                                // The extras carry consolidateId as strId and the same word-list
                                // JSON as allList, which are the keys ReciteActivity reads to
                                // split paused and unpaused words.
                                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
                                router.g(ReciteActivity.class);
                                router.d("strId", resp.results.consolidateId);
                                router.d("pageType", 1);
                                router.f("allList", new Gson().toJson(wordList));
                                router.d("urlType", 3);
                                router.b();
                                finish();
                            } else {
                                w().c("提交失败");
                            }
                        }

                        // An error here also leaves the screen open, unlike fetchWordList, whose
                        // error path finishes the screen.
                        @Override
                        protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                            w().c("提交失败");
                        }
                    });
        }
    }

    //获取单词/短语列表
    public void fetchWordList() {
        HashMap<String, Object> params = new HashMap<>();

        // activityId is sent only when the backBookActivityId lookup gives a nonzero value; unitId
        // and bookId are passed with 0 as the default argument.
        if (cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0) != 0) {
            params.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        }

        // 当前单元
        params.put("unitId", cn.droidlover.xdroidmvp.c.a.c(g).d("cur_unit_id", 0));

        params.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));

        // 用户token
        params.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getBrushWords(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<BrushWordsBean>>() {
                    @Override
                    public void onNext(OKResponse<BrushWordsBean> resp) {
                        // A response with succ false leaves wordList unset and shows no word; only
                        // the error path d closes the screen.
                        if (resp.succ) {
                            wordList = resp.results.list;
                            // currentIndex is still 0 here, so playback starts at the first word.
                            showCurrentWord();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        w().c("加载失败");
                        finish();
                    }
                });

    }

    //播放当前音频
    public void playCurrentAudio() {
        // When paused, nothing is prepared, so no completion fires and the chain of plays stops
        // here.
        if (!isPlaying) return;
        try {
            // Returns the shared player to its idle state so a new source can be set for each
            // play.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(g, Uri.parse(audioUrl));
            // Speed is applied after the source is set and before preparation starts.
            setPlaybackSpeed(playbackSpeed);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback begins only after asynchronous preparation finishes.
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Each finished play creates a fresh Timer that waits intervalSeconds × 1000
                    // ms, e.g. 2000 ms for "2秒". The timer thread does not touch views; it only
                    // posts message 0 to playHandler.
                    intervalTimer = new Timer();
                    intervalTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            playHandler.sendEmptyMessage(0);
                        }
                    }, intervalSeconds * 1000); // 用户在设置中设置的间隔时间
                }
            });

            // prepareAsync returns immediately. An IOException from setDataSource is only printed,
            // and with no completion the chain stops.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //播放下一个音频
    public void scheduleNextPlay() {
        // In endless mode every word but the last replays without end. On the last word, the first
        // call plays it and sets playedCount to 1, and the next call moves past the end. So the
        // last word plays once and the list is submitted.
        if(repeatCount == -1) {
            if (currentIndex == wordList.size() -1) {
                if(playedCount == 1) {
                    currentIndex++;
                    showCurrentWord();
                    return;
                }
            }
            playCurrentAudio();
            playedCount++;
        } else {
            // In finite mode with repeatCount 3, the first three calls see playedCount 0, 1 and 2
            // and play. The fourth call, after the third play and its interval, sees 3 and moves
            // on.
            if (playedCount < repeatCount) {
                playCurrentAudio();
                playedCount++;
            }else{
                // currentIndex may become wordList.size() here; showCurrentWord treats that as the
                // end of the list.
                currentIndex++;
                showCurrentWord();
            }
        }
    }

    // 模糊处理
    public void applyBlur(TextView textView) {
        if (blurEnabled) {
            // The radius scales with text size, e.g. 48 px text gives a 16 px radius; setting a
            // null filter draws the text sharp again.
            float radius = textView.getTextSize() / 3.0F;
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
            textView.getPaint().setMaskFilter(blurMaskFilter);
        } else {
            textView.getPaint().setMaskFilter(null);
        }
    }

    //加载记忆设置中的数据
    public void loadSettings() {
        cn.droidlover.xdroidmvp.c.a.c(g).b("paraphrase" + (mode - 1), true);
        cn.droidlover.xdroidmvp.c.a.c(g).b("autoVideo" + (mode - 1), true);
        // 刷次速记
        if (mode == 2) {
            pageTitle = "刷次速记";
            // Modes 2 and 3 each read their own three keys (t11–t13 and t21–t23), with the same
            // defaults as the fields.
            speedText = cn.droidlover.xdroidmvp.c.a.c(g).f("t11", "x1.0"); // 读取播放速度设置
            intervalText = cn.droidlover.xdroidmvp.c.a.c(g).f("t12", "2秒"); // 读取间隔时间设置
            repeatText = cn.droidlover.xdroidmvp.c.a.c(g).f("t13", "3次"); // 读取循环次数设置
        }
        // 听写对答案
        if(mode == 3) {
            pageTitle = "听写对答案";
            speedText = cn.droidlover.xdroidmvp.c.a.c(g).f("t21", "x1.0");
            intervalText = cn.droidlover.xdroidmvp.c.a.c(g).f("t22", "2秒");
            repeatText = cn.droidlover.xdroidmvp.c.a.c(g).f("t23", "3次");
        }
        // 设置播放速度
        playbackSpeed = Float.parseFloat(speedText.replace("x", ""));
        // 设置间隔时间
        intervalSeconds = Integer.parseInt(intervalText.replace("秒", ""));
        // 设置循环次数
        if(repeatText.equalsIgnoreCase("无限次")) {
            repeatCount = -1; // 无限循环
        }else {
            // Only "无限次" maps to -1. Any other text must be a number followed by 次, e.g. "5次"
            // gives 5, or parseInt throws; speed and interval texts need the "x1.0" and "2秒"
            // shapes in the same way.
            repeatCount = Integer.parseInt(repeatText.replace("次", ""));
        }
        // 界面上的标签数据回写
        tv_type_1.setText(speedText.replace("x", "") + "倍速");
        // The labels echo the raw texts, e.g. "2秒" shows as "间隔2秒" and "3次" as "重复3次".
        tv_type_2.setText("间隔" + intervalText);
        tv_type_3.setText("重复" + repeatText);

    }

    /**
     * Holds the timer created by the latest completion, so onDestroy has one to cancel.
     */
    Timer intervalTimer = null;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there,
     * where views and the player may be used.
     */
    Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scheduleNextPlay();
        }
    };

    //展示当前单词
    public void showCurrentWord() {
        // Every word, including one reached by a button, starts its repeat count from zero.
        playedCount = 0;

        // An index past the end means playback has run through the list, so the upload runs
        // instead of showing a word.
        if(currentIndex > wordList.size() -1 ) {
            // 保存刷词记录
            submitBrushRecord();
            return;
        }

        // The right arrow shows a different icon on the last word, where goNext does nothing.
        if(currentIndex == wordList.size() -1 ) {
            iv_right.setImageResource(2131689981);
        } else {
            iv_right.setImageResource(2131689979);
        }

        currentWord = wordList.get(currentIndex);
        // The index is shown one-based, e.g. index 0 of 20 words reads "1" and "/20".
        tv_index.setText((currentIndex + 1) +  "");
        tv_all.setText("/" + wordList.size());
        tv_title.setText(currentWord.name);
        tv_inter.setText(currentWord.paraphrase);
        applyBlur(tv_title);
        applyBlur(tv_inter);
        audioUrl = currentWord.audio;
        // Starts the first play of this word; later plays come from the completion timer.
        scheduleNextPlay();
        RxView.clicks(iv_audio)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onAudioClicked);
    }

    @Override
    public void onDone() {
        //初始化音频对象
        mediaPlayer = new MediaPlayer();

        // 背单词值为 1  刷次速记为2  听写对答案为3
        mode = getIntent().getIntExtra("urlType", 1);

        // mode defaults to 1 when no urlType extra is given; mode 1 keeps blur on and the default
        // settings.
        if (mode == 2) {
            pageTitle = "刷次速记";
            blurEnabled = false;
        }

        // Mode 3 also sets the eye icon to match blur being on.
        if (mode == 3) {
            pageTitle = "听写对答案";
            blurEnabled = true;
            iv_look.setImageResource(2131689990);
        }

        //加载设置
        loadSettings();

        // Settings are parsed before the list is requested, so the playback values are ready when
        // the first word is shown.
        fetchWordList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interval timer is cancelled and the handler's queued messages are removed before
        // release, so queued ticks do not reach the released player.
        if (intervalTimer != null) {
            intervalTimer.cancel();
        }
        playHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void k() {
        super.k();

        // Each button takes the first tap in any one-second window and drops the rest, so a double
        // tap cannot move two words or toggle twice.
        RxView.clicks(iv_setting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::showSettingsDialog);
        RxView.clicks(iv_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::goPrevious);
        RxView.clicks(iv_look)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::toggleBlur);
        RxView.clicks(iv_mid)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::togglePlayPause);
        RxView.clicks(iv_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::goNext);
    }
}
