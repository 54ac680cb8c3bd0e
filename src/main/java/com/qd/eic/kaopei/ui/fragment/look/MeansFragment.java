/*
 * Shows a paged book list under a two-tab grid, building on BaseFragment's list handling.
 * setupTabs sets pageInfoTypeId, builds the grid, selects the first tab and loads page 1. A tab
 * click stores the tab's name and reloads from page 1. loadNews sends that name as the filter and
 * passes the results to updateList.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.adapter.LookTabBaseAdapter;
import com.qd.eic.kaopei.adapter.ReportAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;

import java.util.ArrayList;
import java.util.List;
import com.qd.eic.kaopei.R;

public class MeansFragment extends BaseFragment {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;

    public List<EnumBean> tabs = new ArrayList<>();
    LookTabBaseAdapter tabAdapter;
    /**
     * Tab name sent as the book filter; the tab id is used only for the adapter's selection.
     */
    String selectedTabName;

    @Override
    public void setupTabs() {
        pageInfoTypeId = 167;
        rv_look_tab.setLayoutManager(new GridLayoutManager(g, 2));
        tabAdapter = new LookTabBaseAdapter(g, 2131558737);
        tabAdapter.k(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            // The clicked tab's name replaces the filter and paging restarts at 1.
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);
                selectedTabName = item.Name;
                pageNumber = 1;
                loadNews();
            }
        });
        rv_look_tab.setAdapter(tabAdapter);
        // Defaults are added only when tabs is empty, so repeated setup does not duplicate them.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "白皮书", ""));
            tabs.add(new EnumBean(2, "工具书", ""));
        }
        // Must match the name of the tab selected by id 1 on the next line, or the highlighted tab
        // and the loaded books would differ.
        selectedTabName = "白皮书";
        tabAdapter.setSelectedId(1);
        tabAdapter.i(tabs);
        pageNumber = 1;
        loadNews();
    }

    @Override
    public void loadNews() {
        // 10 books per page; a failed request leaves the current list unchanged.
        ApiClient.getApi().listBooksByKpType(2, selectedTabName, pageNumber, 10).compose(h_2.b()).compose(h_2.h()).compose(a()).subscribe(new a<OKDataResponse<List<BookBean>>>() {
            @Override
            public void onNext(OKDataResponse<List<BookBean>> response) {
                updateList(response.data);
            }

            @Override
            protected void d(e_2 error) {
            }
        });
    }

    @Override
    public void createAdapter() {
        // Supplies the ReportAdapter used for the book list.
        adapter = new ReportAdapter(g);
    }

    @Override
    public int d() {
        return 2131558983;
    }
}
