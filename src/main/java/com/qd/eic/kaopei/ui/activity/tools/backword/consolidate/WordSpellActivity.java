/*
 * Runs a spelling drill over a list of vocabulary words. onDone reads the pageType extra and calls
 * one of four loaders, and each of them ends in setWords. For every word the screen shows the
 * first and last letters, plus the paraphrase or, in mode 2, the audio, and the user types the
 * letters in between. checkSpelling grades the answer onto the word object and posts delayed
 * handler messages that move to the next word. On the last word, submitResult sends all results
 * and opens ReciteWords1Activity. Every click handler reads words, currentIndex and currentWord,
 * so they rely on setWords having run first.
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

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.ReciteWords1Activity;
import com.qd.eic.kaopei.util.RequestSigner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

/**
 * 拼写
 */

public class WordSpellActivity extends BaseActivity {
    /**
     * The "str" intent extra. It is sent to every loader and passed on to ReciteWords1Activity
     * after a successful submit.
     */
    String wordStr;
    String urlType;
    String isClockPush;
    /**
     * Copied from the current word in showCurrentWord so that setMark and cancelMark can send it
     * without reading the bean.
     */
    int unitId;
    int vocabularyId;
    /**
     * The flat list being drilled. Grading writes isYes, spellStatus and spellName into these
     * beans, and submitResult serialises them.
     */
    List<VocabularyBean> words;
    /**
     * Always words.get(currentIndex). Each place that moves currentIndex reassigns it before
     * calling showCurrentWord.
     */
    VocabularyBean currentWord;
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

    @BindView(R.id.tv_f)
    TextView tv_f;
    @BindView(R.id.tv_l)
    TextView tv_l;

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
     * Zero-based position in words. It starts at 0, so setWords opens on the first word.
     */
    private int currentIndex;
    /**
     * Counts correct answers since the screen opened or since resetView last ran. A wrong answer
     * does not clear it.
     */
    private int comboCount;

    /**
     * Kept only when pageType is 1: the server's grouped word lists, keyed by group. buildJsonStr
     * needs it again at submit time to rebuild the same grouping.
     */
    JsonObject wordMap;
    /**
     * Chooses both the loader in onDone and the submit endpoint in submitResult.
     */
    int pageType;
    /**
     * When it is 2, showCurrentWord plays the word's audio and hides the paraphrase. The default
     * from the intent is 1.
     */
    int modeId;

