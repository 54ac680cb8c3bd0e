/*
 * Shows a detail screen with a four-column tab grid, a titled content block and a question list,
 * filled from one response chosen by the "sx" intent extra. Either first load appends the
 * response's data1 and then data2 to titleList, then calls showTabs, showDetail and showQuestions.
 * A tab click stores that tab's id in predictId and calls loadQuestionList, which refreshes only
 * the content and the questions through getPredictDetailT. Handlers wired in k expand the content,
 * hide ll_1, reveal answers or open the analysis dialog.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PredictTabAdapter;
import com.qd.eic.kaopei.adapter.QuestionAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.TipDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.Data4Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo2Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.ContentFormatter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class PredictDetails1TActivity extends BaseActivity {
    @BindView(R.id.rv_question)
    RecyclerView rv_question;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_answer_intro)
    TextView tv_answer_intro;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;
    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    /**
     * Read from the intent in onDone, with 0 as the default, and sent with every request except
     * the label load.
     */
    int         type;
    String      time;
    Data1Bean   detailBean;
    /**
     * Read from the intent before the sx branch, so both first loads send it; tab clicks replace
     * it afterwards.
     */
    int         predictId;
    boolean     contentExpanded; //内容展开
    boolean     tabExpanded;     //ll_1已隐藏
    QuestionAdapter questionAdapter;
    /**
     * A flat list that holds the data1 entries first and then the data2 entries; it is only ever
     * appended to.
     */
    List<Data1Bean> titleList = new ArrayList<>();//tab集合

    @Override
    public int getLayoutId() {
        return 2131558530;
    }

    @Override
    public void onDone() {
        // Tabs are laid out four per row.
        rv_tab.setLayoutManager(new GridLayoutManager(context,4));
        rv_question.setLayoutManager(new LinearLayoutManager(context));
        int sx=getIntent().getIntExtra("sx",0);
        predictId = getIntent().getIntExtra("id",0);
        if (sx==0){
            type=getIntent().getIntExtra("type",0);
            time=getIntent().getStringExtra("time");
            pageTitle=getIntent().getStringExtra("datitle");
            loadPredictInfo();
        }else {
            int labels_best_pid=getIntent().getIntExtra("labels_best_pid",0);
            type=getIntent().getIntExtra("type",0);
            pageTitle=getIntent().getStringExtra("datitle");
            loadPredictInfoByLabel(labels_best_pid);
        }
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first click through and drops any others within the next second.
        RxView.clicks(tv_answer_intro).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_answer).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::refreshQuestions);
        RxView.clicks(tv_btn_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleContent);
        RxView.clicks(tv_btn_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleTabs);
    }

    /**
     * 点击答案按钮
     */
    private void refreshQuestions(Unit event) {
        // The guard is needed because questionAdapter exists only after a response has reached
        // showQuestions.
        if (questionAdapter != null) questionAdapter.showAnswers();
    }

    /**
     * 展开/收起内容
     */
    private void toggleContent(Unit event) {
        // The state from before the click picks the branch: expanded content collapses to six
        // lines and shows ll_2, while collapsed content lifts the limit to 999 lines and hides
        // ll_2.
        if (contentExpanded) {
            tv_btn_1.setText("\u5168\u90e8");
            tv_content.setMaxLines(6);
            ll_2.setVisibility(View.VISIBLE);
        } else {
            tv_btn_1.setText("\u9000\u51fa");
            tv_content.setMaxLines(999);
            ll_2.setVisibility(View.GONE);
        }
        contentExpanded = !contentExpanded;
    }

    /**
     * 显示/隐藏ll_1
     */
    private void toggleTabs(Unit event) {
        // A true flag shows ll_1 again and a false one hides it; the flag flips after the branch.
        if (tabExpanded) {
            tv_btn_2.setText("\u5168\u90e8");
            ll_1.setVisibility(View.VISIBLE);
        } else {
            tv_btn_2.setText("\u9000\u51fa");
            ll_1.setVisibility(View.GONE);
        }
        tabExpanded = !tabExpanded;
    }

    /**
     * 显示分析弹窗
     */
    private void onBackClick(Unit event) {
        // The extra argument 1 selects another TipDialog form; the other activity omits it. Nothing
        // is shown while detailBean is still unset.
        if (detailBean != null) new TipDialog(context, detailBean.paradigm_analysis, 1).show();
    }

    public void loadPredictInfo() {
        // Sends the token, an empty string, time, predictId and type.
        ApiClient.getApi().getPredictInfo(UserManager.getInstance().getToken(), "", time, predictId, type)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfoBean>() {
                    @Override
                    public void onNext(IeltsPredictInfoBean response) {
                        // Appending has to come before showTabs, which reads titleList.
                        titleList.addAll(response.data1);
                        titleList.addAll(response.data2);
                        showTabs();
                        showDetail(response.data3);
                        showQuestions(response.data4);
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    public void loadPredictInfoByLabel(int labels_best_pid) {
        // Sends labels_best_pid and then predictId; type is not sent on this path.
        ApiClient.getApi().getPredictInfoByLabel(UserManager.getInstance().getToken(), "", labels_best_pid, predictId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfoBean>() {
                    @Override
                    public void onNext(IeltsPredictInfoBean response) {
                        titleList.addAll(response.data1);
                        titleList.addAll(response.data2);
                        showTabs();
                        showDetail(response.data3);
                        showQuestions(response.data4);
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * 切换tab后加载
     */
    public void loadQuestionList() {
        // Refreshes the content and questions for the predictId from the last tab click and leaves
        // titleList and the tabs unchanged.
        ApiClient.getApi().getPredictDetailT(UserManager.getInstance().getToken(), "", predictId, type)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfo2Bean>() {
                    @Override
                    public void onNext(IeltsPredictInfo2Bean response) {
                        showDetail(response.data1);
                        showQuestions(response.data2);
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * 显示-题目内容
     */
    public void showDetail(Data1Bean bean) {
        // Stored for onBackClick. The bean must be non-null, since labels_name and content are
        // read at once.
        detailBean = bean;
        tv_title.setText(bean.labels_name);
        tv_content.setText(ContentFormatter.format(bean.content));
    }

    /**
     * 显示-问题列表
     */
    public void showQuestions(List<Data4Bean> list) {
        // The extra 1 goes to QuestionAdapter's constructor; a new adapter is made on each load
        // and replaces the last one.
        questionAdapter = new QuestionAdapter(context,1);
        rv_question.setAdapter(questionAdapter);
        questionAdapter.i(list);
    }

    /**
     * 显示-tab列表
     */
    public void showTabs() {
        // Every tab is passed to the adapter, with no cutoff after the first two.
        PredictTabAdapter adapter = new PredictTabAdapter(context, 2131558771);
        rv_tab.setAdapter(adapter);
        adapter.i(titleList);
        // Preselects the first tab, unless both lists were empty. Clicks change predictId
        // but not selectedId, so the highlight stays on this first tab.
        if (!titleList.isEmpty()) {
            adapter.selectedId = titleList.get(0).id + "";
        }
        adapter.k(new b<Data1Bean, PredictTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, Data1Bean model, int item, PredictTabAdapter.ViewHolder holder) {
                super.a(position, model, item, holder);
                // The clicked model's id becomes predictId; for example, tapping a tab whose id is
                // 7 fetches getPredictDetailT for 7 with the current type.
                predictId = model.id;
                loadQuestionList();
            }
        });
    }
}
