/*
 * Lists the push-content entries for one contract: dispatch reads the contract id from the
 * intent's "id" extra, sets the empty-state text and installs a MyPushContentAdapter, and reset
 * requests the list for that id with the user's token. The response data goes straight to
 * showList, while a call to d hands showList null instead.
 */
package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.MyPushContentAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MyPushContentBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

public class ContractActivity  extends BaseListActivity {
    private String contractId;

    @Override
    public void dispatch() {
        // getStringExtra gives null when the launching intent has no "id" extra, and that null is
        // then passed on to getPushContentList in reset.
        contractId=getIntent().getStringExtra("id");
        showEmptyText("暂无信息,先看看别处吧");

        adapter = new MyPushContentAdapter(g);

        setupRecyclerView();
    }

    @Override
    public void reset() {
        ApiClient.getApi().getPushContentList(UserManager.getInstance().getToken(),contractId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.<OKDataResponse<List<MyPushContentBean>>>applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<MyPushContentBean>>>() {
                    
                    @Override
                    protected void d(e_2 e) {
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyPushContentBean>> result) {

                        showList(result.data);
                    }
                });
    }


    @Override
    public String getKey() {
        return "我的签约资料";
    }
}
