/*
 * Shows a detail screen with a grouped tab list, a titled content block and a question list, all
 * filled from one server response chosen by the "sx" intent extra. onDone picks the request, and
 * its onNext runs parseTitleList, showTabs, showDetail and showQuestions in that order, because
 * showTabs reads the titleList that parseTitleList has just rebuilt. A tab click stores the
 * clicked id in predictId and calls loadQuestionList, which refreshes only the content and the
 * questions. Click handlers wired in k flip the boolean fields to expand the content, hide ll_1,
 * list all tabs, reveal answers or open the analysis dialog for detailBean.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PredictTab2Adapter;
import com.qd.eic.kaopei.adapter.QuestionAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.TipDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.Data1TitleBean;
import com.qd.eic.kaopei.model.Data4Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfo2Bean;
import com.qd.eic.kaopei.model.IeltsPredictInfosBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.ContentFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class PredictDetails1Activity extends BaseActivity {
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
    @BindView(R.id.iv_tips)
    ImageView iv_tips;
    String      time;
    Data1Bean   detailBean;
    /**
     * Sent with getPredictInfos and getPredictDetail; it is read from the intent only when sx is
     * 0, and each tab click replaces it with the clicked item.
     */
    int         predictId;
    /**
     * Both onDone branches overwrite this from the intent, with 0 as the default there, so the
     * initial 1 holds only until onDone runs.
     */
    int         type = 1;
    boolean     contentExpanded; //内容展开
    boolean     tabExpanded;     //ll_1已隐藏
    boolean     tipsToggled;     //显示全部tab
    QuestionAdapter questionAdapter;
    PredictTab2Adapter tabAdapter;
    /**
     * Rebuilt as a new list by parseTitleList on each full load; showTabs and toggleTips both read
     * it.
     */
    List<Data1TitleBean> titleList = new ArrayList<>();//tab集合

    @Override
    public int getLayoutId() {
        return 2131558529;
    }

    @Override
    public void onDone() {
        rv_tab.setLayoutManager(new LinearLayoutManager(context));
        rv_question.setLayoutManager(new LinearLayoutManager(context));
        // An sx of 0 loads by time, id and type; any other value loads by the id and
        // labels_best_pid extras. In that second branch predictId is not set, so it stays 0 until
        // a tab click.
        int sx=getIntent().getIntExtra("sx",0);
        if (sx==0){
            predictId = getIntent().getIntExtra("id",0);
            type=getIntent().getIntExtra("type",0);
            time=getIntent().getStringExtra("time");
            pageTitle=getIntent().getStringExtra("datitle");
            loadPredictInfo();
        }else {
            int id=getIntent().getIntExtra("id",0);
            int labels_best_pid=getIntent().getIntExtra("labels_best_pid",0);
            type=getIntent().getIntExtra("type",0);
            pageTitle=getIntent().getStringExtra("datitle");
            loadPredictInfoByLabel(id,labels_best_pid);
        }
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first click through and drops any others within the next second,
        // so a quick double tap fires once.
        RxView.clicks(tv_answer_intro).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_answer).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::refreshQuestions);
        RxView.clicks(tv_btn_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleContent);
        RxView.clicks(tv_btn_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleTabs);
        RxView.clicks(iv_tips).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleTips);
    }

    /**
     * 点击答案按钮
     */
    private void refreshQuestions(Unit event) {
        // questionAdapter is set only by showQuestions, so this acts on the list from the latest
        // response.
        questionAdapter.showAnswers();
    }

    /**
     * 展开/收起内容
     */
    private void toggleContent(Unit event) {
        // The branch reads the state from before the click and the flag flips afterwards: expanded
        // content collapses to six lines and shows ll_2 again, while collapsed content lifts the
        // limit to 999 lines and hides ll_2.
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
        // Same flip-after pattern: a true flag shows ll_1 again and a false one hides it.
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
     * 显示全部tab或前两个tab
     */
    private void toggleTips(Unit event) {
        // Here the flag flips before the branch. With 5 groups, the first click passes all 5 to
        // the adapter and sets one icon, and the second click passes groups 0 and 1 and restores
        // the other icon.
        tipsToggled = !tipsToggled;
        if (tipsToggled) {
            tabAdapter.i(titleList);
            iv_tips.setImageResource(2131689691);
        } else {
            if (titleList.size() > 2) {
                tabAdapter.i(titleList.subList(0, 2));
            } else {
                tabAdapter.i(titleList);
            }
            iv_tips.setImageResource(2131689690);
        }
    }

    /**
     * 显示分析弹窗
     */
    private void onBackClick(Unit event) {
        // Uses paradigm_analysis from the bean last passed to showDetail.
        new TipDialog(context, detailBean.paradigm_analysis).show();
    }

    public void loadPredictInfo() {
        // Sends the token, an empty string, time, predictId and type.
        ApiClient.getApi().getPredictInfos(UserManager.getInstance().getToken(), "", time, predictId, type)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfosBean>() {
                    @Override
                    public void onNext(IeltsPredictInfosBean response) {
                        // Passing 0 gives every group a blank title.
                        parseTitleList(response.data2,0);
                        showTabs();
                        showDetail(response.data3);
                        showQuestions(response.data4);
                    }

                    // Failures go to d, which has no body here, so the views keep what they showed
                    // before.
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }
                });
    }

    public void loadPredictInfoByLabel(int id,int labels_best_pid) {
        // Sends labels_best_pid and then id, the reverse of this method's parameter order.
        ApiClient.getApi().getPredictInfosByBest(UserManager.getInstance().getToken(), "", labels_best_pid, id)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictInfosBean>() {
                    @Override
                    public void onNext(IeltsPredictInfosBean response) {
                        // Passing 1 keeps each group's JSON key as its title.
                        parseTitleList(response.data2,1);
                        showTabs();
                        showDetail(response.data3);
                        showQuestions(response.data4);
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }
                });
    }

    /**
     * 切换tab后加载
     */
    public void loadQuestionList() {
        // Uses the predictId from the last tab click and the type read in onDone; the tabs are
        // left as they are.
        ApiClient.getApi().getPredictDetail(UserManager.getInstance().getToken(), "", predictId, type)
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
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }
                });
    }

    /**
     * 显示-题目内容
     */
    public void showDetail(Data1Bean bean) {
        // Stored for onBackClick's dialog. The bean must be non-null, since its fields are read at
        // once.
        detailBean = bean;
        tv_title.setText(bean.labels_name);
        tv_content.setText(ContentFormatter.format(bean.content));
    }

    /**
     * 显示-问题列表
     */
    public void showQuestions(List<Data4Bean> list) {
        // A new adapter is made for every load, so refreshQuestions and the list always use the
        // latest response.
        questionAdapter = new QuestionAdapter(context);
        rv_question.setAdapter(questionAdapter);
        questionAdapter.i(list);
    }

    /**
     * 显示-tab列表
     */
    public void showTabs() {
        // A new adapter is made on each full load. With more than two groups only the first two
        // are passed and iv_tips stays visible to expand them; otherwise iv_tips is hidden, and
        // nothing here shows it again.
        tabAdapter = new PredictTab2Adapter(context);
        rv_tab.setAdapter(tabAdapter);
        if (titleList.size() > 2) {
            tabAdapter.i(titleList.subList(0, 2));
        } else {
            tabAdapter.i(titleList);
            iv_tips.setVisibility(View.GONE);
        }
        // Preselects the first item of the first group. Nothing is preselected if the response
        // has no groups or the first group is empty.
        if (!titleList.isEmpty() && !titleList.get(0).list.isEmpty()) {
            tabAdapter.selectedId = titleList.get(0).list.get(0).id + "";
        }
        tabAdapter.k(new b<Data1TitleBean, PredictTab2Adapter.ViewHolder>() {
            @Override
            public void a(int position, Data1TitleBean model, int item, PredictTab2Adapter.ViewHolder holder) {
                super.a(position, model, item, holder);
                predictId = item;
                tabAdapter.selectedId = item + "";
                tabAdapter.notifyDataSetChanged();
                loadQuestionList();
            }
        });
    }

    /**
     * The parameter type shadows the field and only controls titles: 1 keeps each key and any
     * other value gives "". Each entry becomes one group, in the object's entry order; for example
     * {"A":[...],"B":[...]} with 1 gives groups titled A and B.
     */
    private void parseTitleList(JsonObject object,int type) {
        titleList = new ArrayList<>();
        // Throws if the object is null. An empty object gives an empty titleList, and showTabs
        // then preselects nothing.
        for (Map.Entry entry : object.entrySet()) {
            Gson gson = new Gson();
            //把json数组转换成集合
            String js = entry.getValue().toString();
            Type gsonType = new TypeToken<List<Data1Bean>>() {}.getType();
            List<Data1Bean> accepted_list = gson.fromJson(js, gsonType);
            titleList.add(new Data1TitleBean(type==1?(String) entry.getKey():"",accepted_list));
        }
    }
}
