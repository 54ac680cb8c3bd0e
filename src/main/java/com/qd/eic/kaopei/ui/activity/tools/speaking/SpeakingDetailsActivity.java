/*
 * Shows one speaking question of a topic and lets the learner listen to it, read and hear a model
 * answer, and record, upload and get a score for their own answer. onDone builds the lists and the
 * seek bar, then loadDetails fetches the question; each successful response goes through
 * showDetails, which resets playback and refills every block from the new data. A single
 * MediaPlayerHelper serves every sound, with the field playing recording which source owns it, and
 * togglePlay and stopPlaying keep the icons and the seek-bar timer in step with it. An upload runs
 * as a chain, uploadAudio then pushAudio then submitAnswer then loadDetails, and each failure
 * along it calls uploadFinished to restore the button. The previous and next arrows set questionId
 * and reload the page the same way.
 */
package com.qd.eic.kaopei.ui.activity.tools.speaking;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.HighWordAdapter;
import com.qd.eic.kaopei.adapter.RecordListAdapter;
import com.qd.eic.kaopei.adapter.Tag8Adapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.SpeechEvaluationDialog;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.MediaPlayerHelper;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.BehaviorBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.HighWordsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OralLanguageDetailsNewBean;
import com.qd.eic.kaopei.model.OralLanguageItemBean;
import com.qd.eic.kaopei.model.PushUserBean;
import com.qd.eic.kaopei.model.RecordListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.qd.eic.kaopei.widget.ScoreCustormView;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * One question of an IELTS speaking topic (opened from SpeakingAdapter with "partId", "topicId"
 * and "pageTitle"). Shows the question with its recording in three accents (rv_tab, player in
 * ll_sound), the model answer (ll_2: text behind 查看范文, its audio, the high-frequency words in
 * rv_word) and the practice block (ll_3): record through SpeechEvaluationDialog, listen back,
 * record again or upload; the upload is scored by the server (ll_listen_re_d) and joins the
 * answer records (recycler_view). iv_left / iv_right go to the previous / next question.
 * Endpoints (vocab host, IELTS v2): getOralLanguageDetail, uploadAudio (aiOral mp3 upload),
 * pushIeltsAudio (score), submitIeltsAnswer (answer record).
 */
public class SpeakingDetailsActivity extends BaseActivity {

