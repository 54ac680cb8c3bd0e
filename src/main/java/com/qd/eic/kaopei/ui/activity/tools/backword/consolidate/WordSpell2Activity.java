/*
 * Runs a timed spelling drill: it loads a word list from one of four server endpoints, chosen by
 * the "pageType" extra, and shows each word's paraphrase, or plays its audio in mode 2. The
 * learner then types the spelling before a countdown ends. When the countdown stops, the typed
 * text is compared with the word's name, the word's isYes flag and the combo count are updated,
 * and a delayed Handler message moves to the next word. After the last word, submitResult posts
 * the answers and, on success, opens ReciteWords1Activity and closes this screen. The handler,
 * click handlers and countdown callback all share currentIndex, currentWord and vocabularyList, so
 * currentWord must be set before showCurrentWord runs.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.ReciteWords1Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 拼写
 */
public class WordSpell2Activity extends BaseActivity {


    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_combo)
    TextView tv_combo;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_combo)
    ImageView iv_combo;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_right_1)
    LinearLayout ll_right_1;
    @BindView(R.id.ll_succ)
    LinearLayout ll_succ;

    @BindView(R.id.et_code)
    EditText et_code;


    /**
     * From the "pageType" extra (default 1). Values 1 to 4 pick the fetch endpoint in onDone, and
     * any other value fetches nothing. On submit, values 1 to 3 pick their own endpoint and any
     * other value uses the list endpoint.
     */
    int pageType;
    String searchStr;
    String urlType;
    List<VocabularyBean> vocabularyList;
    /**
     * Raw grouped response, set only when pageType is 1, so that buildAnswerJson can rebuild the
     * same groups on submit.
     */
    JsonObject wordMap;
    /**
     * From the "modeId" extra (default 1). Value 2 plays the audio and hides the paraphrase until
     * time runs out. The value is also sent as consolidateType.
     */
    int modeId;
    /**
     * unitId and vocabularyId are copied from currentWord in showCurrentWord and sent by markWord
     * and cancelMark, so they always refer to the word on screen.
     */
    int unitId;
    int vocabularyId;

    VocabularyBean currentWord;

    /**
     * Zero-based position in vocabularyList. It starts at 0 and setWordList does not reset it.
     */
    private int currentIndex;
    /**
     * Incremented on each correct answer and shown as "Combo +n". Only onComboClick resets it to
     * 0.
     */
    private int comboCount;

    ScaleAnimation comboAnimation;
    MediaPlayer mediaPlayer;
    /**
     * Set per word in showCurrentWord and lowered on each tick, so it is both the time allowed and
     * the value on screen.
     */
    int countdownSeconds = 5;
    String isClockPush;
    CountdownTimer countdownTimer;

    // 1: 隐藏combo动画；2: 拼写正确后进入下一个；3: 拼写错误后进入下一个
    Handler handler = new Handler () {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    iv_combo.clearAnimation();
                    iv_combo.setVisibility(View.GONE);
                    break;
                case 2:
                    // At the last word the result is submitted instead of advancing. For example,
                    // with 10 words, a correct answer at index 9 calls submitResult.
                    if (currentIndex == vocabularyList.size() - 1) {
                        submitResult();
                        return;
                    }
                    if (currentIndex < vocabularyList.size() - 1) {
                        // After a correct answer, ll_right is swapped for ll_right_1, and clicking
                        // ll_right_1 (onComboClick) swaps them back.
                        ll_right_1.setVisibility(View.VISIBLE);
                        ll_right.setVisibility(View.GONE);
                        currentIndex++;
                        currentWord = vocabularyList.get(currentIndex);
                        showCurrentWord();
                    }
                    break;
                case 3:
                    // A wrong answer advances the same way but leaves the panels as they are.
                    if (currentIndex == vocabularyList.size() - 1) {
                        submitResult();
                        return;
                    }
                    currentIndex++;
                    currentWord = vocabularyList.get(currentIndex);
                    showCurrentWord();
                    break;
            }
        }
    };


    @Override
    public void onDone() {
        loadingDialog.dismiss();
        // Scales the combo badge from half to full size over 600 ms, pivoting on the badge's
        // centre as measured at this point. Message 1 removes it after the same 600 ms.
        comboAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                iv_combo.getWidth() / 2.0f, iv_combo.getHeight() / 2.0f);
        comboAnimation.setDuration(600);
        comboAnimation.setFillAfter(true);

        pageTitle=getIntent().getStringExtra("pageTitle");
        searchStr = getIntent().getStringExtra("str");
        isClockPush = getIntent().getStringExtra("isClockPush");
        urlType = getIntent().getStringExtra("urlType");
        modeId = getIntent().getIntExtra("modeId", 1);
        pageType = getIntent().getIntExtra("pageType", 1);

        mediaPlayer = new MediaPlayer();



        // Every endpoint's success path ends in setWordList, which shows the first word and starts
        // its countdown.
        switch (pageType) {
            case 1:
                fetchWordMap();
                break;
            case 2:
                fetchWordsByBook();
                break;
            case 3:
                fetchWordsByStr();
                break;
            case 4:
                fetchWordsByList();
                break;
        }

    }

    public void submitResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("consolidateType", modeId);
        map.put("token", UserManager.getInstance().getToken());
        // For pageType 1 the answers are regrouped under the original map keys. Every other
        // pageType sends the flat list with each word's isYes flag.
        if (pageType != 1) {
            map.put("jsonStr", new Gson().toJson(vocabularyList));
        }else {
            // 按原来的分组转换成map
            String json = buildAnswerJson();
            map.put("jsonStr", json);
        }

        (pageType == 1 ? ApiClient.getApi().submitWordMapResult(RequestSigner.sign(map))
                : pageType == 2 ? ApiClient.getApi().submitBookResult(RequestSigner.sign(map))
                : pageType == 3 ? ApiClient.getApi().submitStrResult(RequestSigner.sign(map))
                : ApiClient.getApi().submitListResult(RequestSigner.sign(map)))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        // The result screen receives the whole list as JSON with pageType 2, along
                        // with the search string, urlType and isClockPush passed through
                        // unchanged.
                        if (response.succ) {
                            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                            navigator.g(ReciteWords1Activity.class);
                            navigator.f("str", searchStr);
                            navigator.d("pageType", 2);
                            navigator.f("allList",new Gson().toJson(vocabularyList));
                            navigator.f("urlType",urlType);
                            navigator.f("isClockPush",isClockPush);
                            navigator.b();
                            finish();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    /**
     * Re-parses each group of wordMap into fresh beans and copies isYes from the bean in
     * vocabularyList with the same id. The fresh beans are separate objects from the ones answered
     * on screen, so the copy is needed. The output map keeps wordMap's keys. A bean with no id
     * match keeps its parsed isYes.
     */
    private String buildAnswerJson(){
        Map<String,Object> orignerTypeMap = new HashMap<>();
        for (Map.Entry entry: wordMap.entrySet()) {
            List<VocabularyBean> questionBeans = new Gson().fromJson(entry.getValue().toString(), new TypeToken<List<VocabularyBean>>(){}.getType());
            for (VocabularyBean questionBean:questionBeans) {
                for (VocabularyBean bean : vocabularyList) {
                    // Nested scan: with 2 groups of 3 words against a 6-word list, it makes 36
                    // comparisons.
                    if (questionBean.id == bean.id) {
                        questionBean.isYes = bean.isYes;
                     }
                 }
            }
            orignerTypeMap.put(entry.getKey().toString(),questionBeans);

        }
        return new Gson().toJson(orignerTypeMap);
    }

    /**
     * Sends the ids stored under "backBookActivityId" and "backWordBookId" (default 0), the search
     * string and the user token. A failed response leaves the screen empty.
     */
    public void fetchWordsByStr() {

        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("str", searchStr);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordsByStr(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        if (response.succ) {
                            setWordList(response.results);
                        }

                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    /**
     * Type 1 clears the collection flag and any other type clears the memorize flag, for the word
     * currently on screen. The response message is shown either way.
     */
    public void cancelMark(final int type) {


        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("unitId", unitId);
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("type", type);
        map.put("vocabularyId", vocabularyId);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().cancelMark(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        w().c(response.msg);
                        if (response.succ) {
                            if (type == 1) {
                                currentWord.isCollect = 0;
                            } else {
                                currentWord.isMemorize = 0;
                            }
                            // Both icons are refreshed from the flags, since only one of them
                            // changed.
                            iv_collection.setImageResource(currentWord.isCollect == 1 ? 2131689983 : 2131689991);
                            iv_del.setImageResource(currentWord.isMemorize == 1 ? 2131689963 : 2131689964);
                        } else {
                            if (type == 1) {
                                currentWord.isCollect = 0;
                            } else {
                                currentWord.isMemorize = 0;
                            }

                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    /**
     * Sends only the search string and token. The grouped JSON object is kept in wordMap for
     * submitResult and flattened for display.
     */
    public void fetchWordMap() {


        Map<String, Object> map = new HashMap<>();
        map.put("str", searchStr);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordMap(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<JsonObject>>() {
                    @Override
                    public void onNext(OKResponse<JsonObject> response) {
                        if (response.succ) {
                            wordMap = response.results;
                            loadWordsFromMap(wordMap);
                        }

                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    /**
     * Mirror of cancelMark, except that it calls addVocabularyMark and sets the flag to 1 instead
     * of 0.
     */
    public void markWord(final int type) {


        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("unitId", unitId);
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("type", type);
        map.put("vocabularyId", vocabularyId);
        map.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().addVocabularyMark(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        w().c(response.msg);
                        if (response.succ) {
                            if (type == 1) {
                                currentWord.isCollect = 1;
                            } else {
                                currentWord.isMemorize = 1;
                            }
                            iv_collection.setImageResource(currentWord.isCollect == 1 ? 2131689983 : 2131689991);
                            iv_del.setImageResource(currentWord.isMemorize == 1 ? 2131689963 : 2131689964);
                        } else {
                            if (type == 1) {
                                currentWord.isCollect = 1;
                            } else {
                                currentWord.isMemorize = 1;
                            }

                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    /**
     * Same request body as fetchWordsByStr, sent to the list endpoint.
     */
    public void fetchWordsByList() {


        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("str", searchStr);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordsByList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        if (response.succ) {
                            setWordList(response.results);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    /**
     * Flattens the groups into one list in the JsonObject's entry order. For example, a group of 3
     * followed by a group of 2 gives a 5-word list, with the first group at indices 0 to 2.
     */
    private void loadWordsFromMap(JsonObject wordMap) {
        vocabularyList = new ArrayList<>();

        for (Map.Entry entry: wordMap.entrySet()) {
            List<VocabularyBean> vocabularyBeans = new Gson().fromJson(entry.getValue().toString(), new TypeToken<List<VocabularyBean>>(){}.getType());
            vocabularyList.addAll(vocabularyBeans);
        }
        setWordList(vocabularyList);
    }

    /**
     * reset returns the player to the idle state, which setDataSource requires, so one player can
     * be reused for every word. Playback starts in onPrepared once prepareAsync finishes. An
     * IOException is only logged.
     */
    public void playAudio(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void showCurrentWord() {
        unitId = currentWord.unitId;
        vocabularyId = currentWord.vocabularyId;
        tv_title.setText(currentWord.paraphrase);
        // Shows a one-based counter, for example "3/10" at index 2, and fills the progress bar to
        // the same value.
        tv_index.setText((currentIndex + 1) + "/" + vocabularyList.size());
        progress.setMax(vocabularyList.size());
        progress.setProgress(currentIndex + 1);
        iv_collection.setImageResource(currentWord.isCollect == 1 ? 2131689983 : 2131689991);
        iv_del.setImageResource(currentWord.isMemorize == 1 ? 2131689963 : 2131689964);

        // In audio mode the paraphrase is hidden, and CountdownCallback.onStop makes it visible
        // again when time runs out.
        if (modeId == 2) {
            iv_audio.setVisibility(View.VISIBLE);
            playAudio(currentWord.audio);
            tv_title.setVisibility(View.GONE);
        }
        // Time allowed is the word length in seconds, with a minimum of 5. For example, "elephant"
        // gets 8 seconds and "cat" gets 5.
        if (currentWord.name.length() > 5) {
            countdownSeconds = currentWord.name.length();
        }else {
            countdownSeconds = 5;
        }
        // startCountdown cancels any running timer, so moving between words never leaves two
        // countdowns active.
        startCountdown();

    }

    /**
     * Precondition: the list must hold more than currentIndex items. An empty result closes the
     * screen.
     */
    public void setWordList(List<VocabularyBean> vocabularyList) {
        // The new list replaces the field even when it is empty, before the screen closes.
        this.vocabularyList = vocabularyList;
        if (vocabularyList.isEmpty()) {
            finish();
            return;
        }
        currentWord = vocabularyList.get(currentIndex);
        showCurrentWord();
    }

    /**
     * Same request body as fetchWordsByStr, sent to the review-words endpoint.
     */
    public void fetchWordsByBook() {

        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        map.put("str", searchStr);
        ApiClient.getApi().getReviewWords(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        if (response.succ) {
                            setWordList(response.results);
                        }

                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }


    @Override
    public int getLayoutId() {
        return 2131558468;
    }

    /**
     * Each click stream keeps only the first click in any one-second window, so a double tap
     * cannot advance or toggle twice.
     */
    @Override
    public void k() {
        super.k();


        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onBackClick(click));
        RxView.clicks(ll_right_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onComboClick(click));
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onPrevClick(click));
        RxView.clicks(iv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onAudioClick(click));
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onCollectClick(click));
        RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onMemorizeClick(click));


    }

    /**
     * The two checks are separate, but the request runs asynchronously and does not change the
     * flag before the second check. So a click sends one request when the flag is 0 or 1, and none
     * for any other value.
     */
    private void onMemorizeClick(Unit click) {
        if (currentWord.isMemorize == 1) {
            cancelMark(2);
        }
        if (currentWord.isMemorize == 0) {
            markWord(2);
        }
    }

    /**
     * Type 1 toggles the collection mark in the same way that onMemorizeClick toggles type 2.
     */
    private void onCollectClick(Unit click) {
        if (currentWord.isCollect == 1) {
            cancelMark(1);
        }
        if (currentWord.isCollect == 0) {
            markWord(1);
        }
    }

    private void onAudioClick(Unit click) {
        playAudio(currentWord.audio);
    }

    /**
     * Pending advance messages 2 and 3 are removed first, so an answer's delayed advance cannot
     * skip past the word just returned to. At index 0 nothing happens.
     */
    private void onPrevClick(Unit click) {
        handler.removeMessages(2);
        handler.removeMessages(3);
        if (currentIndex >= 1) {
            currentIndex--;
            currentWord = vocabularyList.get(currentIndex);
            showCurrentWord();
        }
    }

    /**
     * Restores ll_right and shows the current word again, which restarts its countdown. The title
     * is then forced visible, even in audio mode, and the combo count is reset to 0.
     */
    private void onComboClick(Unit click) {
        ll_right_1.setVisibility(View.GONE);
        ll_right.setVisibility(View.VISIBLE);
        showCurrentWord();
        tv_title.setVisibility(View.VISIBLE);

        comboCount=0;
        tv_combo.setText("Combo +" + comboCount);
    }

    /**
     * Skips ahead without marking the word. Pending advances are dropped so one click moves
     * exactly one word, and at the last word it submits instead.
     */
    private void onBackClick(Unit click) {
        handler.removeMessages(2);
        handler.removeMessages(3);
        if (currentIndex == vocabularyList.size() - 1) {
            submitResult();
            return;
        }
        if (currentIndex < vocabularyList.size() - 1) {
            currentIndex++;
            currentWord = vocabularyList.get(currentIndex);
            showCurrentWord();
        }
    }

    /**
     * The old timer is cancelled first so that a stale callback cannot judge the new word.
     */
    private void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountdownTimer();
        countdownTimer.tickOnMainThread = true;
        countdownTimer.stopOnMainThread = true;
        countdownTimer.start(countdownSeconds, 1, new CountdownCallback());
    }

    /**
     * The callback reads currentWord when it starts and stops, so it judges whichever word is
     * current at that moment.
     */
    private class CountdownCallback implements CountdownTimer.CountdownListener {
        @Override
        public void onTick() {
            // Post-decrement shows the current value and then lowers it. For example, 5 shows "5s"
            // and leaves 4.
            tv_get_code.setText(countdownSeconds-- + "s");

        }

        @Override
        public void onStart() {
            Log.e("aaa",currentWord.name);
            //按照单词长度来设置长度
            et_code.setMinWidth( currentWord.name.length()*50 + 50);

            // Resets the answer box to its neutral look and clears the previous input before each
            // word.
            ll_succ.setBackground(getDrawable(2131230895));
            iv_icon.setVisibility(View.INVISIBLE);
            et_code.setTextColor(Color.parseColor("#1A1A1A"));
            et_code.setText("");
            tv_get_code.setText(countdownSeconds + "s");

        }

        @Override
        public void onStop() {
            tv_get_code.setText("0s");
            tv_title.setVisibility(View.VISIBLE);
            // The typed text must equal the word's name ignoring case. An empty box never matches
            // a non-empty name, and a wrong answer leaves isYes as it was.
            if (et_code.getText().toString().toLowerCase().equalsIgnoreCase(currentWord.name.toLowerCase())) {
                currentWord.isYes = 1;
                comboCount++;

                iv_combo.setVisibility(View.VISIBLE);
                iv_combo.startAnimation(comboAnimation);
                // Message 1 hides the badge when its 600 ms animation ends, and message 2 advances
                // after 2 s so the learner sees the result.
                handler.sendEmptyMessageDelayed(1, 600);
                handler.sendEmptyMessageDelayed(2, 2 * 1000);
                tv_combo.setText("Combo +" + comboCount);
                ll_succ.setBackground(getDrawable(2131230897));
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(2131689996);
                et_code.setTextColor(Color.parseColor("#01C38B"));
            }else {
                // A wrong answer also waits 2 s, then advances without the panel swap.
                handler.sendEmptyMessageDelayed(3, 2 * 1000);
                ll_succ.setBackground(getDrawable(2131230896));
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(2131689965);
                et_code.setTextColor(Color.parseColor("#ff4436"));

            }

            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }

    /**
     * The timer and queued messages are cleared before the views go away, so a delayed advance
     * cannot call submitResult or touch views after the screen is destroyed. The media player is
     * then stopped and released.
     */
    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }


}
