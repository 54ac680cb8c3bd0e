/*
 * Shows a four-column grid of tabs above a vertical list of prediction items, loaded from the API
 * when the screen starts. onDone wires the item click handler, reads the intent extras and starts
 * one of two initial loads. Each load rebuilds dataList from the response's data1 then data2 as
 * the tabs, and puts data3 in the list. A tap on a tab turns its position into page and reloads
 * only the list through one of two paged calls, chosen by mode. Item actions show a message,
 * record and upload audio, or show paradigm_analysis text.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.Manifest;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PredictAdapter;
import com.qd.eic.kaopei.adapter.PredictTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.SpeakingEvalDialog;
import com.qd.eic.kaopei.dialog.TipDialog;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo3Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo4Bean;
import com.qd.eic.kaopei.model.VideoCallBackBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：预测列表
 */
public class PredictDetails2Activity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Copied from the "sx" extra. onDone treats 0 as the exam-time path and any other value as the
     * labels_best_pid path, while the tab handler calls loadFirstData only when it is exactly 1.
     */
    int mode;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    PredictAdapter adapter;
    /**
     * Both default to 0 when their extras are absent. predictId goes into all four list requests;
     * testType goes only into getPredictList and getPagePredict.
     */
    int predictId, testType;
    /**
     * Read from the "time" extra only when mode is 0; on the other path it stays null.
     */
    String examTime;
    /**
     * Tab entries: cleared and refilled by each initial load, with data1 items first and then
     * data2.
     */
    List<Data1Bean> dataList = new ArrayList<>();
    /**
     * One-based page number sent by both paged calls; it starts at 1 and is overwritten with the
     * tapped tab's position plus one.
     */
    int page = 1;

    /**
     * Wraps the file at Path as a multipart part named "video" with type audio/mpeg and sends it
     * with the token, the item id and times. The LoadingDialog is shown first and is dismissed by
     * hand on every callback path, because this chain has no LoadingTransformer.
     */
    private void uploadVideo(String Path, int times, int id) {
        File file = new File(Path);
        LoadingDialog.getInstance().show(g, "上传中");
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        ApiClient.getApi().uploadPredictAudio(UserManager.getInstance().getToken(), "", id, times, "uploadvideo", "utf-8", part)
                .compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new a<VideoCallBackBean>() {
                    @Override
                    protected void d(e_2 t) {
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(VideoCallBackBean videoCallBackBean) {
                        // The comparison ignores case, so "success" also counts; any other state
                        // shows the failure message.
                        if (videoCallBackBean.state.equalsIgnoreCase("SUCCESS")) {
                            LoadingDialog.getInstance().dismiss();
                            w().c("上传成功");
                        } else {
                            LoadingDialog.getInstance().dismiss();
                            w().c("上传失败");
                        }

                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Literal layout resource id; the layout must contain rv_tab and recycler_view, because
        // the binding class looks both up as required views.
        return 2131558531;
    }

    @Override
    public void onDone() {
        // Four tabs per row, so six tabs fill one row of four and a second row of two; the tab
        // adapter is attached later, in setupTabs.
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        // Created once here and reused by every showList call, so it exists before any load below
        // is started.
        adapter = new PredictAdapter(g);
        adapter.k(new b<Data1Bean, PredictAdapter.ViewHolder>() {
            /**
             * @param pos    当前点击的位置
             * @param item   点击的数据实体
             * @param action 根据xml中的点击事件，判断的类型
             * @param holder 当前条目的ViewHolder
             */
            @Override
            public void a(int pos, Data1Bean item, int action, PredictAdapter.ViewHolder holder) {
                super.a(pos, item, action, holder);
                // action tells which view in the row was tapped: 1 only shows a message, 2 starts
                // recording, 3 shows paradigm_analysis.
                if(action == 1) {
                    w().c("暂无同学练习");
                }
                if(action == 2) {
                    // The stream from v().l(...) with RECORD_AUDIO yields isGranted; the recording
                    // dialog opens only when it is true.
                    v().l(Manifest.permission.RECORD_AUDIO).subscribe(isGranted -> {
                        if (isGranted) {
                            SpeakingEvalDialog dialog = new SpeakingEvalDialog(g,item);
                            dialog.setRecordFinishListener(new SpeakingEvalDialog.RecordFinishListener() {
                                @Override
                                public void onRecordFinished(String vPath, int times) {
                                    // item is captured here, so the upload carries the id of the
                                    // tapped row along with the path and times the dialog reports.
                                    uploadVideo(vPath, times, item.id);
                                }
                            });
                            dialog.show();
                        } else {
                            w().c("请开启权限！");
                        }
                    });
                }
                if(action == 3) {
                    // TextUtils.isEmpty is true for both null and "", so either one shows the
                    // no-content message instead of a dialog.
                    if(TextUtils.isEmpty(item.paradigm_analysis)) {
                        w().c("暂无范文&解析");
                    } else {
                        new TipDialog(g, item.paradigm_analysis).show();
                    }
                }
            }
        });

        // sx == 0: load by exam time, otherwise by labels_best_pid
        mode = getIntent().getIntExtra("sx", 0);
        predictId = getIntent().getIntExtra("id", 0);
        if (mode == 0) {
            testType = getIntent().getIntExtra("type", 0);
            examTime = getIntent().getStringExtra("time");
            pageTitle = getIntent().getStringExtra("datitle");
            loadPredictList();
        } else {
            int labels_best_pid = getIntent().getIntExtra("labels_best_pid", 0);
            testType = getIntent().getIntExtra("type", 0);
            pageTitle = getIntent().getStringExtra("datitle");
            // labels_best_pid is local, so only this first request uses it; when mode is 1, later
            // tab taps page through loadFirstData with predictId alone.
            loadPredictListById(predictId, labels_best_pid);
        }
    }

    public void loadPredictList() {
        ApiClient.getApi().getPredictList(UserManager.getInstance().getToken(), "", examTime, predictId, testType)
                .compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo3Bean>() {
                    @Override
                    public void onNext(IeltsPredictInfo3Bean predictDetailsBean) {
                        // Clearing first keeps a repeated load from appending to the old tabs;
                        // since data1 is added before data2, the first data1 entry, if any,
                        // becomes the selected tab.
                        dataList.clear();

                        dataList.addAll(predictDetailsBean.data1);
                        dataList.addAll(predictDetailsBean.data2);

                        // Must run after dataList is filled, since setupTabs selects its first
                        // entry.
                        setupTabs();

                        showList(predictDetailsBean.data3);
                    }

                    // The body is empty, so on this path neither the tabs nor the list change.
                    @Override
                    protected void d(e_2 t) {

                    }
                });
    }

    public void loadPredictListById(int id, int labels_best_pid) {
        // Same handling as loadPredictList, but the request is keyed by labels_best_pid and then
        // id, in that order.
        ApiClient.getApi().getBestPredict(UserManager.getInstance().getToken(), "", labels_best_pid, id)
                .compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo3Bean>() {
                    @Override
                    public void onNext(IeltsPredictInfo3Bean predictDetailsBean) {
                        dataList.clear();

                        dataList.addAll(predictDetailsBean.data1);
                        dataList.addAll(predictDetailsBean.data2);

                        setupTabs();
                        showList(predictDetailsBean.data3);
                    }

                    @Override
                    protected void d(e_2 t) {

                    }
                });
    }

    /**
     * Reloads only the list for the current page; the tabs and dataList stay as they are.
     */
    public void loadMoreData() {
        ApiClient.getApi().getPagePredict(UserManager.getInstance().getToken(), "", examTime, predictId, page, testType)
                .compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo4Bean>() {
                    @Override
                    public void onNext(IeltsPredictInfo4Bean predictDetailsBean) {
                        showList(predictDetailsBean.data);
                    }

                    @Override
                    protected void d(e_2 t) {

                    }
                });
    }

    /**
     * Sends only predictId and page, so it does not depend on examTime, which is unset when mode
     * is not 0.
     */
    public void loadFirstData() {
        ApiClient.getApi().getPageDefault(UserManager.getInstance().getToken(), "", predictId, page)
                .compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo4Bean>() {
                    @Override
                    public void onNext(IeltsPredictInfo4Bean predictDetailsBean) {

                        showList(predictDetailsBean.data);
                    }

                    @Override
                    protected void d(e_2 t) {

                    }
                });
    }

    /**
     * Sets a fresh LinearLayoutManager and re-attaches the same adapter on every call before
     * passing the new list to adapter.i.
     */
    public void showList(List<Data1Bean> list) {
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        adapter.i(list);
    }

    /**
     * Builds a new tab adapter over dataList on each initial load, replacing the previous one on
     * rv_tab together with its click handler.
     */
    public void setupTabs() {
        PredictTabAdapter adapter2 = new PredictTabAdapter(g);
        rv_tab.setAdapter(adapter2);
        adapter2.i(dataList);
        // No tab is selected if data1 and data2 are both empty, since there is no first tab.
        if (!dataList.isEmpty()) {
            // selectedId is a string, so an id of 17 becomes "17".
            adapter2.selectedId = dataList.get(0).id + "";
        }
        adapter2.k(new b<Data1Bean, PredictTabAdapter.ViewHolder>() {
            /**
             * @param pos    当前点击的位置
             * @param item   点击的数据实体
             * @param action 根据xml中的点击事件，判断的类型
             * @param holder 当前条目的ViewHolder
             */
            @Override
            public void a(int pos, Data1Bean item, int action, PredictTabAdapter.ViewHolder holder) {
                super.a(pos, item, action, holder);
                // Positions are zero-based and pages one-based: the first tab requests page 1, the
                // third requests page 3.
                page = pos + 1;
                // Mode 0, and any value other than 1, falls through to loadMoreData, which sends
                // examTime.
                if (mode == 1) {
                    loadFirstData();
                } else {
                    loadMoreData();
                }
            }
        });
    }
}
