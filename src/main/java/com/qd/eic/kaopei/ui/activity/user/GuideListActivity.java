/*
 * Shows a paged list of working-manual entries for the signed-in user on top of BaseListActivity.
 * dispatch sets the empty-state text and the adapter, then calls the base setup and load-more
 * hooks. reset fetches the page given by the inherited pageIndex, ten items at a time, with the
 * user's token. Both the success path and the error path pass their result to showList.
 */
package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.GuideListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.WorkingManualBean;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

public class GuideListActivity extends BaseListActivity {


    @Override
    public void dispatch() {
        showEmptyText("暂无数据");
        // The adapter is assigned before setupRecyclerView and addLoadMoreListener are called, so
        // those base methods run with this adapter already in the inherited field.
        adapter = new GuideListAdapter(g);
        setupRecyclerView();
        addLoadMoreListener();
    }

    @Override
    public void reset() { //实现父类方法
        // The page number comes from the base class's pageIndex and the page size is fixed at 10;
        // the request is authorised with the token held by UserManager.
        ApiClient.getApi().getWorkingManualList(UserManager.getInstance().getToken(), pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))

                .compose(r())
                .subscribe(new a<OKDataResponse<List<WorkingManualBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // A failed request calls showList with null, so the base list handling is
                        // still run instead of leaving the screen untouched.
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<WorkingManualBean>> response) {
                        // Only response.data is passed on; the response's own success flag is not
                        // checked here.
                        showList(response.data);
                    }
                });
    }

    @Override
    public String getKey() {
        // Supplies the fixed key string the base list activity asks for through getKey.
        return "员工操作指南";
    }
}
