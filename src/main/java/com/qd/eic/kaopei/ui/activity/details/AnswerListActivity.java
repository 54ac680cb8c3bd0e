/*
 * Shows a question and its answers page by page. onDone reads the question id, starts the question
 * request and the first answer page, and loads each further page when the scroll view reaches its
 * exact bottom. pageNum is shared by the scroll listener, which raises it, and loadAnswers, which
 * uses it to choose between replacing and appending and lowers it again on failure. Showing the
 * question also posts a browse-history record whose outcome is ignored.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.XYPAnswerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AnswerBean;
import com.qd.eic.kaopei.model.HistoryBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.XYPAnswerBean;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

public class AnswerListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_question)
    TextView tv_question;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.tv_question_size)
    TextView tv_question_size;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    /**
     * Created in onDone before the first loadAnswers call, whose callback writes to it.
     */
    XYPAnswerAdapter answerAdapter;

    /**
     * 1-based page index with 10 answers per page; two bottom scrolls ask for pages 2 and 3, and a
     * failed page 3 drops it back to 2 so the next scroll asks for 3 again.
     */
    int pageNum = 1;

    String questionId;

    AnswerBean question;

    @Override
    public int getLayoutId() {
        return R.layout.act_answer_list;
    }

    public void loadAnswers() {
        // Sends the current pageNum with a fixed page size of 10.
        ApiClient.getApi().listXypAnswers(UserManager.getInstance().getToken(), questionId, pageNum, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<XYPAnswerBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<XYPAnswerBean>> answerBeans) {
                        // first page replaces the list, later pages are appended
                        if (pageNum == 1) {
                            answerAdapter.i(answerBeans.results);
                        } else {
                            // pageNum is not rolled back after an empty page.
                            answerAdapter.c(answerBeans.results);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                        // a failed later page is requested again on the next scroll to the bottom
                        if (pageNum > 1)
                            pageNum--;
                        // error type 1: no network connection
                        if (error.a() == 1)
                            AnswerListActivity.this.w().c("无网络连接");
                        else
                            AnswerListActivity.this.w().c("请求错误" + error.getMessage());
                    }
                });
    }

    public void loadQuestion() {
        ApiClient.getApi().getQuestionDetails(UserManager.getInstance().getToken(), questionId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<AnswerBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        // error type 1: no network connection
                        if (error.a() == 1)
                            AnswerListActivity.this.w().c("无网络连接");
                        else
                            AnswerListActivity.this.w().c("请求错误" + error.getMessage());

                        // A failed question load closes the whole screen, even if answer pages
                        // arrived.
                        AnswerListActivity.this.finish();
                    }

                    @Override
                    public void onNext(OKResponse<AnswerBean> answerBeanOKResponse) {
                        if (answerBeanOKResponse.succ) {
                            question = answerBeanOKResponse.results;
                            showQuestion();
                        } else {
                            AnswerListActivity.this.w().c(answerBeanOKResponse.msg);
                            AnswerListActivity.this.finish();
                        }
                    }
                });

    }

    /**
     * contentType and moduleType carry the same value, and the whole bean is also sent as a Gson
     * JSON string under jsonStr. The map goes through RequestSigner.sign before the call, and both
     * callbacks are empty, so success and failure are silent.
     */
    public void saveHistory(String id, int contentType, String type, String url, String title) {
        HistoryBean historyBean = new HistoryBean();
        historyBean.id = id;
        historyBean.moduleType = contentType;
        historyBean.type = type;
        historyBean.title = title;
        historyBean.url = url;
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("contentId", id);
        postParams.put("contentType", contentType);
        postParams.put("moduleType", contentType);


        Gson json = new Gson();
        String jsonStr = json.toJson(historyBean);

        postParams.put("jsonStr", jsonStr);


        ApiClient.getApi().addBrowseHistory(RequestSigner.sign(postParams))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {
                    @Override
                    public void onNext(OKDataResponse okDataResponse) {

                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    public void showQuestion() {
        // Recorded before the views are filled, with content type 1, type "问答" and the
        // mini-program path for this question.
        saveHistory(questionId, 1, "问答", "/pagesB/strategy/childPage/answer-list/answer-list?id=" + questionId, question.title);

        tv_title.setText("      " + question.title);
        tv_name.setText(question.putQuestionsUser);
        tv_question.setText(question.putQuestionsDesc);
        // Shows the server's answerCount, not the number of answers loaded so far.
        tv_question_size.setText("回答  " + question.answerCount);
        tv_time.setText(d_2.j(d_2.a(question.putQuestionsTime).getTime()));
    }


    @Override
    public void onDone() {
        pageTitle = "回答列表";

        // Read first, because both requests below send questionId.
        questionId = getIntent().getStringExtra("id");

        loadQuestion();


        recycler_view.setLayoutManager(new LinearLayoutManager(g));

        // The adapter is created and attached before loadAnswers, so the callback has a target.
        answerAdapter = new XYPAnswerAdapter(g);

        recycler_view.setAdapter(answerAdapter);

        loadAnswers();

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrolled to the bottom: load the next page
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageNum++;
                    loadAnswers();
                }
            }
        });

        // The list does not scroll on its own, which leaves all scrolling, and the bottom check
        // above, to the NestedScrollView.
        recycler_view.setNestedScrollingEnabled(false);

    }
}
