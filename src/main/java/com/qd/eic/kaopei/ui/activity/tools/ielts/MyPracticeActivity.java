/*
 * Lists the user's practice records by month, with a horizontal strip of month tabs above a
 * vertical record list. On start, checkStatus asks the server first. Only a status of 0 leads to
 * loadPracticeData, which fills the tabs from data1, marks the first month and fills the list from
 * data3. Tapping a tab stores its year_month and reloads only the list, this time from the
 * response's data field. checkStatus is called before the adapters are created, so its callbacks
 * rely on arriving after onDone has finished.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PracticeListAdapter;
import com.qd.eic.kaopei.adapter.PracticeTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GetMyExercisesBean;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

/**
 * 我的练习
 */
public class MyPracticeActivity extends BaseActivity {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Shows the records for the overall view or for the tapped month. It is replaced by each
     * response.
     */
    PracticeListAdapter listAdapter;
    /**
     * Holds the month tabs from data1. A tap on one triggers loadPracticeList.
     */
    PracticeTabAdapter tabAdapter;
    /**
     * The year_month of the last tapped tab. It is null until a tab is tapped, and
     * loadPracticeList sends it as it stands.
     */
    String selectedMonth;

    @Override
    public int getLayoutId() {
        return 2131558516;
    }

    @Override
    public void onDone() {
        pageTitle = "我的练习";
        checkStatus();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Horizontal, so the months scroll sideways in one row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab.setLayoutManager(manager);
        tabAdapter = new PracticeTabAdapter(context);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<GetMyExercisesBean.DataBean, PracticeTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, GetMyExercisesBean.DataBean data, int id, PracticeTabAdapter.ViewHolder holder) {
                super.a(position, data, id, holder);
                // The field must be set before loadPracticeList runs, because that request reads
                // selectedMonth.
                selectedMonth = data.year_month;
                loadPracticeList();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new PracticeListAdapter(context);
        recycler_view.setAdapter(listAdapter);
    }


    public void checkStatus() {
        // Sends the user id and an empty string. Any status other than 0, or an error (ignored in
        // d), stops the chain here, leaving both lists empty.
        ApiClient.getApi().checkExercises(UserManager.getInstance().getUserId(), "").
                compose(h_2.b()).compose(h_2.h()).compose(r()).
                compose(LoadingTransformer.applyLoading(context)).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKMessageResponse>() {
                    @Override
                    protected void d(e_2 message) {

                    }

                    @Override
                    public void onNext(OKMessageResponse model) {
                        if (model.status == 0) {
                            loadPracticeData();
                        }
                    }
                });
    }


    public void loadPracticeData() {
        ApiClient.getApi().getMyExercises(UserManager.getInstance().getUserId(), "").
                compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(context)).
                subscribe(new cn.droidlover.xdroidmvp.i.a<GetMyExercisesBean>() {
                    @Override
                    protected void d(e_2 message) {

                    }

                    @Override
                    public void onNext(GetMyExercisesBean model) {
                        if (model.status == 0) {
                            tabAdapter.i(model.data1);
                            // The null and size check guards get(0). With three months the first
                            // is marked; with none, nothing is marked.
                            if (null != model.data1 && model.data1.size() > 0) {
                                tabAdapter.setSelectedMonth(model.data1.get(0).year_month);
                            }

                            // The initial list comes from data3, while per-month reloads use data.
                            listAdapter.i(model.data3);

                        }
                    }
                });
    }

    public void loadPracticeList() {
        // Requests the records for selectedMonth only. The tabs are left unchanged.
        ApiClient.getApi().getExercisesByMonth(UserManager.getInstance().getUserId(), "", selectedMonth).
                compose(h_2.b()).compose(h_2.h()).compose(r()).compose(LoadingTransformer.applyLoading(context)).
                subscribe(new cn.droidlover.xdroidmvp.i.a<GetMyExercisesBean>() {
                    @Override
                    protected void d(e_2 message) {

                    }

                    @Override
                    public void onNext(GetMyExercisesBean model) {
                        if (model.status == 0) {
                            listAdapter.i(model.data);

                        }
                    }
                });
    }
}
