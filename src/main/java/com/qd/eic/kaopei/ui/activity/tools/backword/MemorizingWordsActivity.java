/*
 * Steps through a unit's words one ViewPager page at a time. onDone reads the start word id and
 * the two saved display flags, then loadVocabulary fetches the words, picks the start index and
 * builds one inflated page per word. The handlers share currentIndex, currentVocabulary, unitId
 * and vocabularyId: showView refreshes them together with the header, progress and page contents,
 * and the collect and memorize requests read them. The right button advances and opens
 * MemorizingOverActivity on the last word. One MediaPlayer plays word and exam-point audio; onDone
 * creates it and onDestroy releases it.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.EsInfoAdapter;
import com.qd.eic.kaopei.adapter.StringAdapter;
import com.qd.eic.kaopei.adapter.WfsAdapter;
import com.qd.eic.kaopei.adapter.ViewPagerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ReviewModeDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OptionBean;
import com.qd.eic.kaopei.model.VocabularyDetailsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.IndexActivity;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MemorizingWordsActivity extends BaseActivity {

    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_type_1)
    LinearLayout ll_type_1;
    @BindView(R.id.iv_type_1)
    ImageView iv_type_1;
    @BindView(R.id.ll_type_2)
    LinearLayout ll_type_2;
    @BindView(R.id.iv_type_2)
    ImageView iv_type_2;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_unit_name)
    TextView tv_unit_name;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Index of the word on screen; onPageSelected and the arrow buttons keep it in step with the
     * pager.
     */
    private int currentIndex = 0;
    List<VocabularyDetailsBean> vocabularyList;
    /**
     * Id of the word to open at, taken from the intent; 0 means begin at the first word.
     */
    int startVocabularyId;

    @Override
    public void k() {
        super.k();
        RxView.clicks(ll_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onNextClick);
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPrevClick);
        RxView.clicks(ll_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onParaphraseToggle);
        RxView.clicks(ll_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAutoVideoToggle);
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCollectClick);
        RxView.clicks(iv_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSettingClick);
        RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onMemorizeClick);
    }

    private void onNextClick(Unit clickEvent) {
        // At the last index, e.g. index 9 of 10 words, this opens the summary screen and closes
        // this one. Otherwise it moves one page on, and the pager's onPageSelected then calls
        // showView for the new page.
        if (currentIndex == vocabularyList.size() - 1) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
            navigator.g(MemorizingOverActivity.class);
            navigator.b();
            finish();
        } else if (currentIndex < vocabularyList.size() - 1) {
            currentIndex++;
            currentVocabulary = vocabularyList.get(currentIndex);
            view_pager.setCurrentItem(currentIndex);
        }
    }

    private void onPrevClick(Unit clickEvent) {
        // Does nothing on the first word.
        if (currentIndex > 0) {
            currentIndex--;
            view_pager.setCurrentItem(currentIndex);
            currentVocabulary = vocabularyList.get(currentIndex);
        }
    }


    private void onParaphraseToggle(Unit clickEvent) {
        // Flips the flag and stores it under "paraphrase0", the key that onDone and the settings
        // dialog pass with default false. It then recolors the toggle and re-renders the current
        // page, so the explanations list shows or hides at once.
        paraphraseEnabled = !paraphraseEnabled;
        cn.droidlover.xdroidmvp.c.a.c(context).g("paraphrase0", paraphraseEnabled);
        tv_type_1.setTextColor(paraphraseEnabled ? Color.parseColor("#006eeb") : Color.parseColor("#1a1a1a"));
        iv_type_1.setImageResource(paraphraseEnabled ? R.mipmap.icon_prased_on : R.mipmap.icon_prased_off);
        showView(pageViews.get(currentIndex));
    }

    private void onAutoVideoToggle(Unit clickEvent) {
        // Same steps as onParaphraseToggle, for the auto-play flag under "autoVideo0"; when the
        // flag turns on, the re-render plays the current word's audio straight away.
        autoVideoEnabled = !autoVideoEnabled;
        cn.droidlover.xdroidmvp.c.a.c(context).g("autoVideo0", autoVideoEnabled);
        tv_type_2.setTextColor(autoVideoEnabled ? Color.parseColor("#006eeb") : Color.parseColor("#1a1a1a"));
        iv_type_2.setImageResource(autoVideoEnabled ? R.mipmap.icon_prased_on : R.mipmap.icon_prased_off);
        showView(pageViews.get(currentIndex));
    }

    private void onCollectClick(Unit clickEvent) {
        // These are two separate checks, not else-if. cancelMark changes isCollect only when its
        // request returns, so the second check still sees 1 and just one request goes out. A value
        // other than 0 or 1 sends nothing.
        if (currentVocabulary.isCollect == 1) {
            cancelMark(1);
        }
        if (currentVocabulary.isCollect == 0) {
            addMark(1);
        }
    }

    private void onSettingClick(Unit clickEvent) {
        ReviewModeDialog reviewModeDialog = new ReviewModeDialog(context);
        reviewModeDialog.setListener(new ReviewModeDialog.OnModeChangeListener() {
            @Override
            public void onModeChanged(int type) {
                // Type 0 re-reads both saved flags and re-renders the current page; any other type
                // opens IndexActivity with type + 1 under "urlType", so type 2 gives 3.
                if (type == 0) {
                    paraphraseEnabled = cn.droidlover.xdroidmvp.c.a.c(context).b("paraphrase0", false);
                    autoVideoEnabled = cn.droidlover.xdroidmvp.c.a.c(context).b("autoVideo0", false);
                    showView(pageViews.get(currentIndex));
                } else {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                    navigator.g(IndexActivity.class);
                    navigator.d("urlType", type + 1);
                    navigator.b();
                }
            }
        });
        reviewModeDialog.show();

    }

    private void onMemorizeClick(Unit clickEvent) {
        // Same pattern as onCollectClick, with mark type 2 and isMemorize.
        if (currentVocabulary.isMemorize == 1) {
            cancelMark(2);
        }
        if (currentVocabulary.isMemorize == 0) {
            addMark(2);
        }
    }

    /**
     * Plays the word in currentVocabulary, which showView set last.
     */
    private void onAudioClick(Unit clickEvent) {
        playAudio(currentVocabulary.audio);
    }

    /**
     * Pages built in setupPager, one per word, in the same order as vocabularyList.
     */
    List<View> pageViews;
    /**
     * Copied from currentVocabulary in showView; the mark requests send these values.
     */
    int unitId, vocabularyId;
    VocabularyDetailsBean currentVocabulary;

    /**
     * Removes a mark from the shown word: type 1 is collect and 2 is memorize. The flag changes
     * only after a success response, and then both icons are redrawn from the flags.
     */
    public void cancelMark(int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("unitId", unitId);
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        data.put("type", type);
        data.put("vocabularyId", vocabularyId);
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().cancelMark(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse model) {
                        if (model.succ) {
                            if (type == 1) {
                                currentVocabulary.isCollect = 0;
                            } else {
                                currentVocabulary.isMemorize = 0;
                            }
                            iv_collection.setImageResource(currentVocabulary.isCollect == 1 ? R.mipmap.icon_href_ : R.mipmap.icon_href);
                            iv_del.setImageResource(currentVocabulary.isMemorize == 1 ? R.mipmap.icon_del_ : R.mipmap.icon_del);

                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    /**
     * Fetches the unit's words with the same keys the summary screen uses. The start index must be
     * found before the pager is built, because setupPager reads currentIndex.
     */
    public void loadVocabulary() {
        Map<String, Object> data = new HashMap<>();
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("unitId", cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getUnitVocabulary(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<List<VocabularyDetailsBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyDetailsBean>> model) {
                        if (model.succ) {
                            vocabularyList = model.results;
                            // A null or empty result closes the screen, because every later step
                            // indexes into the list.
                            if (vocabularyList == null || vocabularyList.isEmpty()) {
                                finish();
                                return;
                            }
                            locateStartIndex();
                            setupPager();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                        finish();
                    }
                });
    }

    /**
     * Adds a mark using the same type values and keys as cancelMark; on success it sets the
     * matching flag to 1 and redraws both icons.
     */
    public void addMark(int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("unitId", unitId);
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        data.put("type", type);
        data.put("vocabularyId", vocabularyId);
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().addVocabularyMark(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse model) {
                        if (model.succ) {
                            if (type == 1) {
                                currentVocabulary.isCollect = 1;
                            } else {
                                currentVocabulary.isMemorize = 1;
                            }
                            iv_collection.setImageResource(currentVocabulary.isCollect == 1 ? R.mipmap.icon_href_ : R.mipmap.icon_href);
                            iv_del.setImageResource(currentVocabulary.isMemorize == 1 ? R.mipmap.icon_del_ : R.mipmap.icon_del);

                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    /**
     * The player is reset first, so any sound still playing stops even when the new url is empty
     * and nothing else plays.
     */
    public void playAudio(String url) {
        try {
            //调用MediaPlayer对象的setDataSource()方法设置音频文件的路径
            mediaPlayer.reset();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The URL may be invalid here; only an IOException is caught, and it is only
            // logged.
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Playback starts only after the asynchronous preparation finishes.
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                }
            });
            //调用MediaPlayer对象的prepareAsync()方法，在后台完成播放的准备工作，准备好后开始播放
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in onDone before any page can play audio, then stopped, released and set to null in
     * onDestroy.
     */
    MediaPlayer mediaPlayer;
    /**
     * Both flags are loaded in onDone, flipped by the toggles and re-read by the settings dialog;
     * showView reads them on every render.
     */
    boolean paraphraseEnabled;
    boolean autoVideoEnabled;

    public void locateStartIndex() {
        // Scans every word and keeps the last match; if nothing matches, currentIndex stays 0. For
        // example, start id 77 at position 3 gives currentIndex 3.
        if (startVocabularyId != 0) {
            for (int i = 0; i < vocabularyList.size(); i++) {
                if (startVocabularyId == vocabularyList.get(i).vocabularyId) {
                    currentIndex = i;
                }
            }
        }
    }

    public void setupPager() {
        pageViews = new ArrayList<>();
        for (int i = 0; i < vocabularyList.size(); i++) {
            // Each page is inflated without a parent; the ViewPagerAdapter receives the finished
            // list.
            View item = LayoutInflater.from(context).inflate(R.layout.item_memorizeword, null);
            if (i == 0) {
                // The first page is filled as soon as it is inflated, with the word at
                // currentIndex.
                showView(item);
            }
            pageViews.add(item);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews);
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps currentIndex equal to the page the user swiped to or was moved to, before
                // showView reads it.
                currentIndex = arg0;
                showView(pageViews.get(arg0));
            }


        });
        // Shows the starting word. A start index other than 0 moves the pager there, and
        // onPageSelected then calls showView.
        if (currentIndex != 0) {
            view_pager.setCurrentItem(currentIndex, false);
        } else {
            showView(pageViews.get(currentIndex));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memorizing_words;
    }

    @Override
    public void onDone() {
        pageTitle = "背单词";
        // Yields 0 when the extra is absent, which locateStartIndex treats as no start word.
        startVocabularyId = getIntent().getIntExtra("startVocabularyId", 0);
        mediaPlayer = new MediaPlayer();
        paraphraseEnabled = cn.droidlover.xdroidmvp.c.a.c(context).b("paraphrase0", false);
        autoVideoEnabled = cn.droidlover.xdroidmvp.c.a.c(context).b("autoVideo0", false);
        // The toggle colors and icons are set from the saved flags before the words load.
        tv_type_2.setTextColor(autoVideoEnabled ? Color.parseColor("#006eeb") : Color.parseColor("#1a1a1a"));
        iv_type_2.setImageResource(autoVideoEnabled ? R.mipmap.icon_prased_on : R.mipmap.icon_prased_off);
        tv_type_1.setTextColor(paraphraseEnabled ? Color.parseColor("#006eeb") : Color.parseColor("#1a1a1a"));
        iv_type_1.setImageResource(paraphraseEnabled ? R.mipmap.icon_prased_on : R.mipmap.icon_prased_off);
        loadVocabulary();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the player, then drops the reference.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public void showView(View view) {
        // Logs the current index at error level on every render.
        Log.e("aaa", "show" + currentIndex);
        // The header data always comes from currentIndex, not from the view passed in; unitId and
        // vocabularyId are refreshed here for the mark requests.
        currentVocabulary = vocabularyList.get(currentIndex);
        unitId = currentVocabulary.unitId;
        vocabularyId = currentVocabulary.vocabularyId;
        tv_unit_name.setText(currentVocabulary.unitName);
        // With index 4 of 20 words, this shows "5/20" and sets progress to 5 out of 20.
        tv_index.setText((currentIndex + 1) + "/" + vocabularyList.size());
        progress.setMax(vocabularyList.size());
        progress.setProgress(currentIndex + 1);
        iv_collection.setImageResource(currentVocabulary.isCollect == 1 ? R.mipmap.icon_href_ : R.mipmap.icon_href);
        iv_del.setImageResource(currentVocabulary.isMemorize == 1 ? R.mipmap.icon_del_ : R.mipmap.icon_del);
        // The right button's label changes on the last word, matching onNextClick, which finishes
        // there.
        if (currentIndex == vocabularyList.size() - 1) {
            tv_right.setText("完成预习");
        } else {
            tv_right.setText("下一步");
        }
        VocabularyDetailsBean bean = vocabularyList.get(currentIndex);
        ImageView iv_audio = view.findViewById(R.id.iv_audio);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_phonetic = view.findViewById(R.id.tv_phonetic);
        TextView tv_paraphrase = view.findViewById(R.id.tv_paraphrase);
        RecyclerView recycler_view2 = view.findViewById(R.id.recycler_view2);
        RecyclerView recycler_view3 = view.findViewById(R.id.recycler_view3);
        RecyclerView recycler_view4 = view.findViewById(R.id.recycler_view4);
        LinearLayout ll_explains = view.findViewById(R.id.ll_explains);
        LinearLayout ll_exam_points = view.findViewById(R.id.ll_exam_points);

        tv_name.setText(bean.name);
        // The explanation block hides only when phonetic, paraphrase and explains are all empty;
        // otherwise the phonetic is wrapped in slashes, or hidden on its own when empty.
        if (TextUtils.isEmpty(bean.usPhonetic) &&
                TextUtils.isEmpty(bean.paraphrase) &&
                TextUtils.isEmpty(bean.explains)) {
            ll_explains.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(bean.usPhonetic)) {
                tv_phonetic.setText("/" + bean.usPhonetic + "/");
            } else {
                tv_phonetic.setVisibility(View.GONE);

            }
            tv_paraphrase.setText(bean.paraphrase);
            // explains holds a JSON array of strings, which Gson parses into a list for the
            // StringAdapter.
            List<String> items = new Gson().fromJson(bean.explains, new TypeToken<List<String>>() {
            }.getType());
            StringAdapter adapter = new StringAdapter(context);
            recycler_view2.setLayoutManager(new LinearLayoutManager(context));
            recycler_view2.setAdapter(adapter);
            adapter.i(items);
        }

        // Exam points show only for a non-null, non-empty esINfo list, and tapping one plays that
        // item's own audio.
        if (bean.esINfo != null && bean.esINfo.size() > 0) {
            ll_exam_points.setVisibility(View.VISIBLE);
            EsInfoAdapter adapter4 = new EsInfoAdapter(context);
            recycler_view3.setLayoutManager(new LinearLayoutManager(context));
            recycler_view3.setAdapter(adapter4);
            adapter4.i(bean.esINfo);
            adapter4.k(new cn.droidlover.xrecyclerview.RecyclerItemCallback<VocabularyDetailsBean.EsINfoBean, EsInfoAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, VocabularyDetailsBean.EsINfoBean item, int action, EsInfoAdapter.ViewHolder holder) {
                    super.onItemClick(position, item, action, holder);
                    playAudio(item.audio);
                }
            });
        } else {

            ll_exam_points.setVisibility(View.GONE);
        }

        // This runs after the block above, so the paraphrase flag decides the explanations list's
        // visibility on every render.
        recycler_view2.setVisibility(paraphraseEnabled ? View.VISIBLE : View.GONE);

        // wfs is parsed as a JSON array of OptionBean and shown in its own list.
        List<OptionBean> items_hold = new Gson().fromJson(bean.wfs, new TypeToken<List<OptionBean>>() {
        }.getType());
        WfsAdapter adapter2 = new WfsAdapter(context);
        recycler_view4.setLayoutManager(new LinearLayoutManager(context));
        recycler_view4.setAdapter(adapter2);
        adapter2.i(items_hold);

        // With auto-play on, every render plays the current word, including the re-renders from
        // the toggles and the settings dialog.
        if (autoVideoEnabled)
            playAudio(currentVocabulary.audio);
        // Clicks on this page's audio icon play currentVocabulary.audio, at most once per second.
        RxView.clicks(iv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAudioClick);
    }
}
