/*
 * Shows the user's browse history beneath a single row of six type tabs. Tapping a tab sets typeId
 * and resets pageNo to 1, and scrolling to the end raises pageNo by one. Both then call loadLogs,
 * which fetches twenty records for typeId and pageNo. showLogs passes page 1 to historyAdapter.i
 * and any later page to historyAdapter.c. Request errors are swallowed.
 */
package com.qd.eic.kaopei.ui.activity.user;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.HistoryAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.OnLoadMoreListener;
import com.qd.eic.kaopei.model.BrowseLogsBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    public HistoryAdapter historyAdapter;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    public LookTabValueAdapter tabAdapter;

    /**
     * Pages count from 1; showLogs compares against 1 to pick which adapter method gets the data.
     */
    public int pageNo = 1;

    /**
     * Filled with the six tab entries on the first call to initTabs; the size check keeps a second
     * call from adding them again.
     */
    public List<EnumBean> tabItems = new ArrayList<>();

    /**
     * An empty string is the "all types" filter and is also the starting value, matching the tab
     * that initTabs preselects.
     */
    String typeId = "";

    public void showLogs(List<BrowseLogsBean> data) {
        // Reads pageNo when the response arrives, so the adapter call depends on the page that was
        // requested last.
        if (pageNo == 1) {
            historyAdapter.i(data);
        } else {
            historyAdapter.c(data);
        }
    }

    public void initTabs() {
        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(0, "全部", ""));
            tabItems.add(new EnumBean(1, "干货", ""));
            tabItems.add(new EnumBean(2, "视频", ""));
            tabItems.add(new EnumBean(3, "产品", ""));
            tabItems.add(new EnumBean(4, "小工具", ""));
            tabItems.add(new EnumBean(5, "商城", ""));
        }

        // The grid's span count equals the number of tabs, so all six tabs share one row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, tabItems.size()));//横向排列
        tabAdapter = new LookTabValueAdapter(g, R.layout.adapter_tab_value);
        tabAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean cell, int viewType, LookTabValueAdapter.ViewHolder h) {
                super.a(position, cell, viewType, h);
                // A tab tap restarts paging, so the new filter's first page goes to
                // historyAdapter.i.
                pageNo = 1;
                // Example: the tab with Id 2 gives typeId "2", while the tab with Id 0 gives "",
                // which requests every type.
                typeId = cell.Id == 0 ? "" : cell.Id + "";
                loadLogs();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        // The preselected label matches the Id 0 tab, so the highlighted tab agrees with the
        // initial empty typeId.
        tabAdapter.setSelectedValue("全部");

        tabAdapter.i(tabItems);


        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        historyAdapter = new HistoryAdapter(g);
        recycler_view.setAdapter(historyAdapter);

        // Loads page 1 of all types once both adapters are in place.
        loadLogs();
    }

    @Override
    public void onDone() {
        pageTitle = "浏览记录";

        // initTabs has to run before the scroll listener is added, because it sets up
        // recycler_view's layout manager and adapter.
        initTabs();

        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo is raised before the request, so the call fetches the next page; on a
                // failed load it stays raised.
                pageNo++;
                loadLogs();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    public void loadLogs() {
        // Twenty records per page; the loading transformer is applied after r() here, unlike the
        // order used in the list activities.
        ApiClient.getApi().getBrowseLogs(typeId, pageNo, 20)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))

                .subscribe(new a<OKDataResponse<List<BrowseLogsBean>>>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<BrowseLogsBean>> response) {
                        showLogs(response.data);
                    }
                });
    }
}
