/*
 * Shows a four-column grid of tabs above a list of prediction items, using the "T" API calls and
 * passing an extra flag or layout id to the adapters and dialogs. onDone sets up item clicks,
 * reads the intent extras and starts one of two initial loads. Each load fills dataList with data1
 * then data2 for the tabs, and shows data3 in the list. A tab tap sets page from its position and
 * reloads the list through one of two paged calls, chosen by mode. Recordings are uploaded with
 * uploadPredictAudioT under the tapped row's id.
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
public class PredictDetails2TActivity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Copied from the "sx" extra. onDone branches on 0 versus any other value, while the tab
     * handler picks loadFirstData only when it is exactly 1.
     */
    int mode;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    PredictAdapter adapter;
    /**
     * Both default to 0. predictId is sent with every list request, including getBestPredictT,
     * which reads the field directly; testType is sent only with getPredictListT and
     * getPagePredictT.
     */
    int predictId, testType;
    /**
     * Only read from the "time" extra when mode is 0; it stays null otherwise.
     */
    String examTime;
    /**
     * Tab source, cleared and rebuilt by each initial load from data1 followed by data2.
     */
    List<Data1Bean> dataList = new ArrayList<>();
    /**
     * One-based page number for the paged calls, overwritten with the tapped tab's position plus
     * one.
     */
    int page = 1;

    /**
     * Sends the recorded file as a multipart "video" part typed audio/mpeg, along with the token,
     * row id and times. The dialog shown first is dismissed by hand on each callback path, since
     * this chain has no LoadingTransformer.
     */
    private void uploadVideo(String path, int times, int id) {
        File file = new File(path);
        LoadingDialog.getInstance().show(g, "上传中");
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        ApiClient.getApi().uploadPredictAudioT(UserManager.getInstance().getToken(), "", id, times, "uploadvideo", "utf-8", part)
                .compose(h_2.b()).compose(h_2.h()).compose(r())
                .subscribe(new a<VideoCallBackBean>() {
                    @Override
                    protected void d(e_2 t) {
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(VideoCallBackBean videoCallBackBean) {
                        // Any casing of "SUCCESS" counts as success; every other state shows the
                        // failure message.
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
        // Literal layout id; it must hold rv_tab and recycler_view, which the binding class
        // requires.
        return 2131558532;
    }

    @Override
    public void onDone() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        // The second argument 1 is passed into the adapter; this single instance is reused by
        // every showList call.
        adapter = new PredictAdapter(g,1);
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
                // action names the tapped view in the row: 1 only shows a message, 2 records, 3
                // shows paradigm_analysis.
                if(action == 1) {
                    w().c("暂无同学练习");
                }
                if(action == 2) {
                    // The result of v().l(...) for RECORD_AUDIO is the boolean isGranted; without
                    // it only a message is shown.
                    v().l(Manifest.permission.RECORD_AUDIO).subscribe(isGranted -> {
                        if (isGranted) {
                            SpeakingEvalDialog dialog = new SpeakingEvalDialog(g,item,1);
                            dialog.setRecordFinishListener(new SpeakingEvalDialog.RecordFinishListener() {
                                @Override
                                public void onRecordFinished(String vPath, int times) {
                                    // The lambda keeps item, so the upload goes out under the id
                                    // of the row that opened this dialog.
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
                    // Null and "" both count as empty here, so neither one opens the TipDialog.
                    if(TextUtils.isEmpty(item.paradigm_analysis)) {
                        w().c("暂无范文&解析");
                    } else {
                        new TipDialog(g, item.paradigm_analysis,1).show();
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
            // Only the initial request uses the local labels_best_pid; when mode is 1, later tab
            // taps use loadFirstData with predictId and page.
            loadPredictListByPid(labels_best_pid);
        }
    }

    public void loadPredictList() {
        ApiClient.getApi().getPredictListT(UserManager.getInstance().getToken(), "", examTime, predictId, testType)
                .compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo3Bean>() {
                    @Override
                    public void onNext(IeltsPredictInfo3Bean predictDetailsBean) {
                        // Clearing first stops a repeated load from stacking tabs; data1 entries
                        // come first, so the first of them, if present, becomes the selected tab.
                        dataList.clear();

                        dataList.addAll(predictDetailsBean.data1);
                        dataList.addAll(predictDetailsBean.data2);

                        // Has to follow the addAll calls, because setupTabs selects dataList's
                        // first entry.
                        setupTabs();

                        showList(predictDetailsBean.data3);
                    }

                    // The body is empty, so on this path the screen keeps whatever it showed
                    // before.
                    @Override
                    protected void d(e_2 t) {

                    }
                });
    }

    /**
     * Takes only labels_best_pid and reads predictId from the field, sending them in that order;
     * the response is handled like loadPredictList's.
     */
    public void loadPredictListByPid(int labels_best_pid) {
        ApiClient.getApi().getBestPredictT(UserManager.getInstance().getToken(), "", labels_best_pid, predictId)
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
     * Requests one page with examTime, predictId and testType, and refreshes only the list.
     */
    public void loadMoreData() {
        ApiClient.getApi().getPagePredictT(UserManager.getInstance().getToken(), "", examTime, predictId, page, testType)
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
     * Keyed by predictId and page alone, so it works without examTime.
     */
    public void loadFirstData() {
        ApiClient.getApi().getPageDefaultT(UserManager.getInstance().getToken(), "", predictId, page)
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
     * Re-sets the layout manager and the shared adapter on every call, then passes the list to
     * adapter.i.
     */
    public void showList(List<Data1Bean> list) {
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        adapter.i(list);
    }

    public void setupTabs() {
        // A new tab adapter, built with a literal layout id, replaces the previous one and its
        // click handler each time the tabs are rebuilt.
        PredictTabAdapter adapter2 = new PredictTabAdapter(g,2131558771);
        rv_tab.setAdapter(adapter2);
        adapter2.i(dataList);
        // No tab is selected if there are no tabs at all.
        if (!dataList.isEmpty()) {
            // selectedId holds text, so an id of 5 is stored as "5".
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
                // Zero-based position to one-based page: tab 0 asks for page 1, tab 3 asks for
                // page 4.
                page = pos + 1;
                if (mode == 1) {
                    loadFirstData();
                } else {
                    loadMoreData();
                }
            }
        });
    }
}
