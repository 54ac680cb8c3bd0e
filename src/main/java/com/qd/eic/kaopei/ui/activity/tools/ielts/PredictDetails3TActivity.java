/*
 * Shows a detail screen from one server response: data1 followed by data2 fill a four-column tab
 * grid, and data3 fills a vertical list backed by predictAdapter. Every request goes through the
 * T-suffixed API calls. onDone registers the row button callback, reads the intent extras, and
 * picks one of two initial loads by the "sx" extra; both share the same onNext handling. A tab tap
 * stores a 1-based page in the shared page field and fetches that page into the list only.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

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
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo3Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo4Bean;
import com.qd.eic.kaopei.model.OKInfoResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.dialog.InputDialog;
import com.qd.eic.kaopei.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class PredictDetails3TActivity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Tab entries from the latest initial load, data1 first and then data2; setupTabs selects the
     * first element.
     */
    List<Data1Bean> items = new ArrayList<>();



    /**
     * Sent as the type parameter of the list and page-predict requests; it is 0 when the "type"
     * extra is missing.
     */
    int predictType;
    /**
     * Set from the intent only in mode 0, and sent by loadPredictList and loadPagePredict.
     */
    String time;
    int predictId;//预测id


    /**
     * 1-based page for tab loads, recomputed on every tap; for example, position 0 gives page 1.
     */
    int page = 1;

    /**
     * Built once in onDone and reused on every load, so the button callback set on it survives tab
     * switches.
     */
    PredictAdapter predictAdapter;
    /**
     * "sx" 参数：0 按日期请求，其他按 labels_best_pid 请求
     */
    int mode;

    @Override
    public int getLayoutId() {
        return 2131558532;
    }

    @Override
    public void onDone() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        predictAdapter = new PredictAdapter(g,1);
        // The button checks are separate ifs, so values other than 1, 2 or 3 are ignored.
        predictAdapter.k(new b<Data1Bean, PredictAdapter.ViewHolder>() {
            @Override
            public void a(int position, final Data1Bean item, int button, PredictAdapter.ViewHolder holder) {
                super.a(position, item, button, holder);
                if (button == 1) {
                    w().c("暂无同学练习");
                }
                if (button == 2) {
                    // The item is captured as final, so the submitted id is always that of the
                    // tapped row.
                    final InputDialog dialog = new InputDialog(g,1);
                    dialog.setListener(new InputDialog.InputCallback() {
                        @Override
                        public void onTextSubmitted(String text) {
                            submitFeedback(text, item.id);

                        }
                    });
                    dialog.show();
                }
                if (button == 3) {
                    // Null and empty text both count as empty here, so the dialog below is only
                    // built when analysis text exists.
                    if (TextUtils.isEmpty(item.paradigm_analysis)) {
                        w().c("暂无范文&解析");
                        return;
                    }
                    TipDialog dialog = new TipDialog(g, item.paradigm_analysis,1);
                    dialog.show();
                }
            }
        });
        // A missing "sx" extra gives mode 0 and the date-based load; any other value takes the
        // labels_best_pid branch.
        mode = getIntent().getIntExtra("sx", 0);
        predictId = getIntent().getIntExtra("id", 0);
        if (mode == 0) {
            predictType = getIntent().getIntExtra("type", 0);
            time = getIntent().getStringExtra("time");
            pageTitle = getIntent().getStringExtra("datitle");
            loadPredictList();
        } else {
            int labels_best_pid = getIntent().getIntExtra("labels_best_pid", 0);
            predictType = getIntent().getIntExtra("type", 0);
            pageTitle = getIntent().getStringExtra("datitle");
            // predictId has already been read above, and loadBestPredict reads it from the field.
            loadBestPredict(labels_best_pid);

        }

    }
    /**
     * Mode 0 initial load: queries by time, predictId and predictType, then rebuilds the tabs from
     * data1 plus data2 and shows data3.
     */
    public void loadPredictList() {
        ApiClient.getApi().getPredictListT(UserManager.getInstance().getToken(), "", time, predictId, predictType)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo3Bean>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(IeltsPredictInfo3Bean bean) {
                        // Clearing first keeps repeated loads from appending duplicate tabs.
                        items.clear();
                        items.addAll(bean.data1);
                        items.addAll(bean.data2);
                        setupTabs();

                        showDetailList(bean.data3);




                    }
                });
    }
    /**
     * Sends labels_best_pid and the predictId field, so it must run after onDone has set predictId
     * from the intent.
     */
    public void loadBestPredict(int labels_best_pid) {
        ApiClient.getApi().getBestPredictT(UserManager.getInstance().getToken(), "",labels_best_pid, predictId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo3Bean>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(IeltsPredictInfo3Bean bean) {
                        items.clear();
                        items.addAll(bean.data1);
                        items.addAll(bean.data2);
                        setupTabs();
                        showDetailList(bean.data3);




                    }
                });
    }
    /**
     * Tab load for every mode except 1: sends time, predictId, page and predictType and replaces
     * only the list contents.
     */
    public void loadPagePredict() {
        ApiClient.getApi().getPagePredictT(UserManager.getInstance().getToken(), "", time, predictId, page, predictType)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo4Bean>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(IeltsPredictInfo4Bean bean) {

                        showDetailList(bean.data);



                    }
                });
    }
    /**
     * Tab load for mode 1: sends only predictId and page.
     */
    public void loadPageDefault() {
        ApiClient.getApi().getPageDefaultT(UserManager.getInstance().getToken(), "", predictId, page)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<IeltsPredictInfo4Bean>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(IeltsPredictInfo4Bean bean) {
                        showDetailList(bean.data);

                    }
                });
    }

    /**
     * Every load ends here, re-attaching the same adapter with a new LinearLayoutManager before
     * passing in the fresh list.
     */
    public void showDetailList(List<Data1Bean> list) {
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(predictAdapter);

        predictAdapter.i(list);



    }
    /**
     * A fresh tab adapter on each initial load resets the selection and the tap callback.
     */
    public void setupTabs() {
        PredictTabAdapter adapterTab = new PredictTabAdapter(g, 2131558771);
        rv_tab.setAdapter(adapterTab);
        adapterTab.i(items);
        // Left unset if data1 and data2 are both empty.
        if (!items.isEmpty()) {
            adapterTab.selectedId = "" + items.get(0).id;
        }
        adapterTab.k(new b<Data1Bean, PredictTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, Data1Bean item, int button, PredictTabAdapter.ViewHolder holder) {
                super.a(position, item, button, holder);
                // A 0-based position maps to a 1-based page: the fourth tab (position 3) requests
                // page 4.
                page = position + 1;

                // Mode 1 pages through the default request; all other modes page through the
                // predict request.
                if (mode == 1) {
                    loadPageDefault();
                } else {
                    loadPagePredict();
                }
            }
        });
    }



    /**
     * Sends the feedback text for row id; on success only the message from the response is passed
     * on.
     */
    public void submitFeedback(String feedback, int id) {
        ApiClient.getApi().submitFeedbackT(UserManager.getInstance().getToken(), "", feedback, id)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<OKInfoResponse>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKInfoResponse response) {
                        w().c(response.message);
                    }
                });
    }
}
