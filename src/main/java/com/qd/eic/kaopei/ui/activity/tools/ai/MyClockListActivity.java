/*
 * Lists the user's check-in activities under two tabs, current and history. onDone builds the list
 * adapter, sets up the tabs and fetches. loadActivities requests both lists in one signed call and
 * shows the one matching selectedTab, and tapping a tab stores its Id in selectedTab and fetches
 * again. showActivities switches between the list and the ll_no_view placeholder depending on
 * whether there is anything to show.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ActivityAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.MyActivityBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyClockListActivity extends BaseActivity {
    @BindView(2131362398)
    LinearLayout ll_no_view;
    @BindView(2131362560)
    RecyclerView recycler_view;
    @BindView(2131362673)
    RecyclerView rv_tab;

    // 1 = current tasks, 2 = history tasks
    int selectedTab = 1;

    /**
     * Filled once by initTabs; the size check keeps repeated calls from adding the two tabs again.
     */
    List<EnumBean> tabs = new ArrayList<>();

    ActivityAdapter adapter;

    public void showActivities(List list) {
        // viewMode is set in the same call that receives the list, so it matches the tab the list
        // was picked for.
        adapter.viewMode = selectedTab;
        adapter.i(list);
        // A null list from a failed request and an empty list both show the placeholder.
        if (list != null && list.size() > 0) {
            ll_no_view.setVisibility(View.GONE);
        } else {
            ll_no_view.setVisibility(View.VISIBLE);
        }
    }

    public void initTabs() {
        // Two columns, so the two tabs sit side by side in one row.
        rv_tab.setLayoutManager(new GridLayoutManager(context, 2));
        LookTabValueAdapter adpT = new LookTabValueAdapter(context, 2131558729);
        adpT.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int i, EnumBean bean, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(i, bean, viewType, holder);
                // Each tab's Id is 1 or 2, matching the values selectedTab expects.
                MyClockListActivity.this.selectedTab = bean.Id;
                MyClockListActivity.this.loadActivities();
            }
        });
        rv_tab.setAdapter(adpT);
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "我的任务", ""));
            tabs.add(new EnumBean(2, "历史任务", ""));
        }
        // Highlights the first tab by its label, so the UI agrees with the initial selectedTab of
        // 1.
        adpT.setSelectedValue("我的任务");
        adpT.i(tabs);
    }

    @Override
    public void onDone() {
        pageTitle = "打卡营列表";
        // The adapter must exist before loadActivities, since showActivities writes to it when a
        // reply or error comes back.
        adapter = new ActivityAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        initTabs();
        loadActivities();
    }

    public void loadActivities() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getMyActivities(RequestSigner.sign(params))
                .compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<MyActivityBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        showActivities(null);
                    }

                    @Override
                    public void onNext(OKResponse<MyActivityBean> oKResponse) {
                        if (oKResponse.succ) {
                            // selectedTab is read when the reply arrives, so a tab switched during
                            // the request decides which list is shown.
                            if (selectedTab == 1) {
                                showActivities(oKResponse.results.task);
                            } else {
                                showActivities(oKResponse.results.historyTask);
                            }

                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 2131558509;
    }
}
