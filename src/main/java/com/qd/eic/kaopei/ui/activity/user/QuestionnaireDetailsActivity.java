/*
 * Shows one questionnaire to the logged-in user and sends their answers. onDone reads the record
 * id from the intent and starts three requests in a chain. loadQuestionnaire fetches the record
 * and its project id. loadProjectDetails fetches the questions into projectDetails and passes them
 * to the adapter. loadAnswers then fetches this user's earlier answers and writes them back onto
 * those same question objects. The commit button runs collectAnswers, which checks every question
 * and builds one AnswerDataJson list for submitAnswers; the submitted flag, set by markClosed,
 * stops that path.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.QuestionnaireDetailsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ResubmitConfirmDialog;
import com.qd.eic.kaopei.dialog.ScorePointsDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AnswerDataJson;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.ProjectDetailsBean;
import com.qd.eic.kaopei.model.QuestionAnswerBean;
import com.qd.eic.kaopei.model.QuestionPointBean;
import com.qd.eic.kaopei.model.QuestionnaireBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 调查问卷详情 (staff office tool 调研问卷 → QuestionnaireAdapter, extra "id" = QuestionnaireBean.id).
 * The app's questionnaire record (GET Questionnaire/{id}) names the questionnaire-system project
 * in eqSystemId; its questions come from WenJuan/ProjectDetails and are drawn by
 * QuestionnaireDetailsAdapter, earlier answers are looked up with WenJuan/ProjectUserAnswerInfo
 * and the answers go to WenJuan/SubmitAnswer. Same flow as the Sami twin
 * QuestionnaireDetailsSaActivity, with the app user (not the Sami student or lesson) as the
 * answerer: the questionnaire record id is the node, the user id goes into Field1.
 */
public class QuestionnaireDetailsActivity extends BaseActivity {

    /**
     * Record id from the intent extra "id"; it is the path id of the record request, the key for
     * looking up earlier answers and the NodeGuid in the submit body.
     */
    String questionnaireId;
    /**
     * Copied from the record's eqSystemId and null until loadQuestionnaire succeeds; both the
     * answer lookup and the submit send it.
     */
    String projectId;
    /**
     * Unix seconds as a string, taken when the page opens; the submit sends it as BeginTime beside
     * the current seconds as EndTime, so the pair spans the whole visit.
     */
    String beginTime;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Null until loadProjectDetails succeeds; selectId, option flags and row optionList on these
     * objects hold the user's answers, so collectAnswers and restoreAnswers read and write the
     * same objects handed to the adapter.
     */
    ProjectDetailsBean projectDetails;
    QuestionnaireDetailsAdapter adapter;

