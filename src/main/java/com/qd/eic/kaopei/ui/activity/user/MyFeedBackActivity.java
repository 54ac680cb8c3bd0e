/*
 * Shows the signed-in user's submitted feedback as a paged list on top of BaseListActivity.
 * dispatch sets the empty-state text and the adapter before calling the base setup and load-more
 * hooks. reset asks for the inherited pageIndex, ten items per page, with the user's token. Both
 * results and errors go to showList, errors as null.
 */
package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.MyFeedBackAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.FeedBackBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

public class MyFeedBackActivity extends BaseListActivity {

    @Override
    public void dispatch() {
        showEmptyText("您还没有已反馈意见哦！");
        adapter = new MyFeedBackAdapter(g);
        setupRecyclerView();
        addLoadMoreListener();
    }

    @Override
    public void reset() { //实现父类方法
        // Page size is 10 and the page number is the base class's pageIndex.
        ApiClient.getApi().getFeedBackList(UserManager.getInstance().getToken(), pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))

                .compose(r())
                .subscribe(new a<OKDataResponse<List<FeedBackBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // An error calls showList with null, so the base list handling still runs.
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<FeedBackBean>> response) {
                        showList(response.data);
                    }
                });
    }

    @Override
    public String getKey() {
        return "我的已反馈意见";
    }
}
