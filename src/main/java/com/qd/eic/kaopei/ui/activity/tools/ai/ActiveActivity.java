/*
 * Lets the user choose an activity from a list filtered by exam tab, then closes. onDone takes
 * activityId from the "aiActivityId" lookup, sets up the list and the tabs, and loads once.
 * Tapping a tab changes type and reloads. Tapping an entry hands its activityId over under the
 * same "aiActivityId" key, passes on a RefreshEvent and finishes. Every request carries the same
 * activityId, the current type and the user's token.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ActiveAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.event.RefreshEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.ActivityBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActiveActivity extends BaseActivity {
    ActiveAdapter adapter;
    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    @BindView(R.id.rv_tab) RecyclerView rv_tab;
    int activityId;
    /**
     * Starts at 191, the id of the first tab, which initTabs preselects, so the first load matches
     * the highlighted tab.
     */
    int type = 191;
    List<EnumBean> tabList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131558434;
    }
    public void showList(List list) {
        adapter.i(list);
    }

    public void initTabs(){
        rv_tab.setLayoutManager(new GridLayoutManager(context, 5));
        LookTabValueAdapter tabAdapter = new LookTabValueAdapter(context, 2131558729);
        tabAdapter.k(new RecyclerItemCallback<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int type1, LookTabValueAdapter.ViewHolder holder) {
                super.onItemClick(position, item, type1, holder);
                // The tab's Id becomes the type filter and the list reloads at once; activityId
                // stays as it was set in onDone.
                type = item.Id;
                loadActivities();
            }
        });
        rv_tab.setAdapter(tabAdapter);

        // Entries are added only to an empty list, so calling initTabs again does not duplicate
        // the two tabs.
        if(tabList.size() == 0){
            tabList.add(new EnumBean(191,"雅思","" ));
            tabList.add(new EnumBean(192,"托福","" ));
        }
        //默认雅思
        tabAdapter.setSelectedValue("雅思");
        tabAdapter.i(tabList);
    }
    @Override
    public void onDone() {
        pageTitle = "活动列表";
        // Set once here; loadActivities reuses this value on every tab change.
        activityId = cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId",0);
        adapter = new ActiveAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        adapter.k(new RecyclerItemCallback<ActivityBean, ActiveAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, ActivityBean item, int type, ActiveAdapter.ViewHolder holder) {
                super.onItemClick(position, item, type, holder);
                // The chosen id goes under the same key onDone uses, and the RefreshEvent is
                // handed off before finish() closes the screen.
                cn.droidlover.xdroidmvp.c.a.c(context).h("aiActivityId",item.activityId);
                cn.droidlover.xdroidmvp.d.a.a().b(new RefreshEvent());
                finish();
            }
        });
        initTabs();
        loadActivities();
    }

    public void loadActivities(){
        HashMap map = new HashMap();
        // The same id goes out under two keys, activityId and ai_activityId.
        map.put("activityId",activityId);
        map.put("ai_activityId",activityId);
        map.put("type",type);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getActivityList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(this.context))
                .compose(r())
                .subscribe(new a<OKResponse<List<ActivityBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // On error the list is given null in place of results.
                        showList(null);
                    }

                    @Override
                    public void onNext(OKResponse<List<ActivityBean>> response) {
                        // When succ is false nothing is shown, so the previous tab's entries stay
                        // in the list.
                        if (response.succ) {
                            showList(response.results);
                        }
                    }
                });
    }
}