    /**
     * What the one player is playing.
     */
    static final int PLAY_NONE = 0;
    /**
     * togglePlay compares the tapped source with the stored code, so each code must stay distinct.
     * The record list and the scored block both use PLAY_RECORD, so tapping either while the other
     * plays stops the sound instead of switching to the other one.
     */
    static final int PLAY_QUESTION = 1;
    static final int PLAY_ESSAY = 2;
    static final int PLAY_MINE = 3;
    static final int PLAY_RECORD = 4;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_re_start)
    ImageView iv_re_start;
    @BindView(R.id.iv_upload)
    ImageView iv_upload;
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_icon_video)
    ImageView iv_icon_video;
    @BindView(R.id.iv_look)
    ImageView iv_look;
    @BindView(R.id.iv_play_f)
    ImageView iv_play_f;
    @BindView(R.id.ll_start)
    RelativeLayout ll_start;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;
    @BindView(R.id.ll_no_view)
    LinearLayout ll_no_view;
    @BindView(R.id.ll_look)
    LinearLayout ll_look;
    @BindView(R.id.ll_sound)
    LinearLayout ll_sound;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_listen_re_d)
    LinearLayout ll_listen_re_d;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.tv_score_d)
    TextView tv_score_d;
    @BindView(R.id.score_1_d)
    ScoreCustormView score_1_d;
    @BindView(R.id.score_2_d)
    ScoreCustormView score_2_d;
    @BindView(R.id.score_3_d)
    ScoreCustormView score_3_d;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content_f)
    TextView tv_content_f;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_sound)
    TextView tv_sound;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_word)
    RecyclerView rv_word;
    /**
     * Named after its class by the binding: the spinner shown while an upload is scored.
     */
    @BindView(R.id.AVLoadingIndicatorView)
    com.wang.avi.AVLoadingIndicatorView AVLoadingIndicatorView;

    /**
     * Used only in the title line; it defaults to 0 when the intent does not carry it.
     */
    int partId;
    /**
     * Sent with every detail request and with the score request in pushAudio.
     */
    String topicId;
    /**
     * null for the topic's first question.
     */
    String questionId;
    /**
     * The last successful detail response; the neighbour ids and the records are read from it.
     */
    OralLanguageDetailsNewBean details;
    /**
     * details.list, the question now on screen; it stays null until the first load succeeds.
     */
    OralLanguageItemBean question;
    /**
     * The first model essay parsed from the question, or null when there is none.
     */
    OralLanguageItemBean.ModelEssayListBean essay;
    Tag8Adapter accentAdapter;
    HighWordAdapter wordAdapter;
    RecordListAdapter recordAdapter;
    /**
     * Shared by all play codes. It is paused between sounds and released only in onDestroy.
     */
    MediaPlayerHelper player;
    /**
     * Not null only while a question recording is driving the seek bar.
     */
    CountdownTimer timer;
    /**
     * One of the PLAY_ codes; showPlayIcons reads it to choose the icons.
     */
    int playing = PLAY_NONE;
    /**
     * showEssay sets it back to false, so every new question starts with the essay collapsed.
     */
    boolean essayShown;
    /**
     * The question recording of the chosen accent.
     */
    String questionAudio;
    /**
     * The last recording, its length in seconds; null when there is none to upload.
     */
    String myAudioPath;
    /**
     * Sent as the duration in both pushAudio and submitAnswer, and shown in ll_end.
     */
    int myAudioSeconds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speaking_details;
    }

    @Override
    public void onDone() {
        partId = getIntent().getIntExtra("partId", 0);
        topicId = getIntent().getStringExtra("topicId");
        pageTitle = getIntent().getStringExtra("pageTitle");
        // Created before any click can reach togglePlay; stopPlaying still checks it for null.
        player = new MediaPlayerHelper();

        // The same banner as the writing practice page; its height follows the picture.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load("https://img.example/img/a9f80ccb8eda489184824b1a6b5e437b");
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The ratio is height over width. For example, a 750×300 picture gives 0.4, so the
                // view is 0.4 times as tall as it is wide.
                iv_icon.setRat((float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0)));
                iv_icon.setImageBitmap(resource);
            }
        });

        // Three columns, one for each accent that showDetails can add.
        rv_tab.setLayoutManager(new GridLayoutManager(context, 3));
        accentAdapter = new Tag8Adapter(context);
        // k registers the item click; a tapped tab becomes the question recording that iv_play
        // uses.
        accentAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, Tag8Adapter.ViewHolder>() {
            @Override
            public void a(int pos, EnumBean model, int tag, Tag8Adapter.ViewHolder holder) {
                super.a(pos, model, tag, holder);
                selectAccent(model);
            }
        });
        rv_tab.setAdapter(accentAdapter);

        rv_word.setLayoutManager(new LinearLayoutManager(context));
        wordAdapter = new HighWordAdapter(context);
        rv_word.setAdapter(wordAdapter);

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RecordListAdapter(context);
        // A tapped record plays its audio (the record's answer is the audio URL).
        recordAdapter.k(new cn.droidlover.xrecyclerview.b<RecordListBean, RecordListAdapter.ViewHolder>() {
            @Override
            public void a(int pos, RecordListBean model, int tag, RecordListAdapter.ViewHolder holder) {
                super.a(pos, model, tag, holder);
                togglePlay(PLAY_RECORD, model.answer);
            }
        });
        recycler_view.setAdapter(recordAdapter);

        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Dragging only moves the player while the question recording plays; for example, a
            // progress of 42 seeks to 42000 ms.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seconds on the bar, milliseconds for the player.
                if (playing == PLAY_QUESTION) {
                    player.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });

        // The spinner stays hidden until an upload starts. The first request goes out with
        // questionId null, so the server chooses the question.
        AVLoadingIndicatorView.setVisibility(View.GONE);
        showRecording(false);
        loadDetails();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes only the first click in each second, so a double tap does not fire
        // two requests or toggle a sound on and back off.
        RxView.clicks(iv_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onPreviousClick);
        RxView.clicks(iv_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onNextClick);
        RxView.clicks(iv_play).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> togglePlay(PLAY_QUESTION, questionAudio));
        RxView.clicks(iv_play_f).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> togglePlay(PLAY_ESSAY, essay == null ? null : essay.audioMp3));
        RxView.clicks(ll_video).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> togglePlay(PLAY_MINE, myAudioPath == null ? null : Uri.fromFile(new File(myAudioPath)).toString()));
        RxView.clicks(ll_listen_re_d).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onListenScoredClick);
        RxView.clicks(ll_look).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onLookClick);
        // Record and re-record share one flow; a new recording replaces myAudioPath and
        // myAudioSeconds.
        RxView.clicks(iv_start).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onRecordClick);
        RxView.clicks(iv_re_start).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onRecordClick);
        RxView.clicks(iv_upload).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onUploadClick);
    }

    /**
     * Code 1 is reported as no connection; every other error shows its message.
     */
    private void showError(e_2 e) {
        if (e.a() == 1) {
            w().c("无网络连接");
        } else {
            w().c("请求错误" + e.getMessage());
        }
    }

    /* ---------- question ---------- */

    public void loadDetails() {
        // A null questionId asks for the topic's first question. The loading transformer is
        // applied only here; an upload shows its own spinner.
        ApiClient.getApi().getOralLanguageDetail(UserManager.getInstance().getToken(), topicId, questionId)
                .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<OralLanguageDetailsNewBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageDetailsNewBean> response) {
                        // A response with no question counts as a failure: only the toast shows,
                        // and the page and details keep the previous question.
                        if (Boolean.TRUE.equals(response.succ) && response.results != null && response.results.list != null) {
                            details = response.results;
                            showDetails();
                        } else {
                            w().c(TextUtils.isEmpty(response.msg) ? "暂无题目" : response.msg);
                        }
                    }
                });
    }

    public void showDetails() {
        // Stops the old sound and its timer before the question is swapped, so nothing from the
        // previous question keeps playing.
        stopPlaying();
        question = details.list;
        // Taken from the response, so the neighbour navigation and submitAnswer use the question
        // that is actually shown.
        questionId = "" + question.id;
        essay = firstEssay(question.modelEssayList);

        // For example, partId 2, number 3 and proportionCount 8 give "Part 2  第3/8题"; a count of 0
        // shows only "Part 2".
        tv_title.setText(question.name);
        // number is the question's place in the topic, proportionCount the topic's question count.
        tv_title_info.setText(details.proportionCount > 0
                ? "Part " + partId + "  第" + details.number + "/" + details.proportionCount + "题"
                : "Part " + partId);
        // front / next are the neighbouring questions' ids, 0 where there is none.
        iv_left.setAlpha(question.front == 0 ? 0.3f : 1f);
        // The dimmed arrows can still be clicked; onPreviousClick and onNextClick ignore an id of
        // 0.
        iv_right.setAlpha(question.next == 0 ? 0.3f : 1f);

        // Tabs come in a fixed order (US, UK, India) with ids 1 to 3; an accent with no URL gets
        // no tab.
        List<EnumBean> accents = new ArrayList<>();
        if (!TextUtils.isEmpty(question.americaMp3)) {
            accents.add(new EnumBean(1, "美音", question.americaMp3));
        }
        if (!TextUtils.isEmpty(question.britainMp3)) {
            accents.add(new EnumBean(2, "英音", question.britainMp3));
        }
        if (!TextUtils.isEmpty(question.indiaMp3)) {
            accents.add(new EnumBean(3, "印度音", question.indiaMp3));
        }
        accentAdapter.i(accents);
        ll_sound.setVisibility(accents.isEmpty() ? View.GONE : View.VISIBLE);
        // The tab row appears only when there is a choice; with one accent only the player shows.
        rv_tab.setVisibility(accents.size() > 1 ? View.VISIBLE : View.GONE);
        // Cleared so that a question with no recordings leaves iv_play with nothing to play;
        // togglePlay ignores an empty URL.
        questionAudio = null;
        if (!accents.isEmpty()) {
            selectAccent(accents.get(0));
        }
        // The maximum is set later, once the question audio has prepared.
        seek_bar.setProgress(0);
        tv_time.setText(d_2.n(0));

        showEssay();

        List<RecordListBean> records = details.recordList;
        // The server's answer records for this question; an empty or null list hides the block.
        recordAdapter.i(records);
        recycler_view.setVisibility(records == null || records.isEmpty() ? View.GONE : View.VISIBLE);

        // A recording that was never uploaded is dropped when the question changes, so upload
        // cannot send it for the wrong question.
        myAudioPath = null;
        showRecording(false);
        // The essay's stored behaviour holds the last scored answer; when there is none, the score
        // block is hidden.
        showScore(essay == null ? null : essay.behavior);
    }

    /**
     * The third constructor argument keeps the recording's URL on the tab (EnumBean.type).
     */
    private void selectAccent(EnumBean accent) {
        // Only the question recording is stopped, so changing accent does not cut off the essay or
        // a record.
        if (playing == PLAY_QUESTION) {
            stopPlaying();
        }
        // selectedId marks the highlighted tab; notifyDataSetChanged redraws all of them.
        accentAdapter.selectedId = accent.Id;
        accentAdapter.notifyDataSetChanged();
        questionAudio = accent.type;
        tv_sound.setText(accent.Name);
    }

    /**
     * modelEssayList arrives untyped: one essay object or a list of them; the first is shown.
     */
    private OralLanguageItemBean.ModelEssayListBean firstEssay(Object raw) {
        // The value is turned into a JSON tree first. An object is converted as it is, an array
        // gives its first element ([] gives null), and any other shape or a conversion error gives
        // null.
        if (raw == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            JsonElement tree = gson.toJsonTree(raw);
            if (tree.isJsonArray()) {
                if (tree.getAsJsonArray().size() == 0) {
                    return null;
                }
                tree = tree.getAsJsonArray().get(0);
            }
            return tree.isJsonObject() ? gson.fromJson(tree, OralLanguageItemBean.ModelEssayListBean.class) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void showEssay() {
        if (essay == null) {
            ll_no_view.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
            return;
        }
        ll_no_view.setVisibility(View.GONE);
        ll_2.setVisibility(View.VISIBLE);
        // The content is passed through RequestSigner.formatHtmlText and then rendered as HTML.
        tv_content.setText(Html.fromHtml(RequestSigner.formatHtmlText(essay.content)));
        essayShown = false;
        showEssayText();
        // The play button is hidden when the essay has no audio. The caption is the audio name, or
        // 范文音频 when it has none, followed by two spaces and the duration when one is given.
        iv_play_f.setVisibility(TextUtils.isEmpty(essay.audioMp3) ? View.GONE : View.VISIBLE);
        String caption = TextUtils.isEmpty(essay.audioName) ? "范文音频" : essay.audioName;
        tv_content_f.setText(TextUtils.isEmpty(essay.audioDuration) ? caption : caption + "  " + essay.audioDuration);
        // highWords is a JSON list of {english, chinese}.
        List<HighWordsBean> words = null;
        if (!TextUtils.isEmpty(essay.highWords)) {
            try {
                // Malformed JSON makes words null, which empties the adapter and hides rv_word.
                words = new Gson().fromJson(essay.highWords, new TypeToken<List<HighWordsBean>>() {
                }.getType());
            } catch (RuntimeException e) {
                words = null;
            }
        }
        wordAdapter.i(words);
        rv_word.setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showEssayText() {
        tv_content.setVisibility(essayShown ? View.VISIBLE : View.GONE);
        tv_look.setText(essayShown ? "收起范文" : "查看范文");
        iv_look.setImageResource(essayShown ? R.mipmap.icon_ai_up : R.mipmap.icon_ai_down);
    }

    private void onLookClick(Unit event) {
        essayShown = !essayShown;
        showEssayText();
    }

    private void onPreviousClick(Unit event) {
        // question is null before the first load, and front is 0 at the topic's start; either case
        // does nothing.
        if (question != null && question.front != 0) {
            questionId = "" + question.front;
            loadDetails();
        }
    }

    private void onNextClick(Unit event) {
        if (question != null && question.next != 0) {
            questionId = "" + question.next;
            loadDetails();
        }
    }

    /* ---------- playing ---------- */

    /**
     * Tapping what is playing stops it; anything else stops the current sound and starts this
     * one.
     */
    private void togglePlay(int what, String url) {
        // Matching on the code alone means a second tap on the same kind of source stops the sound
        // even when its URL differs.
        if (playing == what) {
            stopPlaying();
            return;
        }
        // An empty URL is a no-op and leaves any current sound playing, because the check comes
        // before stopPlaying.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // stopPlaying resets playing to PLAY_NONE, so the new code must be set after it and before
        // the icons are redrawn.
        stopPlaying();
        playing = what;
        showPlayIcons();
        // The listener is replaced on every play, so callbacks follow the source that was started
        // last.
        player.setListener(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // 0 = prepared: start; 1 = finished (or failed)
                if (Integer.valueOf(0).equals(result)) {
                    player.start();
                    // Only the question audio drives the seek bar. For example, a duration of
                    // 95400 ms sets the maximum to 95 seconds.
                    if (playing == PLAY_QUESTION) {
                        seek_bar.setMax(player.getDuration() / 1000);
                        startTimer();
                    }
                } else {
                    stopPlaying();
                }
            }
        });
        player.play(context, Uri.parse(url));
    }

    /**
     * Can be called when nothing plays, thanks to the null checks. The player is paused rather
     * than released so the next togglePlay can reuse it.
     */
    private void stopPlaying() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (player != null) {
            player.pause();
        }
        playing = PLAY_NONE;
        showPlayIcons();
    }

    private void showPlayIcons() {
        iv_play.setImageResource(playing == PLAY_QUESTION ? R.mipmap.icon_ai_pause : R.mipmap.icon_ai_play);
        iv_play_f.setImageResource(playing == PLAY_ESSAY ? R.mipmap.icon_ai_pause : R.mipmap.icon_ai_play);
        iv_icon_video.setImageResource(playing == PLAY_MINE ? R.mipmap.icon_work_play : R.mipmap.icon_work_pause);
    }

    /**
     * Moves the question's seek bar once a second; CountdownTimer ticks as often as its first
     * argument says, so 60 * 60 covers any recording.
     */
    private void startTimer() {
        // Cancels any earlier timer so that two timers never update the seek bar together.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountdownTimer();
        // Ticks and the stop run on the main thread because onTick updates views.
        timer.tickOnMainThread = true;
        timer.stopOnMainThread = true;
        timer.start(60 * 60, 1, new CountdownTimer.CountdownListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onTick() {
                // A tick that arrives after playback switched or stopped leaves the bar alone.
                if (playing != PLAY_QUESTION) {
                    return;
                }
                // Position and duration are in milliseconds. For example, 42300 and 95400 show
                // d_2.n(42) + "/" + d_2.n(95).
                int seconds = player.getCurrentPosition() / 1000;
                seek_bar.setProgress(seconds);
                tv_time.setText(d_2.n(seconds) + "/" + d_2.n(player.getDuration() / 1000));
            }
        });
    }

    /* ---------- practising ---------- */

    /**
     * ll_start holds the record button; ll_end, after a recording, the clip (ll_video) with
     * re-record and upload.
     */
    private void showRecording(boolean recorded) {
        ll_start.setVisibility(recorded ? View.GONE : View.VISIBLE);
        ll_end.setVisibility(recorded ? View.VISIBLE : View.GONE);
        if (recorded) {
            // The length is shown in whole seconds with a ″ mark; for example, 37 gives 37″.
            tv_duration.setText(myAudioSeconds + "″");
        }
    }

    /**
     * The evaluation dialog records while its button is held; RECORD_AUDIO is asked first.
     */
    private void onRecordClick(Unit event) {
        // Stops any sound first so that nothing plays while the dialog records.
        stopPlaying();
        // The permission request emits whether it was granted; a refusal shows a toast and opens
        // no dialog.
        v().l(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (!granted) {
                w().c("请开启权限！");
                return;
            }
            SpeechEvaluationDialog dialog = new SpeechEvaluationDialog(context);
            // runOnUiThread puts the result on the main thread, because it updates the layout. A
            // new recording replaces the previous one.
            dialog.setListener((path, seconds) -> runOnUiThread(() -> {
                myAudioPath = path;
                myAudioSeconds = seconds;
                showRecording(true);
            }));
            dialog.show();
        });
    }

    /**
     * Upload, then have it scored (pushIeltsAudio), then stored as an answer record
     * (submitIeltsAnswer); the page reloads at the end so the record list shows it.
     */
    private void onUploadClick(Unit event) {
        // Does nothing when nothing has been recorded or no question has loaded.
        if (myAudioPath == null || question == null) {
            return;
        }
        stopPlaying();
        File file = new File(myAudioPath);
        // The clip is sent as the multipart field "file" with type audio/mpeg, under the file's
        // own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("audio/mpeg"), file));
        // The spinner shows and the button stays disabled until uploadFinished, which each failure
        // path and the final answer response call.
        AVLoadingIndicatorView.setVisibility(View.VISIBLE);
        iv_upload.setEnabled(false);
        ApiClient.getApi().uploadAudio(UserManager.getInstance().getToken(), 1, part)
                .compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<String>>() {
                    @Override
                    protected void d(e_2 e) {
                        uploadFinished();
                        showError(e);
                    }

                    @Override
                    public void onNext(OKResponse<String> response) {
                        // On success the result is the uploaded clip's URL, which is passed on for
                        // scoring.
                        if (Boolean.TRUE.equals(response.succ) && !TextUtils.isEmpty(response.results)) {
                            pushAudio(response.results);
                        } else {
                            uploadFinished();
                            w().c(TextUtils.isEmpty(response.msg) ? "上传失败" : response.msg);
                        }
                    }
                });
    }

    private void uploadFinished() {
        AVLoadingIndicatorView.setVisibility(View.GONE);
        iv_upload.setEnabled(true);
    }

    private void pushAudio(String audioUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("questionId", question.id);
        map.put("topicId", topicId);
        // Uses the parsed essay's id when there is one, and otherwise falls back to the question's
        // modelEssayId.
        map.put("modelEssayId", essay == null ? question.modelEssayId : essay.id + "");
        map.put("userAudio", audioUrl);
        map.put("userAudioDuration", myAudioSeconds + "");
        // The parameters, token included, go through RequestSigner.sign before they are sent.
        ApiClient.getApi().pushIeltsAudio(RequestSigner.sign(map))
                .compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<PushUserBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        uploadFinished();
                        showError(e);
                    }

                    @Override
                    public void onNext(OKResponse<PushUserBean> response) {
                        if (Boolean.TRUE.equals(response.succ)) {
                            // The score appears at once, while the spinner stays on until the
                            // answer record is stored.
                            showScore(response.results);
                            submitAnswer(audioUrl);
                        } else {
                            uploadFinished();
                            w().c(TextUtils.isEmpty(response.msg) ? "评分失败" : response.msg);
                        }
                    }
                });
    }

    private void submitAnswer(String audioUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("answer", audioUrl);
        map.put("duration", myAudioSeconds + "");
        map.put("platform", 2);
        // This is the id of the question on screen, set in showDetails.
        map.put("relationId", questionId);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().submitIeltsAnswer(UserManager.getInstance().getToken(), RequestSigner.sign(map))
                .compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 e) {
                        uploadFinished();
                        showError(e);
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        uploadFinished();
                        boolean ok = Boolean.TRUE.equals(response.succ);
                        // On failure the server's message is shown, and the recording stays so it
                        // can be uploaded again.
                        w().c(ok ? "上传成功" : response.msg);
                        if (ok) {
                            // The uploaded clip is now a record; the page (records, last score)
                            // is reloaded from the server.
                            if (myAudioPath != null) {
                                // The local clip is deleted once the server holds it; after the
                                // reload, the score comes from the essay's stored behaviour.
                                new File(myAudioPath).delete();
                            }
                            myAudioPath = null;
                            loadDetails();
                        }
                    }
                });
    }

    /**
     * The last scored answer: a BehaviorBean from the details, or the PushUserBean of an upload;
     * both carry the scores as strings. Nothing scored hides the block.
     */
    private String scoredAudio;

    private void showScore(Object scored) {
        String score = null;
        String accuracy = null;
        String fluency = null;
        String completion = null;
        // Cleared first, so a null value or any other type leaves the scored block with nothing to
        // play.
        scoredAudio = null;
        if (scored instanceof BehaviorBean) {
            BehaviorBean b = (BehaviorBean) scored;
            // Converted with + "", so this branch always gives a score and shows the block.
            score = b.suggestedScore + "";
            accuracy = b.pronAccuracy;
            fluency = b.pronFluency;
            completion = b.pronCompletion;
            scoredAudio = b.userAudio;
        } else if (scored instanceof PushUserBean) {
            PushUserBean p = (PushUserBean) scored;
            score = p.suggestedScore;
            accuracy = p.pronAccuracy;
            fluency = p.pronFluency;
            completion = p.pronCompletion;
            scoredAudio = p.userAudio;
        }
        // score stays null only when the argument is neither type, for example the null passed for
        // a question with no essay.
        if (score == null) {
            ll_listen_re_d.setVisibility(View.GONE);
            return;
        }
        ll_listen_re_d.setVisibility(View.VISIBLE);
        tv_score_d.setText(score + "分");
        // A missing sub-score is shown as "0".
        score_1_d.setScore("精确度: ", accuracy == null ? "0" : accuracy);
        score_2_d.setScore("流利度: ", fluency == null ? "0" : fluency);
        score_3_d.setScore("完整度: ", completion == null ? "0" : completion);
    }

    /**
     * The scored block plays the answer it scored.
     */
    private void onListenScoredClick(Unit event) {
        // This shares PLAY_RECORD with the record list, and an empty scoredAudio does nothing.
        togglePlay(PLAY_RECORD, scoredAudio);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sound and the timer when the page leaves the foreground.
        stopPlaying();
    }

    @Override
    protected void onDestroy() {
        // Unlike stopPlaying, this releases the player, since the page will not play again.
        if (timer != null) {
            timer.cancel();
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
