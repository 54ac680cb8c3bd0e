/*
 * Shows the result screen after a round of words. It parses the JSON list passed in the "allList"
 * extra and splits it by each word's isYes flag into wrong and right lists. Each list goes into
 * its own RecyclerView, with a count above it and the total on top. The title comes from pageType,
 * the right button's label can change with urlType, and that button only closes the screen.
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

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 刷词完成之后页面
 */
public class ReciteWords1Activity extends BaseActivity {

    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_size_1)
    TextView tv_size_1;
    @BindView(R.id.tv_size_2)
    TextView tv_size_2;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Raw JSON of every answered word, read from the intent and parsed once in onDone.
     */
    String allList;
    /**
     * Words whose isYes is exactly 1.
     */
    List<VocabularyBean> correctList = new ArrayList<>();
    /**
     * Words whose isYes is any value other than 1, so 0 and any other flag both count as wrong.
     */
    List<VocabularyBean> wrongList = new ArrayList<>();
    /**
     * adapter1 feeds rv_1 with the wrong words and adapter2 feeds rv_2 with the right ones.
     */
    ReciteWords1Adapter adapter2, adapter1;
    //集体的单词数据
    List<VocabularyBean> vocabularyList;

    /**
     * Only the value "2", compared without case, changes anything: it relabels tv_right.
     */
    String urlType;
    int  pageType;

    @Override
    public int getLayoutId() {
        return 2131558559;
    }


    @Override
    public void onDone() {
        pageTitle = getIntent().getStringExtra("pageTitle");
        String str = getIntent().getStringExtra("str");
        String isClockPush = getIntent().getStringExtra("isClockPush");
        allList = getIntent().getStringExtra("allList");
        urlType = getIntent().getStringExtra("urlType");
        // Defaults to 1 when the extra is absent.
        pageType=getIntent().getIntExtra("pageType",1);
        if (urlType != null && urlType.equalsIgnoreCase("2")) {
            tv_right.setText("继续背单词");
        }
        // Any pageType other than 1 gives the second title; DetailsActivity always launches this
        // screen with pageType 2.
        if (pageType==1){
            pageTitle="刷词";
        }else {
            pageTitle="复习巩固";
        }

        //集体的单词数据
        vocabularyList = new Gson().fromJson(allList, new TypeToken<List<VocabularyBean>>() {
        }.getType());
        // The two lists are filled in the order of the parsed JSON, so each list keeps its
        // original relative order.
        for (VocabularyBean bean : vocabularyList) {
            if (bean.isYes == 1) {
                correctList.add(bean);
            } else {
                wrongList.add(bean);
            }
        }
        // The total equals the two counts added together; for example, 10 words with 7 flagged 1
        // show 10, "答错 3" and "答对 7".
        tv_size.setText("" + vocabularyList.size());

        adapter1 = new ReciteWords1Adapter(context);
        rv_1.setLayoutManager(new LinearLayoutManager(context));
        rv_1.setAdapter(adapter1);
        adapter1.i(wrongList);
        tv_size_1.setText("答错 " + wrongList.size());

        adapter2 = new ReciteWords1Adapter(context);
        rv_2.setLayoutManager(new LinearLayoutManager(context));
        rv_2.setAdapter(adapter2);
        adapter2.i(correctList);
        tv_size_2.setText("答对 " + correctList.size());
    }

    /**
     * Adds to the base setup by subscribing to tv_right clicks; throttleFirst keeps only the first
     * click in each one-second window, so a double tap closes the screen once.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
    }
    /**
     * Closes the screen whatever label tv_right shows.
     */
    private void onBackClick(Unit clickEvent){
        finish();
    }
}
