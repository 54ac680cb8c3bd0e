/*
 * Shows a paged list for one of two tabs under a two-column grid, building on BaseFragment's list
 * handling. selectedTabId picks the endpoint: 1 calls getIeltsList and any other value calls
 * getReviewList, both with a loading indicator. Tab clicks and selectTab both set the id, reset to
 * page 1 and reload. Only replies with status 0 reach updateList.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.adapter.IELTSReviewAdapter;
import com.qd.eic.kaopei.adapter.LookTabBaseAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.ListIeltsBean;
import com.qd.eic.kaopei.model.OKMessageResponse;

import java.util.ArrayList;
import java.util.List;
import com.qd.eic.kaopei.R;

public class ReviewFragment extends BaseFragment {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    public List<EnumBean> tabs = new ArrayList<>();
    LookTabBaseAdapter tabAdapter;
    /**
     * Starts at 1 and is not reset by setupTabs, so a tab chosen earlier through selectTab stays
     * selected when the tabs are rebuilt.
     */
    public int selectedTabId = 1;

    @Override
    public void setupTabs() {
        pageInfoTypeId = 169;
        rv_look_tab.setLayoutManager(new GridLayoutManager(g, 2));
        tabAdapter = new LookTabBaseAdapter(g, 2131558737);
        tabAdapter.k(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            // The clicked tab's id picks the endpoint, and paging restarts at 1.
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);
                selectedTabId = item.Id;
                pageNumber = 1;
                loadNews();
            }
        });
        rv_look_tab.setAdapter(tabAdapter);
        // Defaults are added only when tabs is empty, so repeated setup does not duplicate them.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "雅思", ""));
            tabs.add(new EnumBean(2, "托福", ""));
        }
        tabAdapter.setSelectedId(selectedTabId);
        tabAdapter.i(tabs);
        pageNumber = 1;
        loadNews();
    }

    @Override
    public void loadNews() {
        ((IELTSReviewAdapter) adapter).setType(selectedTabId);
        if (selectedTabId == 1) {
            ApiClient.getApi().getIeltsList(1, pageNumber, 2, "uni.request").compose(h_2.b()).compose(h_2.h()).compose(a()).compose(LoadingTransformer.applyLoading(g)).subscribe(new a<OKMessageResponse<ListIeltsBean>>() {
                @Override
                public void onNext(OKMessageResponse<ListIeltsBean> response) {
                    // A non-zero status is dropped and the list keeps its current content; request
                    // errors are ignored the same way.
                    if (response.status == 0) {
                        updateList(response.message.data);
                    }
                }

                @Override
                protected void d(e_2 error) {
                }
            });
        } else {
            // Every id other than 1 lands here, not only 2.
            ApiClient.getApi().getReviewList(1, pageNumber, 2, "uni.request").compose(h_2.b()).compose(h_2.h()).compose(a()).compose(LoadingTransformer.applyLoading(g)).subscribe(new a<OKMessageResponse<ListIeltsBean>>() {
                @Override
                public void onNext(OKMessageResponse<ListIeltsBean> response) {
                    if (response.status == 0) {
                        updateList(response.message.data);
                    }
                }

                @Override
                protected void d(e_2 error) {
                }
            });
        }
    }

    @Override
    public void createAdapter() {
        adapter = new IELTSReviewAdapter(g);
    }

    /**
     * Resets pageNumber, so the chosen tab starts at page
     * 1.
     */
    public void selectTab(int type) {
        // Any id is accepted without checking it against tabs; a value other than 1 loads from the
        // review endpoint.
        selectedTabId = type;
        tabAdapter.setSelectedId(type);
        pageNumber = 1;
        loadNews();
    }

    @Override
    public int d() {
        return 2131558988;
    }
}
