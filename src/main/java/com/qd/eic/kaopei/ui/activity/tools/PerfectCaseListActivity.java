/*
 * Shows the case list filtered by a status chosen from three tabs, and reloads it when a tab is
 * picked or a DismissEvent arrives on the bus. onDone sets the title and builds both lists, then
 * subscribes to the bus. initViews creates the tabs, the case adapter and the first request. Each
 * load asks the API for page pageNo, size 10, for the current user's email and selectedStatus. The
 * response results are handed to caseAdapter.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.adapter.CaseAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.DismissEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PerfectCaseListActivity extends BaseActivity {


    @BindView(2131362560)
    RecyclerView recycler_view;

    @BindView(2131362673)
    RecyclerView rv_tab;
    public CaseAdapter caseAdapter;
    public int pageNo=1;

    public LookTabValueAdapter tabAdapter;
    public List<EnumBean> tabItems = new ArrayList<>();

    /**
     * The starting value 2 matches the Id of the first tab, 待完善, which is also the tab marked
     * selected at start, so the first load uses that tab's status.
     */
    int selectedStatus = 2;

    public void initViews() {

        // The guard keeps the three tabs from being added again if initViews runs more than once
        // on the same instance.
        if(tabItems.size()==0){

            // Each tab's Id is the status value sent to the API: 2, 0 and 1 in display order.
            tabItems.add(new EnumBean(2, "待完善", ""));
            tabItems.add(new EnumBean(0, "待审核", ""));
            tabItems.add(new EnumBean(1, "已审核", ""));

        }

        rv_tab.setLayoutManager(new GridLayoutManager(g,3));
        tabAdapter = new LookTabValueAdapter(g, 2131558746);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);

                // On a tab click, the status is stored and passed to caseAdapter before loading,
                // so the adapter and the request agree on the status. caseAdapter is created later
                // in initViews, so a click before then would find it null.
                selectedStatus = item.Id;
                caseAdapter.setStatus(selectedStatus);
                loadCases();
            }
        });

        rv_tab.setAdapter(tabAdapter);

        // The selection is matched by label text, so it must equal the first tab's label exactly.
        tabAdapter.setSelectedValue("待完善");

        tabAdapter.i(tabItems);




        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        caseAdapter = new CaseAdapter(g, 2);
        recycler_view.setAdapter(caseAdapter);

        // The initial request uses the default status 2 and pageNo 1.
        loadCases();

    }

    @Override
    public int getLayoutId() {
        return 2131558536;
    }

    @Override
    public boolean x() {
        return true;
    }


    @Override
    public void onDone() {

        pageTitle = "完善案例";
        initViews();

        // Every DismissEvent posted on the bus triggers a reload with the current status, so the
        // list refreshes after a case is dismissed elsewhere.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<DismissEvent>() {
            @Override
            public void onEvent(DismissEvent dismissEvent) {
                loadCases();
            }
        });
    }

    public void loadCases() {

        // getUserInfo() must return a logged-in user, because its email is the filter. pageNo is
        // never changed in this class, so every call asks for the first 10 cases.
        ApiClient.getApi().listCaseBase(UserManager.getInstance().getUserInfo().email, "", selectedStatus, pageNo, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CaseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CaseBean>> okResponse) {

                        // Only the results list of the response reaches the adapter, and the succ
                        // flag is not checked here.
                        caseAdapter.i(okResponse.results);
                    }

                    @Override
                    protected void d(e_2 ex) {

                    }
                });
    }
}
