package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.MyShareAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.InviteBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

/**
 * 我邀请的用户 (staff office tool, opened by class name from ToolRepository): the users this account
 * invited, ten per page from GET Invite, each row showing nickname, date, signed status and avatar.
 */
public class SharedListActivity extends BaseListActivity {

    /**
     * setupRecyclerView() runs after the adapter is assigned, so it finds the adapter set. The
     * load-more listener is added last.
     */
    @Override
    public void dispatch() {
        showEmptyText("您还没有邀请的用户");
        adapter = new MyShareAdapter(context);
        setupRecyclerView();
        addLoadMoreListener();
    }

    @Override
    public void reset() {
        // Requests ten invites at the current pageIndex, sending the saved token. After logout
        // that token is "", not null.
        ApiClient.getApi().listInvites(UserManager.getInstance().getToken(), pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<InviteBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // A failed request shows the empty text, like an empty page.
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<InviteBean>> response) {
                        // The page's rows go to showList as they come. The error path passes null
                        // instead, so showList has to treat null as no rows.
                        showList(response.data);
                    }
                });
    }

    @Override
    public String getKey() {
        return "我邀请的用户";
    }
}
