/*
 * Shows the words from a brushing round, lets the user mark them, submits the marks, and then
 * offers a next step. loadAnswers fills vocabularies from the server using the stored book, unit
 * and activity keys, and item taps move selectedCount. The right button submits after a confirm
 * dialog. The left button sets isStop to 1 on every word and submits at once. submitResults sends
 * vocabularies as JSON and, on success, shows a score dialog whose choice opens one of two
 * follow-up screens and closes this one.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CheckAnswersAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BrushWordsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PushUserVBean;
import com.qd.eic.kaopei.model.VocabularyBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.DetailActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ConfirmDialog2;
import com.qd.eic.kaopei.dialog.WritingScoreDialog;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CheckAnswersActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    CheckAnswersAdapter answersAdapter;
    /**
     * Null until the first successful loadAnswers. Both submit paths send this same list.
     */
    List<VocabularyBean> vocabularies;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Starts at 0 and moves by one per item tap. It is not reset when a list is loaded.
     */
    public int selectedCount;


    /**
     * The Unit parameter is the RxView click event and is not used.
     */
    private void showConfirmDialog(Unit v) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitResults();
            }
        });
        dialog.show();
    }

    /**
     * Every word is set to isStop 1 before the list is sent, replacing any marks made by item
     * taps.
     */
    private void onBackClick(Unit v) {
        if (vocabularies == null) {
            return;
        }
        for (VocabularyBean vb : vocabularies) {
            vb.isStop = 1;
        }
        submitResults();
    }

    public void submitResults() {
        HashMap<String, Object> params = new HashMap<>();
        // brushType is always 2 from this screen.
        params.put("brushType", 2);
        params.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        params.put("token", UserManager.getInstance().getToken());
        Gson gson = new Gson();
        // vocabularies stays null until loadAnswers succeeds, in which case "null" is sent as
        // jsonStr, and onBackClick returns without submitting.
        params.put("jsonStr", gson.toJson(vocabularies));
        ApiClient.getApi().pushUserVocabulary(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<PushUserVBean>>() {
                    @Override
                    public void onNext(final OKResponse<PushUserVBean> result) {
                        if (result.succ) {
                            // results is dereferenced directly here, so a success response has to
                            // carry it; proportion and upperProportion go to the dialog as
                            // returned.
                            WritingScoreDialog dialog = new WritingScoreDialog(context, result.results.proportion, result.results.upperProportion);
                            dialog.setListener(new WritingScoreDialog.ScoreOptionListener() {
                                @Override
                                public void onOptionSelected(int option) {
                                    // Option 1 hands DetailActivity and urlType 3 to navi. Any
                                    // other option hands it SelectWayActivity, consolidateId as a
                                    // string under str, and pageType 1. Either way this screen
                                    // then finishes.
                                    if (option == 1) {
                                        cn.droidlover.xdroidmvp.j.a navi = cn.droidlover.xdroidmvp.j.a.c(context);
                                        navi.g(DetailActivity.class);
                                        navi.d("urlType", 3);
                                        navi.b();
                                        finish();
                                    } else {
                                        cn.droidlover.xdroidmvp.j.a navi = cn.droidlover.xdroidmvp.j.a.c(context);
                                        navi.g(SelectWayActivity.class);
                                        navi.f("str", result.results.consolidateId + "");
                                        navi.d("pageType", 1);
                                        navi.b();
                                        finish();
                                    }
                                }
                            });
                            dialog.show();
                        }

                    }

                    // A failed submit is silent: no dialog appears, and the screen stays open with
                    // its marks.
                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    public void loadAnswers() {
        HashMap<String, Object> params = new HashMap<>();
        // activityId is sent only when the stored value is not 0, while unitId and bookId are
        // always sent, even when they are 0.
        if (cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0) != 0) {
            params.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        }
        params.put("unitId",  cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));
        params.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getBrushWords(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<BrushWordsBean>>() {
                    @Override
                    public void onNext(final OKResponse<BrushWordsBean> result) {
                        if (result.succ) {
                            vocabularies = result.results.list;
                            // tv_all receives "/" followed by the total, for example "/50";
                            // tv_size holds selectedCount.
                            tv_all.setText("/" + result.results.count);
                            answersAdapter.i(vocabularies);
                        }

                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    @Override
    public void onDone() {
        pageTitle = "对答案";
        answersAdapter = new CheckAnswersAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(answersAdapter);
        answersAdapter.k(new cn.droidlover.xrecyclerview.b<VocabularyBean, CheckAnswersAdapter.ViewHolder>() {
            @Override
            public void a(int i, VocabularyBean item, int childPosition, CheckAnswersAdapter.ViewHolder holder) {
                super.a(i, item, childPosition, holder);
                // An item whose isStop is 2 adds one and any other value subtracts one. Example:
                // from 3, tapping a word with isStop 2 shows 4, while tapping one with isStop 1
                // shows 2.
                if (item.isStop == 2) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                tv_size.setText(selectedCount + "");
            }
        });
        loadAnswers();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first tap through and drops further taps for one second. A double
        // tap on either button therefore does not submit or open the dialog twice.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onBackClick(v));
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> showConfirmDialog(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_answers;
    }
}
