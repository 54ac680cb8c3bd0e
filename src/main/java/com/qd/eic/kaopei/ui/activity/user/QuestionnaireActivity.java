/*
 * Lists survey questionnaires page by page on top of BaseListActivity. dispatch sets a two-line
 * empty-state message and the adapter, sets up the recycler and adds the base load-more listener.
 * reset requests the page given by the base-class pageIndex, ten items at a time, and gives the
 * data, or null on error, to showList.
 */
package com.qd.eic.kaopei.ui.activity.user;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.QuestionnaireAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.QuestionnaireBean;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

public class QuestionnaireActivity extends BaseListActivity {

    @Override
    public void dispatch() {
        showEmptyText("调研问卷活动会不定期进行，\n请留意集团市场活动通知哦。");
        adapter = new QuestionnaireAdapter(context);
        setupRecyclerView();
        // Unlike the referral list, this screen adds the load-more listener, so the base class can
        // advance pageIndex and call reset again.
        addLoadMoreListener();
    }

    @Override
    public void reset() {
        // pageIndex comes from BaseListActivity, and the page size is fixed at 10.
        ApiClient.getApi().getQuestionnaireList(UserManager.getInstance().getToken(), pageIndex,10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<QuestionnaireBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // A failure hands null to showList, so the base list code handles the
                        // error state.
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<QuestionnaireBean>> response) {
                        showList(response.data);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 2131558544;
    }

    @Override
    public String getKey() {
        return "问卷调查";
    }
}
