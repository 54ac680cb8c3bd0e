/*
 * Shows the summary screen once a unit's words have been studied. On start it fetches the unit's
 * vocabulary, lists it and shows the count, then reports the unit's vocabulary ids and keeps the
 * consolidateId returned in the reply. The fetch must come first because pushUnitVocabulary sends
 * vocabularyStr, which only the fetch's success branch builds. The right button opens
 * SelectWayActivity using consolidateId, and the left button closes the screen.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MemorizingOverAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PushUserUnitBean;
import com.qd.eic.kaopei.model.VocabularyDetailsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MemorizingOverActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_size)
    TextView tv_size;
    /**
     * Only a successful push response sets this; onRightClick reads it, so a tap before the push
     * returns uses the int default 0.
     */
    public int consolidateId;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    MemorizingOverAdapter adapter;
    /**
     * Holds the words from the last successful fetch; the adapter and the count label are filled
     * from it.
     */
    List<VocabularyDetailsBean> vocabularyList;
    /**
     * Comma-separated vocabulary ids built in loadVocabulary; it starts null.
     */
    public String vocabularyStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_memorizing_over;
    }

    @Override
    public void onDone() {
        pageTitle = "背单词";
        // The adapter and layout manager are created before loadVocabulary, so the success branch
        // has an adapter to fill.
        adapter = new MemorizingOverAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        loadVocabulary();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops the rest within one second, so a double
        // tap acts only once.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRightClick);
    }

    private void onRightClick(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(SelectWayActivity.class);
        // consolidateId is turned into text with + "", so 42 becomes "42"; before the push
        // succeeds this is "0".
        navigator.f("str", consolidateId + "");
        navigator.d("pageType", 1);
        navigator.b();
    }

    private void onBackClick(Unit clickEvent) {
        finish();
    }

    public void loadVocabulary() {
        // The activity, current unit and book values are each looked up with default 0, and the
        // user's token is added; the whole map goes through RequestSigner.sign before the call.
        Map<String, Object> data = new HashMap<>();
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("unitId", cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        data.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getUnitVocabulary(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<List<VocabularyDetailsBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyDetailsBean>> model) {
                        if (model.succ) {
                            vocabularyList = model.results;
                            // Joins ids with commas: for ids 5, 9 and 12 the string grows to "5",
                            // then "5,9", then "5,9,12". TextUtils.isEmpty is also true for null,
                            // so the first id gets no leading comma.
                            for (VocabularyDetailsBean bean : model.results) {
                                if (TextUtils.isEmpty(vocabularyStr)) {
                                    vocabularyStr = bean.vocabularyId + "";
                                } else {
                                    vocabularyStr = vocabularyStr + "," + bean.vocabularyId;
                                }
                            }
                            // Runs only after vocabularyStr holds every id, because the push sends
                            // it.
                            pushUnitVocabulary();
                            adapter.i(vocabularyList);
                            // The count is the number of returned words, turned into text.
                            tv_size.setText(vocabularyList.size() + "");
                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    public void pushUnitVocabulary() {
        Map<String, Object> data = new HashMap<>();
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        data.put("unitId", cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));
        data.put("vocabularyStr", vocabularyStr);
        data.put("token", UserManager.getInstance().getToken());
        (cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0) == 0
                ? ApiClient.getApi().pushUnitVocabulary(RequestSigner.sign(data))
                : ApiClient.getApi().pushBackUnitVocabulary(RequestSigner.sign(data)))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<PushUserUnitBean>>() {
                    @Override
                    public void onNext(OKResponse<PushUserUnitBean> model) {
                        if (model.succ) {
                            // Only a success response replaces consolidateId; otherwise it keeps
                            // its earlier value.
                            consolidateId = model.results.consolidateId;
                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }
}
