/*
 * Shows the exam-training list. q sets the title, attaches a LinearLayoutManager and an
 * ExamTrainingAdapter to the RecyclerView, then fills a fixed list of nine ExamTrainingBean
 * entries. Each entry pairs a cover image URL with an id, and all nine ids are among the literals
 * that ExamTrainingDetailsActivity.loadDetails compares against. The back icon closes the screen,
 * with taps throttled to one per second.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ExamTrainingAdapter;
import com.qd.eic.kaopei.model.ExamTrainingBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 考试培训-列表
 */

public class ExamTrainingListActivity extends e_2 {

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_header_title) TextView tv_header_title;
    @BindView(R.id.recycler_view) RecyclerView recycler_view;

    ExamTrainingAdapter adapter;
    /**
     * Rebuilt from scratch on each loadItems call, so a second call replaces the earlier list
     * instead of appending to it.
     */
    public List<ExamTrainingBean> items;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_training_list;
    }

    @Override
    public void q(Bundle bundle) {
        tv_header_title.setText("考试培训");

        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        // The adapter must exist before loadItems runs, because loadItems ends by passing the list
        // to it.
        adapter = new ExamTrainingAdapter(g);
        recycler_view.setAdapter(adapter);
        loadItems();
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        // throttleFirst passes only the first tap in each one-second window, so finish is called
        // once per burst of taps.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event->onBackClicked(event));
    }

    private void onBackClicked(Unit event) {
        finish();
    }

    public void loadItems(){
        items = new ArrayList<>();
        // Each bean takes the image URL first and the id second; entries are added in the order
        // they appear here.
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/9641bbfa381b455b903d4132a7a162a6",
                "7c022c2ba44a45f69ea75c5cb4f9a52c"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/898d804cfc2d45dfae9b2412fc3dccc3",
                "60fc9a87719a453ab841364e5369caf4"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/495c654b817e430f8c83ac01eb000a69",
                "b89ad83943e14e958fc2bf6f1e9a8811"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/9d73fe82737e4936bc5e1c0d31087cbf",
                "09d91f8482474112866a557129af759d"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/d5eea21fc6de4c6dbe41d05ec1f15342",
                "3ca5facaa50f4cae8606be7bcc004c6c"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/2805a57e51b544cc84f37477dc826cc9",
                "2805a57e51b544cc84f37477dc826cc9"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/de14024351434c05882bb3de5660ea4a",
                "0a374482c1904185922ba6cbc6b56c06"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/1c2262725283446fadda29aba16a9ea1",
                "8b0919b7c22941968366c05f185154b5"));
        items.add(new ExamTrainingBean("https://images.edu-app.example/img/7d59aa3d6d9d4e9fa23afa4b38fc804a",
                "7d59aa3d6d9d4e9fa23afa4b38fc804a"));
        adapter.i(items);
    }

}
