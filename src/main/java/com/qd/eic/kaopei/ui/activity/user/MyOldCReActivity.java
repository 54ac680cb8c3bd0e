/*
 * Shows the user's old-customer referral list on top of BaseListActivity. dispatch sets the
 * empty-state text and the adapter, then calls setupRecyclerView. reset requests the whole list
 * with the user token and passes the result to showList. No load-more listener is added here, and
 * the request carries no page number.
 */
package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.MyOldCreAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MyOldRecommendBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

public class MyOldCReActivity extends BaseListActivity {

    @Override
    public void dispatch() {
        showEmptyText("您还没有老客户邀请好友注册学途");
        adapter = new MyOldCreAdapter(context);
        setupRecyclerView();
    }


    @Override
    public void reset() {
        ApiClient.getApi().getOldRecommendList(UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<MyOldRecommendBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MyOldRecommendBean>> response) {
                        // response.data goes to showList as it is, so a null data field takes the
                        // same path as an error.
                        showList(response.data);

                    }
                });
    }

    @Override
    public String getKey() {
        return "我的老客户推荐";
    }
}
