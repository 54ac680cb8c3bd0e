/*
 * Shows the result of a run through the word list. The JSON list passed as allList is split by
 * each word's isStop value into paused words (isStop == 2) and the rest, and each group gets its
 * own RecyclerView and count. tv_left returns to DetailActivity in mode 2, and tv_right leads on
 * to SelectWayActivity with the record id as a string.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ReciteWords1Adapter;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

// 【背单词】刷单词完成后的列表页
public class ReciteActivity extends BaseActivity {

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.tv_size_1)
    TextView tv_size_1;
    @BindView(R.id.tv_size_2)
    TextView tv_size_2;

    String allListJson;
    /**
     * Taken from the int extra strId, 0 if absent, and forwarded as the string extra str.
     */
    int recordId;

    List<VocabularyBean> allWords;
    List<VocabularyBean> unstoppedWords = new ArrayList<>();
    List<VocabularyBean> stoppedWords = new ArrayList<>();

    ReciteWords1Adapter unstoppedAdapter;
    ReciteWords1Adapter stoppedAdapter;

    @Override
    public int getLayoutId() {
        return 2131558558;
    }

    /**
     * Reopens the player in mode 2 whatever mode produced this list.
     */
    private void goBackToDetail(Unit v) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(DetailActivity.class);
        router.d("urlType", 2);
        router.b();
        finish();
    }

    private void onBackClick(Unit v) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(SelectWayActivity.class);
        // The id travels as text, e.g. 42 becomes "42".
        router.f("str", "" + recordId);
        router.d("pageType", 1);
        router.b();
        finish();
    }

    @Override
    public void onDone() {
        recordId = getIntent().getIntExtra("strId", 0);
        allListJson = getIntent().getStringExtra("allList");
        getIntent().getStringExtra("urlType");
        getIntent().getIntExtra("pageType", 1);
        pageTitle = "刷单词";

        // 获取所有列表字符串并转换成list

        allWords = new Gson().fromJson(allListJson, new TypeToken<List<VocabularyBean>>() {
        }.getType());

        // allList must hold a JSON array of words. A word with isStop == 2 goes to stoppedWords
        // and any other value to unstoppedWords; e.g. 20 words with 3 paused give counts 20, 3 and
        // 17.
        for (VocabularyBean w : allWords) {
            if (w.isStop != 2) {
                unstoppedWords.add(w);
            } else {
                stoppedWords.add(w);
            }
        }

        // The total shown equals the sum of the two group counts.
        tv_size.setText(allWords.size() + "");

        // rv_1 holds the paused words and rv_2 the unpaused ones, each with its own adapter
        // instance.
        stoppedAdapter = new ReciteWords1Adapter(g);
        rv_1.setLayoutManager(new LinearLayoutManager(g));
        rv_1.setAdapter(stoppedAdapter);
        stoppedAdapter.i(stoppedWords);
        tv_size_1.setText("停顿 " + stoppedWords.size());

        unstoppedAdapter = new ReciteWords1Adapter(g);
        rv_2.setLayoutManager(new LinearLayoutManager(g));
        rv_2.setAdapter(unstoppedAdapter);
        unstoppedAdapter.i(unstoppedWords);
        tv_size_2.setText("未停顿 " + unstoppedWords.size());
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
        RxView.clicks(tv_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::goBackToDetail);
    }
}
