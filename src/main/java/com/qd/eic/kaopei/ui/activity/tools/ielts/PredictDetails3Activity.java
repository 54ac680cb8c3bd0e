/*
 * Shows a detail screen built from one server response: data1 followed by data2 fill a four-column
 * tab grid, and data3 fills a vertical list backed by predictAdapter. onDone registers the row
 * button callback, reads the intent extras, and starts one of two initial loads chosen by the "sx"
 * extra; both share the same onNext handling. Tapping a tab stores a 1-based page in the shared
 * page field and fetches that page into the list. Feedback submitted from a row's dialog is
 * followed, on success, by a second request that reports the same row id.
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

public class PredictDetails3Activity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Tab entries: data1 followed by data2 from the latest initial load. setupTabs reads this
     * list, and its first element becomes the selected tab.
     */
    List<Data1Bean> items = new ArrayList<>();



    /**
     * Sent as the type parameter of the list, page and practice-report requests; it is 0 when the
     * "type" extra is absent.
     */
    int predictType;
    /**
     * Read from the intent only in mode 0; sent with the list, page-predict and practice-report
     * requests.
     */
    String time;
    int predictId;//预测id


    /**
     * 1-based page index for tab loads, set to position + 1 on each tab tap; for example, the
     * third tab (position 2) requests page 3. Neither initial load sends the starting value 1.
     */
    int page = 1;

    /**
     * Created once in onDone and reused by showDetailList for every load, so the row callback
     * registered on it stays in place across tab switches.
     */
    PredictAdapter predictAdapter;
    /**
     * "sx" 参数：0 按日期请求，其他按 labels_best_pid 请求
     */
    int mode;

    @Override
    public int getLayoutId() {
        return 2131558531;
    }

    @Override
    public void onDone() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        predictAdapter = new PredictAdapter(g);
        // The three button checks are independent, so a value outside 1 to 3 does nothing.
        predictAdapter.k(new b<Data1Bean, PredictAdapter.ViewHolder>() {
            @Override
            public void a(int position, final Data1Bean item, int button, PredictAdapter.ViewHolder holder) {
                super.a(position, item, button, holder);
                if (button == 1) {
                    w().c("暂无同学练习");
                }
                if (button == 2) {
                    // The dialog callback captures this row's final item, so the id submitted
                    // belongs to the row whose button was tapped, even if the list is replaced
                    // before the text is submitted.
                    final InputDialog dialog = new InputDialog(g);
                    dialog.setListener(new InputDialog.InputCallback() {
                        @Override
                        public void onTextSubmitted(String text) {
                            submitFeedback(text, item.id);

                        }
                    });
                    dialog.show();
                }
                if (button == 3) {
                    // TextUtils.isEmpty treats null and "" alike, so a row without analysis text
                    // returns here before any dialog is built.
                    if (TextUtils.isEmpty(item.paradigm_analysis)) {
                        w().c("暂无范文&解析");
                        return;
                    }
                    TipDialog dialog = new TipDialog(g, item.paradigm_analysis);
                    dialog.show();
                }
            }
        });
        // Mode is 0 when "sx" is missing, which selects the date-based load; any other value takes
        // the labels_best_pid branch.
        mode = getIntent().getIntExtra("sx", 0);
        predictId = getIntent().getIntExtra("id", 0);
        if (mode == 0) {
            predictType = getIntent().getIntExtra("type", 0);
            time = getIntent().getStringExtra("time");
            pageTitle = getIntent().getStringExtra("datitle");
            // Runs only after time and predictType are set, because the request sends both.
            loadPredictList();
        } else {
            int labels_best_pid = getIntent().getIntExtra("labels_best_pid", 0);
            predictType = getIntent().getIntExtra("type", 0);
            pageTitle = getIntent().getStringExtra("datitle");
            // predictId becomes the pid argument; the request itself sends labels_best_pid before
            // pid.
            loadBestPredict(predictId, labels_best_pid);

        }

    }
    /**
     * Initial load for mode 0: fetches by time, predictId and predictType, rebuilds the tabs from
     * data1 plus data2, and fills the list with data3.
     */
    public void loadPredictList() {
        ApiClient.getApi().getPredictList(UserManager.getInstance().getToken(), "", time, predictId, predictType)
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
                        // Cleared before adding, so a repeated load replaces the tabs instead of
                        // appending to them.
                        items.clear();
                        items.addAll(bean.data1);
                        items.addAll(bean.data2);
                        setupTabs();

                        showDetailList(bean.data3);




                    }
                });
    }
    /**
     * Initial load for any non-zero mode. It is keyed by labels_best_pid and pid instead of a
     * date, and its response is handled the same way as in loadPredictList.
     */
    public void loadBestPredict(int pid, int labels_best_pid) {
        ApiClient.getApi().getBestPredict(UserManager.getInstance().getToken(), "",labels_best_pid, pid)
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
     * Tab load used whenever mode is not 1: requests the page with time, predictId and
     * predictType, and replaces only the list, leaving items and the tabs unchanged.
     */
    public void loadPagePredict() {
        ApiClient.getApi().getPagePredict(UserManager.getInstance().getToken(), "", time, predictId, page, predictType)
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
     * Tab load for mode 1: requests the page by predictId alone, without time or type.
     */
    public void loadPageDefault() {
        ApiClient.getApi().getPageDefault(UserManager.getInstance().getToken(), "", predictId, page)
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
     * Shared end point of all four loads. Each call re-attaches the same adapter with a fresh
     * LinearLayoutManager before handing over the new list.
     */
    public void showDetailList(List<Data1Bean> list) {
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(predictAdapter);

        predictAdapter.i(list);



    }
    /**
     * Builds a new tab adapter on every initial load, so the selection and the tap callback start
     * fresh each time.
     */
    public void setupTabs() {
        PredictTabAdapter adapterTab = new PredictTabAdapter(g);
        rv_tab.setAdapter(adapterTab);
        // The first item in data1 plus data2 is selected; an empty list leaves no tab selected.
        if (!items.isEmpty()) {
            adapterTab.selectedId = "" + items.get(0).id;
        }
        adapterTab.i(items);
        adapterTab.k(new b<Data1Bean, PredictTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, Data1Bean item, int button, PredictTabAdapter.ViewHolder holder) {
                super.a(position, item, button, holder);
                // Positions start at 0 and pages at 1, so a tap on the first tab requests page 1.
                page = position + 1;

                // Only mode 1 uses the default paging; mode 0 and any other non-zero mode use the
                // predict paging.
                if (mode == 1) {
                    loadPageDefault();
                } else {
                    loadPagePredict();
                }
            }
        });
    }

    /**
     * Follow-up request that sends predictType, time and the row id as pid; its response is not
     * used.
     */
    public void reportPracticeDone(int pid) {
        ApiClient.getApi().reportPractice(UserManager.getInstance().getToken(), "", predictType, time, pid)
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

                    }
                });
    }
    /**
     * Sends the feedback text for row id. Only a successful response passes its message on and
     * issues reportPracticeDone, so a failed submission reports nothing.
     */
    public void submitFeedback(String feedback, int id) {
        ApiClient.getApi().submitFeedback(UserManager.getInstance().getToken(), "", feedback, id)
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
                        reportPracticeDone(id);
                    }
                });
    }
}
