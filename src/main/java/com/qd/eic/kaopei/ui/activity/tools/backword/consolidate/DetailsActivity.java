/*
 * Runs a multiple-choice quiz over a list of words. onDone picks one of four loaders by pageType,
 * and each loader ends in setWordList, which shows the word at currentIndex with up to four
 * shuffled options and plays its audio. Picking an option stores selectName and isYes on that word
 * object and updates the combo streak. The right button moves to the next word; on the last word
 * submitResult posts every result to the endpoint for that pageType and opens ReciteWords1Activity
 * with the answered list. The collect and memorize icons add or cancel server-side marks for the
 * unitId and vocabularyId that showCurrentWord copies into fields.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.WordsAnswerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.model.WordsAnswerBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.ReciteWords1Activity;
import com.qd.eic.kaopei.util.RequestSigner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

/**
 * 背单词的详情页面
 */
public class DetailsActivity extends BaseActivity {

    /**
     * Its max is the word count and its progress is the 1-based position, both set in
     * showCurrentWord.
     */
    @BindView(R.id.progress)
    ProgressBar progress;
    //第几个词
    @BindView(R.id.tv_index)
    TextView tv_index;
    /**
     * Shows "Combo +" followed by comboCount after every answer and after a retry.
     */
    @BindView(R.id.tv_combo)
    TextView tv_combo;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    /**
     * Shown with the scale animation on a right answer and hidden again by handler 600 ms later.
     */
    @BindView(R.id.iv_combo)
    ImageView iv_combo;
    /**
     * ll_left goes back one word, ll_right moves forward or submits, and ll_right_1 retries the
     * current word; picking an answer shows ll_right and hides ll_right_1, and moving forward does
     * the reverse.
     */
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_right_1)
    LinearLayout ll_right_1;

    WordsAnswerAdapter answerAdapter;
    /**
     * Zero-based index into words, starting at 0; it is shown 1-based as "n/total".
     */
    private int currentIndex;//当前第几个词
    /**
     * unitId and vocabularyId are copied from the current word by showCurrentWord and sent by both
     * mark requests.
     */
    int unitId;
    int vocabularyId;
    //词库数据
    List<VocabularyBean> words;
    /**
     * Always the element of words at currentIndex; answers are written into this object, so words
     * carries every result into submitResult.
     */
    VocabularyBean currentWord;

    MediaPlayer mediaPlayer;
    /**
     * Count of right answers in a row; a wrong answer or a retry resets it to 0.
     */
    private int comboCount;
    /**
     * Defaults to 1. Mode 1 shows the word's name and uses option11, every other mode shows
     * paraphrase and uses option22, and mode 4 also swaps in answer2. The value is sent as
     * consolidateType.
     */
    int modeId;
    /**
     * Selects both the loader in onDone and the submit endpoint: 1 word map, 2 review words, 3
     * words by str, 4 list lookup.
     */
    int pageType;
    /**
     * Any message hides the combo image; the only message, what 1, is sent 600 ms after a right
     * answer, which matches the animation's duration.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            iv_combo.clearAnimation();
            iv_combo.setVisibility(View.GONE);
        }
    };
    /**
     * Sent to every loader and forwarded unchanged to the result screen.
     */
    String str;

    String isClockPush;
    String urlType;
    /**
     * The grouped JSON from the pageType 1 loader, kept so buildSubmitJson can send results back
     * in the same groups.
     */
    JsonObject dataMap;

    @Override
    public int getLayoutId() {
        return 2131558465;
    }

    @Override
    public void onDone() {
        loadingDialog.dismiss();
        // The pivot is the image's centre in pixels, measured now; the image grows from half to
        // full size over 600 ms, and fillAfter keeps it at full size after the animation ends.
        ScaleAnimation scaleAnimationL = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, iv_combo.getWidth() / 2f, iv_combo.getHeight() / 2f);
        scaleAnimationL.setDuration(600);
        scaleAnimationL.setFillAfter(true);

        pageTitle = getIntent().getStringExtra("pageTitle");
        str = getIntent().getStringExtra("str");
        isClockPush = getIntent().getStringExtra("isClockPush");
        urlType = getIntent().getStringExtra("urlType");
        modeId = getIntent().getIntExtra("modeId", 1);
        pageType = getIntent().getIntExtra("pageType", 1);
        mediaPlayer = new MediaPlayer();
        answerAdapter = new WordsAnswerAdapter(context);
        answerAdapter.k(new cn.droidlover.xrecyclerview.b<WordsAnswerBean, WordsAnswerAdapter.ViewHolder>() {
            @Override
            public void a(int position, WordsAnswerBean listBean, int type, WordsAnswerAdapter.ViewHolder item) {
                super.a(position, listBean, type, item);
                ll_right.setVisibility(View.VISIBLE);
                ll_right_1.setVisibility(View.GONE);
                // Kept on the word so that showCurrentWord can mark the same option when the word
                // is shown again.
                currentWord.selectName = listBean.name;
                // The compare ignores case. For example, with a streak of 2 a right pick makes it
                // 3 and shows "Combo +3", and a wrong pick sets it to 0.
                if (listBean.name.equalsIgnoreCase(currentWord.answer)) {
                    currentWord.isYes = 1;
                    comboCount++;
                    iv_combo.setVisibility(View.VISIBLE);
                    iv_combo.startAnimation(scaleAnimationL);
                    handler.sendEmptyMessageDelayed(1, 600);
                } else {
                    currentWord.isYes = 0;
                    comboCount = 0;
                }
                tv_combo.setText("Combo +" + comboCount);
            }
        });

        rv_1.setLayoutManager(new LinearLayoutManager(context));
        rv_1.setAdapter(answerAdapter);

        // Any pageType outside 1 to 4 loads nothing, and the list stays empty.
        if (pageType == 1) {
            loadMapData();
        } else if (pageType == 2) {
            loadWordsForReview();
        } else if (pageType == 3) {
            loadWordsByStr();
        } else if (pageType == 4) {
            loadWordsFromServer();
        }


    }
    /**
     * Sets selectName to the word's own name and redraws the word, which reshuffles its options
     * and replays the audio; the streak starts again at 0.
     */
    private void onRetryClick(Unit clickEvent){
        ll_right_1.setVisibility(View.GONE);
        ll_right.setVisibility(View.VISIBLE);
        currentWord.selectName = currentWord.name;
        showCurrentWord();
        comboCount = 0;
        tv_combo.setText("Combo +" + comboCount);
    }
    /**
     * Steps back only when not on the first word, and does not change which right-hand button is
     * visible.
     */
    private void onPrevClick(Unit clickEvent){
        if (currentIndex >= 1) {
            currentIndex--;
            currentWord = words.get(currentIndex);
            showCurrentWord();
        }
    }
    private void onAudioClick(Unit clickEvent){
        playAudio(currentWord.audio);
    }
    /**
     * A flag of 1 cancels the mark and 0 adds it. The request runs asynchronously, so the flag has
     * not changed yet when the second check runs, and at most one request is sent.
     */
    private void onCollectClick(Unit clickEvent){
        if (currentWord.isCollect == 1) {
            updateWordState(1);
        }
        if (currentWord.isCollect == 0) {
            markWordState(1);
        }
    }
    /**
     * Same as collecting, but with type 2 for the memorize mark.
     */
    private void onMemorizeClick(Unit clickEvent){
        if (currentWord.isMemorize == 1) {
            updateWordState(2);
        }
        if (currentWord.isMemorize == 0) {
            markWordState(2);
        }
    }

    /**
     * With 5 words, index 4 submits the results and index 2 moves to index 3; moving forward swaps
     * the buttons so that retry shows until an answer is picked.
     */
    private void onBackClick(Unit clickEvent){
        if (  currentIndex == (words.size() - 1)) {
            submitResult();
        } else if (currentIndex < (words.size() - 1)) {
            ll_right_1.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.GONE);
            currentIndex++;
            currentWord = words.get(currentIndex);
            showCurrentWord();
        }
    }
    //提交答题结果
    public void submitResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("consolidateType", modeId);
        map.put("token", UserManager.getInstance().getToken());
        // pageType 1 sends the results regrouped as the server sent them, and every other pageType
        // sends the flat list. The endpoint is picked by the same pageType, with any value above 3
        // going to submitResultList.
        if (pageType != 1) {
            map.put("jsonStr", new Gson().toJson(words));
        } else {
            map.put("jsonStr", buildSubmitJson());
        }


        (pageType == 1 ? ApiClient.getApi().submitWordMapResult(RequestSigner.sign(map))
                : pageType == 2 ? ApiClient.getApi().submitBookResult(RequestSigner.sign(map))
                : pageType == 3 ? ApiClient.getApi().submitStrResult(RequestSigner.sign(map))
                : ApiClient.getApi().submitListResult(RequestSigner.sign(map)))
                .compose(h_2.b())
                .compose(h_2.h()).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    // Only a successful response opens the result screen and closes this one; a
                    // response with succ false leaves the quiz on screen.
                    @Override
                    public void onNext(OKResponse data) {
                        if (data.succ) {
                            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                            navigator.g(ReciteWords1Activity.class);
                            navigator.f("str", str);
                            // Always 2, so the result screen always shows the 复习巩固 title, whatever
                            // this screen's pageType.
                            navigator.d("pageType", 2);
                            navigator.f("allList", new Gson().toJson(words));
                            navigator.f("urlType", urlType);
                            navigator.f("isClockPush", isClockPush);
                            navigator.b();
                            finish();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {

                    }
                });


    }

    /**
     * Each of the six click streams keeps only the first click in every one-second window, so a
     * fast double tap cannot skip two words or send two mark requests.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(ll_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_right_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onRetryClick);
        RxView.clicks(ll_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onPrevClick);
        RxView.clicks(iv_audio).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onAudioClick);
        RxView.clicks(iv_collection).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCollectClick);
        RxView.clicks(iv_del).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onMemorizeClick);
    }

    //根据关键字获取单词
    public void loadWordsFromServer() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("str", str);
        map.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getWordsByList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> data) {
                        if (data.succ) {
                            setWordList(data.results);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {
                        w().c("加载失败");
                        finish();
                    }
                });

    }

    //取消标记
    //type   1  收藏     2  记住了
    public void updateWordState(int type) {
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
                .compose(r()).compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse data) {
                        w().c(data.msg);
                        if (data.succ) {
                            if (type == 1) {
                                currentWord.isCollect = 0;
                            } else {
                                currentWord.isMemorize = 0;
                            }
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
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {

                    }
                });

    }

    //标记
    //type   1  收藏     2  记住了
    public void markWordState(int type) {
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
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse data) {
                        w().c(data.msg);
                        if (data.succ) {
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
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {

                    }
                });

    }

    /**
     * Loader for pageType 2. A load error closes the screen.
     */
    public void loadWordsForReview() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        map.put("str", str);
        ApiClient.getApi().getReviewWords(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<VocabularyBean>>>() {
            @Override
            public void onNext(OKResponse<List<VocabularyBean>> data) {
                if (data.succ) {
                    setWordList(data.results);
                }
            }

            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {
                w().c("加载失败");
                finish();
            }
        });
    }

    /**
     * Loader for pageType 3. A load error closes the screen.
     */
    public void loadWordsByStr() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        map.put("str", str);
        map.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getWordsByStr(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> data) {
                        if (data.succ) {
                            setWordList(data.results);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {
                        w().c("加载失败");
                        finish();
                    }
                });


    }

    /**
     * Loader for pageType 1. The response is a JSON object of word groups; it is stored in dataMap
     * before it is flattened, because buildSubmitJson needs it later.
     */
    public void loadMapData() {
        Map<String, Object> map = new HashMap<>();
        map.put("str", str);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordMap(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<JsonObject>>() {
                    @Override
                    public void onNext(OKResponse<JsonObject> data) {
                        if (data.succ) {
                            dataMap = data.results;
                            loadWordsFromMap(dataMap);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 err) {
                        w().c("加载失败");
                        finish();
                    }
                });
    }

    /**
     * Flattens the groups in entry order; for example, A:[w1,w2] and B:[w3] give [w1,w2,w3]. Each
     * group is parsed again from its JSON text.
     */
    private void loadWordsFromMap(JsonObject dataMap) {
        words = new ArrayList<>();
        for (Map.Entry<String, ?> entry : dataMap.entrySet()) {
            List<VocabularyBean> wordsItem = new Gson().fromJson(entry.getValue().toString(), new TypeToken<List<VocabularyBean>>() {
            }.getType());
            words.addAll(wordsItem);
        }
        setWordList(words);
    }

    /**
     * Parses the original groups again and copies isYes onto each of their words from the answered
     * word that has the same id, then serializes them under the same keys; the nested loop costs
     * groups' words times answered words.
     */
    private String buildSubmitJson() {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : dataMap.entrySet()) {
            List<VocabularyBean> wordsItem = new Gson().fromJson(entry.getValue().toString(), new TypeToken<List<VocabularyBean>>() {
            }.getType());

            for (VocabularyBean vocabularyBean : wordsItem) {
                for (VocabularyBean word : words) {
                    if (vocabularyBean.id == word.id) vocabularyBean.isYes = word.isYes;
                }
            }
            result.put(entry.getKey(), wordsItem);
        }

        return new Gson().toJson(result);
    }

    /**
     * reset returns the player to its idle state so it can take a new source each time.
     * prepareAsync loads the audio off the UI thread, and playback starts in onPrepared. An
     * IOException from setDataSource is only printed.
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
        // Mode 1 asks about the word's name; every other mode asks about its paraphrase.
        tv_title.setText(modeId == 1 ? currentWord.name : currentWord.paraphrase);
        // For example, index 2 of 10 words shows "3/10" and sets the progress bar to 3 of 10.
        tv_index.setText((currentIndex + 1 + "/" + words.size()));

        progress.setMax(words.size());
        progress.setProgress(currentIndex + 1);
        iv_collection.setImageResource(currentWord.isCollect == 1 ? 2131689983 : 2131689991);
        iv_del.setImageResource(currentWord.isMemorize == 1 ? 2131689963 : 2131689964);
        // Mode 4 overwrites answer on the word object before the adapter receives it and before
        // the option list is trimmed, so both use answer2.
        if (modeId == 4) {
            currentWord.answer = currentWord.answer2;
        }

        answerAdapter.setAnswerName(currentWord.answer);
        answerAdapter.setSelectedName(currentWord.selectName);
        // Mode 1 uses option11 and every other mode uses option22; at most 4 options are kept,
        // always including the correct one, then shuffled so their order changes on every display.
        List<WordsAnswerBean> answerBeans = new Gson().fromJson(modeId == 1 ? currentWord.option11 : currentWord.option22, new TypeToken<List<WordsAnswerBean>>() {
        }.getType());
        // For example, 6 options become the first 4, with the correct answer moved into them if it
        // comes after them.
        if (answerBeans.size() > 4) {
            for (int i = 4; i < answerBeans.size(); i++) {
                if (answerBeans.get(i).name.equalsIgnoreCase(currentWord.answer)) {
                    Collections.swap(answerBeans, i, 3);
                }
            }
            // subList returns a view backed by the parsed list, and shuffle then reorders that
            // view in place.
            answerBeans = answerBeans.subList(0, 4);
        }
        Collections.shuffle(answerBeans);
        answerAdapter.i(answerBeans);
        // Audio plays on every display, including going back and retrying.
        playAudio(currentWord.audio);
    }

    /**
     * currentIndex is not reset, so it has to be a valid index in the new list; an empty list
     * closes the screen.
     */
    public void setWordList(List<VocabularyBean> word) {
        words = word;
        if (word.isEmpty()) {
            finish();
            return;
        }
        // On the first load currentIndex is still 0, so the first word is shown.
        currentWord = word.get(currentIndex);
        showCurrentWord();
    }

    /**
     * Stops playback and frees the player's native resources after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