    ScaleAnimation comboAnimation;
    MediaPlayer mediaPlayer;
    /**
     * Message 1 hides the combo badge after its animation, 2 advances after a correct answer, 3
     * advances after a wrong one. On the last word both submit the session instead of
     * advancing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The 600 ms delay on message 1 matches the animation length, so the badge
                    // disappears once the scale-in finishes.
                    iv_combo.clearAnimation();
                    iv_combo.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    // On the last word an answer submits the whole session instead of
                    // advancing.
                    if (currentIndex == words.size() - 1) {
                        submitResult();
                    } else if (currentIndex < words.size() - 1) {
                        // Message 2 or 3 arrives 2000 ms after grading, which leaves the success
                        // or error styling visible before the next word replaces it.
                        currentIndex++;
                        currentWord = words.get(currentIndex);
                        showCurrentWord();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return 2131558467;
    }

    @Override
    public void onDone() {
        loadingDialog.show();
        // Scales the badge from half size to full around its own centre. fillAfter keeps it at
        // full size until message 1 clears the animation.
        comboAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, iv_combo.getWidth() / 2f, iv_combo.getHeight() / 2f);
        comboAnimation.setDuration(600);
        comboAnimation.setFillAfter(true);
        pageTitle = getIntent().getStringExtra("pageTitle");
        wordStr = getIntent().getStringExtra("str");
        isClockPush = getIntent().getStringExtra("isClockPush");
        urlType = getIntent().getStringExtra("urlType");
        modeId = getIntent().getIntExtra("modeId", 1);
        pageType = getIntent().getIntExtra("pageType", 1);
        mediaPlayer = new MediaPlayer();
        // Only values 1 to 4 start a load. Any other pageType leaves words null and the screen
        // empty.
        if (pageType == 1) {
            loadWordMap();
        } else if (pageType == 2) {
            loadReviewWords();
        } else if (pageType == 3) {
            loadWordsByStr();
        } else if (pageType == 4) {
            loadWordsByStrAndBook();
        }

    }

    @Override
    public void k() {
        super.k();
        // Each listener takes only the first click in any one-second window. A double tap
        // therefore cannot grade twice or send two mark requests.
        RxView.clicks(ll_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    onBackClick(o);
                });
        RxView.clicks(ll_right_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    resetView(o);
                });
        RxView.clicks(ll_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showPrevious(o);
                });
        RxView.clicks(iv_audio)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    playCurrentAudio(o);
                });
        RxView.clicks(iv_collection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    toggleCollect(o);
                });
        RxView.clicks(iv_del)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    toggleMemorize(o);
                });
    }

    private void resetView(Unit o) {
        // Swaps the buttons back and redraws the current word. tv_title is made visible after
        // showCurrentWord, so the paraphrase shows even when mode 2 hid it, and the combo restarts
        // at 0.
        ll_right_1.setVisibility(View.GONE);
        ll_right.setVisibility(View.VISIBLE);
        showCurrentWord();
        tv_title.setVisibility(View.VISIBLE);
        comboCount = 0;
        tv_combo.setText("Combo +" + comboCount);
    }

    private void showPrevious(Unit o) {
        // On the first word nothing happens. Pending advance messages are left in place.
        if (currentIndex >= 1) {
            currentIndex--;
            currentWord = words.get(currentIndex);
            showCurrentWord();
        }
    }

    private void playCurrentAudio(Unit o) {
        playAudio(currentWord.audio);
    }

    private void toggleCollect(Unit o) {
        // The flag changes only in the response callback, so the second check still sees the old
        // value. A flag of 0 or 1 therefore sends exactly one request, and any other value sends
        // none.
        if (currentWord.isCollect == 1) {
            cancelMark(1);
        }
        if (currentWord.isCollect == 0) {
            setMark(1);
        }
    }


    private void toggleMemorize(Unit o) {
        if (currentWord.isMemorize == 1) {
            cancelMark(2);
        }
        if (currentWord.isMemorize == 0) {
            setMark(2);
        }
    }

    private void onBackClick(Unit o) {
        // On the last word this submits right away, after checking the typed spelling.
        if (currentIndex == words.size() - 1) {
            // An unanswered last word is graded first so its result is included. The advance
            // messages that grading posts are removed at once, which stops the handler from
            // calling submitResult a second time.
            if (currentWord.spellStatus == 0) checkSpelling();
            handler.removeMessages(2);
            handler.removeMessages(3);
            submitResult();
        } else if (currentIndex < words.size() - 1) {
            // The first click grades the typed text. A second click on a word already graded skips
            // the two-second wait and advances at once.
            checkSpelling();
        }
    }

    public void submitResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("consolidateType", modeId);
        map.put("token", UserManager.getInstance().getToken());
        // Except for pageType 1, the flat list is sent as is. pageType 1 sends the results
        // regrouped to match wordMap.
        if (pageType != 1) {
            map.put("jsonStr", new Gson().toJson(words));
        } else {
            map.put("jsonStr", buildJsonStr());
        }
        (pageType == 1 ?
                ApiClient.getApi().submitWordMapResult(RequestSigner.sign(map)) :
                pageType == 2 ? ApiClient.getApi().submitBookResult(RequestSigner.sign(map)) : pageType == 3 ? ApiClient.getApi().submitStrResult(RequestSigner.sign(map)) : ApiClient.getApi().submitListResult(RequestSigner.sign(map)))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse response) {
                        // Only on success does it move on, passing the graded list as JSON and
                        // forcing pageType 2 for the next screen. It then closes this one, so back
                        // does not return to a finished drill.
                        if (response.succ) {
                            cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(WordSpellActivity.this.g);
                            activityNavigator.g(ReciteWords1Activity.class);
                            activityNavigator.f("str", wordStr);
                            activityNavigator.d("pageType", 2);
                            activityNavigator.f("allList", new Gson().toJson(words));
                            activityNavigator.f("urlType", urlType);
                            activityNavigator.f("isClockPush", isClockPush);
                            activityNavigator.b();
                            finish();
                        }
                    }
                });
    }

    /**
     * wordMap holds the server's original JSON, so re-parsing it gives fresh beans without
     * results. Each group is rebuilt and gets isYes copied from the bean in words with the same
     * id. For example, if words has id 7 with isYes 1, every bean with id 7 in any group gets
     * isYes 1. Only isYes is carried over, not spellStatus or spellName.
     */
    private String buildJsonStr() {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : wordMap.entrySet()) {
            List<VocabularyBean> beans = new Gson().fromJson(entry.getValue().toString(), new TypeToken<List<VocabularyBean>>() {
            }.getType());
            // carry the spelling results over to the grouped word lists
            for (VocabularyBean bean : beans) {
                // This nested scan compares every group bean with every drilled word, so its cost
                // grows with the product of the two list sizes.
                for (VocabularyBean word : words) {
                    if (bean.id == word.id) {
                        bean.isYes = word.isYes;
                    }
                }
            }
            map.put(entry.getKey(), beans);
        }
        return new Gson().toJson(map);
    }

    public void loadWordsByStr() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
        map.put("str", wordStr);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordsByStr(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        // A failed load shows a message and closes the screen, since there is
                        // nothing to drill.
                        w().c("加载失败");
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        if (response.succ) {
                            setWords(response.results);
                        }
                    }
                });
    }

    /**
     * type 1 clears the collect flag and any other value clears the memorize flag. unitId and
     * vocabularyId are the ones cached by the last showCurrentWord.
     */
    public void cancelMark(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("unitId", unitId);
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
        map.put("type", type);
        map.put("vocabularyId", vocabularyId);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().cancelMark(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse response) {
                        // The server's message is shown on success and on failure alike.
                        WordSpellActivity.this.w().c(response.msg);
                        if (response.succ) {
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
                });

    }

    public void loadWordMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("str", wordStr);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordMap(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<JsonObject>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        w().c("加载失败");
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<JsonObject> response) {
                        if (response.succ) {
                            // Stored before flattening, because buildJsonStr reads it again when
                            // the session is submitted.
                            wordMap = response.results;
                            parseWordMap(wordMap);
                        }
                    }
                });
    }

    private void parseWordMap(JsonObject json) {
        // Joins the groups into one list in the order the JSON object's entries are iterated. That
        // order sets the order in which words are drilled.
        words = new ArrayList<>();
        for (Map.Entry<String, ?> entry : json.entrySet()
        ) {
            List<VocabularyBean> beans = new Gson().fromJson(entry.getValue().toString(), new TypeToken<List<VocabularyBean>>() {
            }.getType());
            words.addAll(beans);
        }
        setWords(words);
    }

    /**
     * Mirrors cancelMark, setting the flag to 1 instead of 0 and calling the add endpoint.
     */
    public void setMark(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("unitId", unitId);
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
        map.put("type", type);
        map.put("vocabularyId", vocabularyId);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().addVocabularyMark(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse response) {
                        WordSpellActivity.this.w().c(response.msg);
                        if (response.succ) {
                            if (type == 1) {
                                currentWord.isCollect = 1;
                            } else {
                                currentWord.isMemorize = 1;
                            }
                            // Both icons are redrawn from the current flags, so the one not
                            // touched by this request keeps its state.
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
                });

    }


    public void loadWordsByStrAndBook() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
        map.put("str", wordStr);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getWordsByList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        w().c("加载失败");
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        if (response.succ) {
                            setWords(response.results);
                        }
                    }
                });

    }

    /**
     * One MediaPlayer is reused for every word. reset returns it to the idle state, which
     * setDataSource needs even while a previous clip is still playing.
     */
    public void playAudio(String url) {
        //开始播放
        try {
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.setDataSource(g, Uri.parse(url));
            //异步准备
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //准备成功的监听，当prepare方法执行完毕就会回调这里
                    //播放音频
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });

            // Preparation runs off the UI thread and playback starts in onPrepared. An IOException
            // from setDataSource is only logged, and no sound plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void checkSpelling() {
        if (currentWord.spellStatus == 0) {
            // The answer is the word minus its first and last letters, which tv_f and tv_l already
            // show, compared without regard to case. For "apple" the screen shows "a" and "e" and
            // expects "ppl", so "PPL" also counts as correct.
            if (et_code.getText().toString().toLowerCase().equalsIgnoreCase(currentWord.name.toLowerCase().substring(1, currentWord.name.length() - 1))) {
                // A correct answer sets isYes to 1, the only result buildJsonStr copies back. A
                // wrong answer leaves isYes untouched.
                currentWord.isYes = 1;
                currentWord.spellStatus = 1;
                currentWord.spellName = et_code.getText().toString().toLowerCase();
                comboCount += 1;
                iv_combo.setVisibility(View.VISIBLE);
                iv_combo.startAnimation(comboAnimation);
                handler.sendEmptyMessageDelayed(1, 600);
                // Message 1 hides the combo badge after its 600 ms animation, and message 2
                // advances two seconds later.
                handler.sendEmptyMessageDelayed(2, 2000);
                tv_combo.setText("Combo +" + comboCount);
                ll_succ.setBackground(getDrawable(2131230897));
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(2131689996);
                et_code.setTextColor(Color.parseColor("#01C38B"));
            } else {
                currentWord.spellStatus = 2;
                currentWord.spellName = et_code.getText().toString().toLowerCase();
                // A wrong answer posts no combo message and only schedules the advance.
                handler.sendEmptyMessageDelayed(3, 2000);
                ll_succ.setBackground(getDrawable(2131230896));
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(2131689965);
                et_code.setTextColor(Color.parseColor("#ff4436"));
            }
        } else {
            // The word is already graded, so its pending automatic advance is cancelled before
            // moving on by hand. Without that step the delayed message would skip one more word.
            handler.removeMessages(2);
            handler.removeMessages(3);
            currentIndex++;
            currentWord = words.get(currentIndex);
            showCurrentWord();
        }
    }

    public void showCurrentWord() {
        Log.e("aaa", currentWord.name);
        unitId = currentWord.unitId;
        vocabularyId = currentWord.vocabularyId;
        tv_title.setText(currentWord.paraphrase);
        // Shown one-based: index 0 of 20 words displays "1/20" with the progress bar at 1 of 20.
        tv_index.setText(currentIndex + 1 + "/" + words.size());
        progress.setMax(words.size());
        progress.setProgress(currentIndex + 1);
        iv_collection.setImageResource(currentWord.isCollect == 1 ? 2131689983 : 2131689991);
        iv_del.setImageResource(currentWord.isMemorize == 1 ? 2131689963 : 2131689964);
        if (modeId == 2) {
            iv_audio.setVisibility(View.VISIBLE);
            playAudio(currentWord.audio);
            tv_title.setVisibility(View.GONE);
        }
        tv_f.setText(currentWord.name.substring(0, 1));
        tv_l.setText(currentWord.name.substring(currentWord.name.length() - 1));
        // The input grows with the word length: 5 letters gives 5 × 50 + 50 = 300 px.
        et_code.setMinWidth(currentWord.name.length() * 50 + 50);
        // spellStatus 0 means unanswered: the field is cleared and editable. Status 1 (correct)
        // and 2 (wrong) redraw the saved spelling in its result style and lock the field, so a
        // revisited word cannot be answered again.
        if (currentWord.spellStatus == 0) {
            ll_succ.setBackground(getDrawable(2131230895));
            iv_icon.setVisibility(View.INVISIBLE);
            et_code.setTextColor(Color.parseColor("#1A1A1A"));
            et_code.setText("");
            et_code.setEnabled(true);
        } else if (currentWord.spellStatus == 1) {
            ll_succ.setBackground(getDrawable(2131230897));
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(2131689996);
            et_code.setTextColor(Color.parseColor("#01C38B"));
            et_code.setText(currentWord.spellName);
            et_code.setEnabled(false);
        } else if (currentWord.spellStatus == 2) {
            ll_succ.setBackground(getDrawable(2131230896));
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(2131689965);
            et_code.setTextColor(Color.parseColor("#ff4436"));
            et_code.setEnabled(false);
            et_code.setText(currentWord.spellName);
        }
    }

    /**
     * An empty list closes the screen, since there is no word at currentIndex.
     */
    public void setWords(List<VocabularyBean> words) {
        this.words = words;
        if (words.isEmpty()) {
            finish();
            return;
        }
        currentWord = this.words.get(currentIndex);
        showCurrentWord();
    }


    /**
     * Loads for pageType 2 with the same book and activity keys as the other list loaders.
     */
    public void loadReviewWords() {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        map.put("str", wordStr);
        ApiClient.getApi().getReviewWords(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        w().c("加载失败");
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        if (response.succ) {
                            setWords(response.results);
                        }
                    }
                });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mediaPlayer is created in a() unconditionally, so it is non-null here; delayed handler
        // messages are cleared first so none can fire after release.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