    /** Set when the answers are already in or the questionnaire has ended; submit then only shows a message. */
    boolean submitted;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_details;
    }

    @Override
    public void onDone() {
        // The title is set once the questions are loaded.
        pageTitle = "";
        // Taken before any request, so the start time also covers the loading.
        beginTime = System.currentTimeMillis() / 1000 + "";
        questionnaireId = getIntent().getStringExtra("id");
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        adapter = new QuestionnaireDetailsAdapter(g);
        recycler_view.setAdapter(adapter);
        loadQuestionnaire();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets through only the first click in each one-second window, so a fast
        // double tap cannot start two checks or two submits.
        RxView.clicks(tv_commit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCommitClick);
    }

    private void onCommitClick(Unit e) {
        if (submitted) {
            w().c("您暂无提交该问卷权限或问卷已过期");
            return;
        }
        // Nothing to check before the questions are in.
        if (projectDetails == null || projectDetails.questionList == null) {
            return;
        }
        collectAnswers();
    }

    private void showError(e_2 e) {
        // An error whose a() is 1 gets the fixed no-network text; any other gets the request-error
        // prefix followed by the exception message.
        if (e.a() == 1) {
            w().c("无网络连接");
        } else {
            w().c("请求错误" + e.getMessage());
        }
    }

    /** The questionnaire record: which project to show and whether it has ended. */
    public void loadQuestionnaire() {
        // If this request fails, or the reply is unsuccessful or empty, the page closes, because
        // nothing can load without a project id.
        ApiClient.getApi().getQuestion(UserManager.getInstance().getToken(), questionnaireId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new a<OKDataResponse<QuestionnaireBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        showError(e);
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<QuestionnaireBean> resp) {
                        if (resp.succ && resp.data != null) {
                            projectId = resp.data.eqSystemId;
                            // An ended record is marked closed, but its questions still load, so
                            // the user can read the questionnaire without being able to submit.
                            if (resp.data.isEnd) {
                                markClosed("已结束");
                            }
                            loadProjectDetails(projectId);
                        } else {
                            w().c(resp.msg);
                            finish();
                        }
                    }
                });
    }

    public void loadProjectDetails(String id) {
        // Current Unix seconds, sent as a string with the project id.
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        ApiClient.getApi()
                .getProjectDetails(id, currentTimeStamp + "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new a<OKResponse<ProjectDetailsBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        showError(e);
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<ProjectDetailsBean> resp) {
                        if (resp.succ && resp.results != null) {
                            projectDetails = resp.results;
                            showProjectDetails();
                            // Answers are restored into projectDetails, so they load after it.
                            loadAnswers();
                        } else {
                            w().c(resp.msg);
                            finish();
                        }
                    }
                });
    }

    /** Earlier answers of this user: if there are any the questionnaire counts as submitted. */
    public void loadAnswers() {
        // This request has no loading transformer, and its d(e) does nothing, so a failed lookup
        // leaves the form open for a fresh answer.
        ApiClient.getApi()
                .getQuestionnaireAnswers(projectId, questionnaireId, UserManager.getInstance().getUserInfo().id)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new a<OKResponse<QuestionAnswerBean>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse<QuestionAnswerBean> resp) {
                        // Only a non-empty answer list counts as already answered; an empty list
                        // keeps the form open.
                        if (resp.succ && resp.results != null && resp.results.data != null && !resp.results.data.isEmpty()) {
                            markClosed("已提交");
                            if (resp.results.data != null) {
                                restoreAnswers(resp.results.data);
                            }
                        }
                    }
                });
    }

    private void markClosed(String text) {
        // Setting submitted is what blocks later submits; the other lines only restyle the button
        // with the given text and a grey text colour.
        submitted = true;
        tv_commit.setBackground(getDrawable(2131230869));
        tv_commit.setText(text);
        tv_commit.setTextColor(Color.parseColor("#a1a5ae"));
    }

    public void showProjectDetails() {
        pageTitle = "调查问卷详情";
        if (tv_header_title != null) {
            tv_header_title.setText(pageTitle);
        }
        // projectDetails is non-null here, because this runs only from the success branch of
        // loadProjectDetails.
        tv_title.setText(projectDetails.title);
        tv_remark.setText(projectDetails.remark);
        // The same questionList objects go to adapter.i here and again at the end of
        // restoreAnswers.
        adapter.i(projectDetails.questionList);
    }

    /**
     * Every question must be answered; the first one without an answer stops the submit and is
     * named. Choice, score and drop-down questions send their option id, text questions the text
     * (kept in selectId), multi-choice one answer per ticked option, matrix questions one answer
     * per row (the row id as QuestionId).
     */
    public void collectAnswers() {
        // The list is built in full before anything is sent, and the first unanswered question
        // returns from the method, so a partly answered form sends nothing.
        List<AnswerDataJson> answerList = new ArrayList<>();
        for (ProjectDetailsBean.QuestionListBean q : projectDetails.questionList) {
            // A null type becomes empty so the comparisons cannot throw; a type that matches none
            // of the branches adds no answer and does not block the submit.
            String type = q.questionTypeName == null ? "" : q.questionTypeName;
            if (type.equalsIgnoreCase("单选题") || type.equalsIgnoreCase("评分题") || type.equalsIgnoreCase("下拉题")) {
                if (TextUtils.isEmpty(q.selectId)) {
                    w().c("未作答:" + q.title);
                    return;
                }
                // Example: a 单选题 with id q1 and chosen option o3 yields QuestionId q1, OptionId o3
                // and an empty Content.
                answerList.add(buildAnswer(q.id, q.selectId, ""));
            } else if (type.equalsIgnoreCase("问答题")) {
                if (TextUtils.isEmpty(q.selectId)) {
                    w().c("未作答:" + q.title);
                    return;
                }
                // For text questions the fields swap: OptionId is empty and the typed text goes
                // into Content.
                answerList.add(buildAnswer(q.id, "", q.selectId));
            } else if (type.equalsIgnoreCase("多选题")) {
                boolean selected = false;
                // Each ticked option adds its own answer under the same question id, so two ticks
                // give two entries.
                for (ProjectDetailsBean.QuestionListBean.OptionListBean option : q.optionList) {
                    if (option.selected) {
                        answerList.add(buildAnswer(q.id, option.id, ""));
                        selected = true;
                    }
                }
                if (!selected) {
                    w().c("未作答:" + q.title);
                    return;
                }
            } else if (type.equalsIgnoreCase("矩阵单选")) {
                // Rows are checked in order, so answers for earlier rows may already be in
                // answerList when a later empty row returns; the list is then dropped.
                for (ProjectDetailsBean.QuestionListBean.ChildQuestionListBean child : q.childQuestionList) {
                    if (TextUtils.isEmpty(child.selectId)) {
                        w().c("未作答:" + q.title);
                        return;
                    }
                    answerList.add(buildAnswer(child.id, child.selectId, ""));
                }
            } else if (type.equalsIgnoreCase("矩阵多选")) {
                for (ProjectDetailsBean.QuestionListBean.ChildQuestionListBean child : q.childQuestionList) {
                    // The row's optionList holds the ticked option ids.
                    if (child.optionList.size() == 0) {
                        w().c("未作答:" + q.title);
                        return;
                    }
                    // Example: a row r2 with ticked ids a and b adds two answers, both with
                    // QuestionId r2.
                    for (String optionId : child.optionList) {
                        answerList.add(buildAnswer(child.id, optionId, ""));
                    }
                }
            }
        }
        // Reached only when no question returned early.
        submitAnswers(answerList);
    }

    public AnswerDataJson buildAnswer(String questionId, String optionId, String content) {
        AnswerDataJson obj = new AnswerDataJson();
        obj.QuestionId = questionId;
        obj.OptionId = optionId;
        obj.Content = content;
        return obj;
    }

    public void submitAnswers(List<AnswerDataJson> answers) {
        // The same user id fills both UserId and Field1; an empty or null branch name is sent as
        // an empty string.
        String userId = UserManager.getInstance().getUserInfo().id;
        String city = UserManager.getInstance().getUserInfo().filialeName;
        HashMap<String, Object> postData = new HashMap<>();
        // The answers travel as one JSON string inside the body.
        postData.put("AnswerDataJson", new Gson().toJson(answers));
        postData.put("BeginTime", beginTime);
        // EndTime and Timestamp each read the clock separately, in Unix seconds, and are sent as
        // numbers, while BeginTime is a string.
        postData.put("EndTime", System.currentTimeMillis() / 1000);
        postData.put("NodeGuid", questionnaireId);
        postData.put("Channel", "");
        postData.put("ProjectId", projectId);
        postData.put("IsProd", true);
        postData.put("System", 26);
        postData.put("Timestamp", System.currentTimeMillis() / 1000);
        postData.put("UserCity", TextUtils.isEmpty(city) ? "" : city);
        postData.put("UserId", userId);
        postData.put("UserCountry", "");
        postData.put("Field1", userId);

        // RequestSigner.sign receives the whole map, so every field must be in place before this
        // call; the pass id goes alongside the signed body.
        ApiClient.getApi()
                .submitQuestionnaire(UserManager.getInstance().getPassId(), RequestSigner.sign(postData))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new a<OKDataResponse<QuestionPointBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(OKDataResponse<QuestionPointBean> resp) {
                        if (resp.succ) {
                            // A success without data shows 0 points. The dialog's confirm listener
                            // finishes the page, while a failed reply leaves the form open for
                            // another try.
                            int points = resp.data == null ? 0 : resp.data.reward_point;
                            ScorePointsDialog dialog = new ScorePointsDialog(g, points + "");
                            dialog.setListener(new ResubmitConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                            dialog.show();
                        } else {
                            w().c(resp.msg);
                        }
                    }
                });
    }

    /** Puts earlier answers back on the questions so the adapter shows them. */
    public void restoreAnswers(List<AnswerDataJson> answers) {
        // Each question is compared with every earlier answer, so the work grows with questions
        // times answers; ids are matched without regard to case.
        for (ProjectDetailsBean.QuestionListBean q : projectDetails.questionList) {
            String type = q.questionTypeName == null ? "" : q.questionTypeName;
            for (AnswerDataJson answer : answers) {
                if (type.equalsIgnoreCase("单选题") || type.equalsIgnoreCase("评分题") || type.equalsIgnoreCase("下拉题")) {
                    if (q.id.equalsIgnoreCase(answer.QuestionId)) {
                        q.selectId = answer.OptionId;
                    }
                } else if (type.equalsIgnoreCase("问答题")) {
                    if (q.id.equalsIgnoreCase(answer.QuestionId)) {
                        q.selectId = answer.Content;
                    }
                } else if (type.equalsIgnoreCase("多选题")) {
                    if (q.id.equalsIgnoreCase(answer.QuestionId)) {
                        for (ProjectDetailsBean.QuestionListBean.OptionListBean option : q.optionList) {
                            // Options that no answer names keep their current flag; nothing is
                            // cleared here.
                            if (option.id.equalsIgnoreCase(answer.OptionId)) {
                                option.selected = true;
                            }
                        }
                    }
                } else if (type.equalsIgnoreCase("矩阵单选")) {
                    for (ProjectDetailsBean.QuestionListBean.ChildQuestionListBean child : q.childQuestionList) {
                        if (child.id.equalsIgnoreCase(answer.QuestionId)) {
                            child.selectId = answer.OptionId;
                        }
                    }
                } else if (type.equalsIgnoreCase("矩阵多选")) {
                    for (ProjectDetailsBean.QuestionListBean.ChildQuestionListBean child : q.childQuestionList) {
                        // The contains check stops a repeated answer from adding the same option
                        // id to a row twice.
                        if (child.id.equalsIgnoreCase(answer.QuestionId) && !child.optionList.contains(answer.OptionId)) {
                            child.optionList.add(answer.OptionId);
                        }
                    }
                }
            }
        }
        // The list is passed to the adapter again so the restored answers appear.
        adapter.i(projectDetails.questionList);
    }
}
