/*
 * Shows a questionnaire, restores answers already on file, and submits new ones. onDone reads the
 * intent extras, sets up the adapter and calls loadProjectDetails. Its success path shows the
 * questions, then calls loadAnswers, which marks the page submitted and fills restoreAnswers when
 * saved answers exist. Throttled tv_commit taps go to onBackClick, which refuses once submitted
 * and otherwise runs collectAnswers and then submitAnswers. The question objects in
 * projectDetails.questionList are the shared state: restoreAnswers writes selectId, selected and
 * optionList into them, and collectAnswers reads the same fields back.
 */
package com.qd.eic.kaopei.ui.activity.sami;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.QuestionnaireDetailsSaAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ResubmitConfirmDialog;
import com.qd.eic.kaopei.dialog.ScorePointsDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AnswerDataJson;
import com.qd.eic.kaopei.model.CallBackData;
import com.qd.eic.kaopei.model.CallBackHeader;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.ProjectDetailsBean;
import com.qd.eic.kaopei.model.QuestionAnswerBean;
import com.qd.eic.kaopei.model.QuestionPointBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

// SAMI questionnaire details page
public class QuestionnaireDetailsSaActivity extends BaseActivity {

    /**
     * Comes from the eic_questionnaire_id extra. It is used to fetch details and answers and is
     * sent as ProjectId.
     */
    String questionnaireId;
    /**
     * Comes from the lesson_code extra. It is used in the answers lookup and sent as NodeGuid.
     */
    String lessonCode;
    /**
     * Seconds timestamp as text, captured in onDone and sent as BeginTime.
     */
    String beginTime;
    /**
     * Comes from the samiId extra, 0 when absent, and goes into the submission's CallBackData.
     */
    int samiId;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Null until loadProjectDetails succeeds. Its questionList is read and written in place by
     * collectAnswers and restoreAnswers.
     */
    ProjectDetailsBean projectDetails;
    QuestionnaireDetailsSaAdapter adapter;

    /**
     * Set once loadAnswers finds saved answers and never cleared, so later submit taps only show a
     * message.
     */
    boolean submitted;

    /**
     * Handles throttled tv_commit taps: it blocks them once submitted, otherwise it validates and
     * submits.
     */
    private void onBackClick(Unit e) {

        if (submitted) {
            w().c("您暂无提交该问卷权限或问卷已过期");
            return;
        }

        collectAnswers();
    }

    // Load previously submitted answers; if there are any, the questionnaire is marked as submitted
    public void loadAnswers() {
        // The lookup uses the SAMI user's paike_student_code, so SamiSession must already hold a
        // user. On error nothing happens and the page stays editable.
        ApiClient.getApi()
                .getQuestionnaireAnswers(questionnaireId, lessonCode, SamiSession.getInstance().getUser().paike_student_code)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new a<OKResponse<QuestionAnswerBean>>() {
                    @Override
                    protected void d(e_2 e) {

                    }

                    @Override
                    public void onNext(OKResponse<QuestionAnswerBean> resp) {

                        // A successful result counts as "already submitted" only when its answer
                        // list is not empty.
                        if (resp.succ && resp.results != null && resp.results.data != null && !resp.results.data.isEmpty()) {
                            submitted = true;

                            // Restyles the button only; taps still arrive and are stopped by the
                            // submitted check.
                            tv_commit.setBackground(getDrawable(2131230869));
                            tv_commit.setText("已提交");
                            tv_commit.setTextColor(Color.parseColor("#a1a5ae"));

                            restoreAnswers(resp.results.data);
                        }
                    }
                });
    }

    // Collect answers, call when submitting
    public void collectAnswers() {



        // Validation stops at the first unanswered question in list order, and nothing is
        // submitted in that case.
        List<AnswerDataJson> answerList = new ArrayList<>();

        // Start collecting user input of questionnaire
        for (int i = 0; i < projectDetails.questionList.size(); i++) {

            // The branch is chosen by the type name, compared ignoring case. A type matching none
            // of the five branches adds nothing and is not checked.
            if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("单选题")
                    || projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("评分题")
                    || projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("下拉题")) {

                if (TextUtils.isEmpty(projectDetails.questionList.get(i).selectId)) {
                    w().c("未作答:" + projectDetails.questionList.get(i).title);
                    return;
                }

                // single choice, score and dropdown questions
                answerList.add(buildAnswer(
                        projectDetails.questionList.get(i).id,// QuestionId
                        projectDetails.questionList.get(i).selectId,// OptionId
                        ""
                ));

            } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("问答题")) {



                if (TextUtils.isEmpty(projectDetails.questionList.get(i).selectId)) {
                    w().c("未作答:" + projectDetails.questionList.get(i).title);
                    return;
                }

                // text question: the answer text is kept in selectId
                answerList.add(buildAnswer(
                        projectDetails.questionList.get(i).id,// QuestionId
                        "",// OptionId
                        projectDetails.questionList.get(i).selectId
                ));


            } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("多选题")) {

                // Each ticked option becomes its own entry with the same QuestionId; for example,
                // two ticked options give two entries.
                boolean selected = false;

                for (int j = 0; j < projectDetails.questionList.get(i).optionList.size(); j++) {

                    if (projectDetails.questionList.get(i).optionList.get(j).selected) {

                        answerList.add(buildAnswer(
                                projectDetails.questionList.get(i).id,// QuestionId
                                projectDetails.questionList.get(i).optionList.get(j).id,// OptionId
                                ""
                        ));

                        selected = true;
                    }
                }

                // Zero ticked options counts as unanswered.
                if (!selected) {
                    w().c("未作答:" + projectDetails.questionList.get(i).title);
                    return;
                }

            } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("矩阵单选")) {


                // Each row is answered under its own child id. For example, three rows give three
                // entries, and one empty row stops the whole submission.
                for (int j = 0; j < projectDetails.questionList.get(i).childQuestionList.size(); j++) {

                    if (TextUtils.isEmpty(projectDetails.questionList.get(i).childQuestionList.get(j).selectId)) {
                        w().c("未作答:" + projectDetails.questionList.get(i).title);
                        return;
                    }

                    answerList.add(buildAnswer(
                            projectDetails.questionList.get(i).childQuestionList.get(j).id,// QuestionId
                            projectDetails.questionList.get(i).childQuestionList.get(j).selectId,// OptionId
                            ""
                    ));

                }

            } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("矩阵多选")) {


                for (int j = 0; j < projectDetails.questionList.get(i).childQuestionList.size(); j++) {

                    // A row's optionList holds its chosen option ids, so an empty list means the
                    // row is unanswered.
                    if (projectDetails.questionList.get(i).childQuestionList.get(j).optionList.size() == 0) {
                        w().c("未作答:" + projectDetails.questionList.get(i).title);
                        return;
                    }


                    // Elements are cast to String, so this list must hold option id strings, as
                    // restoreAnswers adds them.
                    for (int k = 0; k < projectDetails.questionList.get(i).childQuestionList.get(j).optionList.size(); k++) {


                        answerList.add(buildAnswer(
                                projectDetails.questionList.get(i).childQuestionList.get(j).id,// QuestionId
                                (String) projectDetails.questionList.get(i).childQuestionList.get(j).optionList.get(k),// OptionId
                                ""
                        ));

                    }
                }

            }

        }

        // Reached only when every checked question passed validation.
        submitAnswers(answerList);

    }


    /**
     * Each entry carries either an option id or free text, and the other one is an empty string.
     */
    public AnswerDataJson buildAnswer(String questionId, String optionId, String content) {

        AnswerDataJson obj = new AnswerDataJson();
        obj.QuestionId = questionId;
        obj.OptionId = optionId;
        obj.Content = content;
        return obj;
    }

    @Override
    public int getLayoutId() {
        return 2131558546;
    }

    @Override
    public void k() {
        super.k();

        // ignore repeated taps on the submit button within one second
        RxView.clicks(tv_commit)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

    }

    // Get survey questions
    public void loadProjectDetails(String id) {

        // Seconds since the epoch, sent as text with the request.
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
                        if (e.a() == 1) {

                            w().c("无网络连接");

                        } else {

                            w().c("请求错误" + e.getMessage());

                        }

                        // Any request failure closes the page, since there is nothing to show
                        // without the details.
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<ProjectDetailsBean> resp) {

                        // Answers are requested only after projectDetails is set, because
                        // restoreAnswers writes into its questionList.
                        if (resp.succ) {
                            projectDetails = resp.results;
                            showProjectDetails();

                            loadAnswers();
                        } else {
                            // A failure reported in the body also closes the page after showing
                            // its message.
                            w().c(resp.msg);
                            finish();
                        }
                    }
                });
    }




    // Start submission
    public void submitAnswers(List<AnswerDataJson> answers) {


        // Holds the fixed string "completed" and samiId. The header is "Token " followed by the
        // SAMI session token.
        CallBackData callBackData = new CallBackData("completed", samiId);
        CallBackHeader callBackHeaders = new CallBackHeader("Token " + SamiSession.getInstance().getToken());


        HashMap<String, Object> postData = new HashMap<>();
        // The answer list is sent as a JSON string, not as a nested list.
        postData.put("AnswerDataJson", new Gson().toJson(answers));
        postData.put("BeginTime", beginTime);
        // EndTime and Timestamp come from separate clock reads in seconds, so they can differ by
        // one.
        postData.put("EndTime", System.currentTimeMillis() / 1000);
        postData.put("NodeGuid", lessonCode);
        postData.put("Channel", "");
        postData.put("ProjectId", questionnaireId);
        postData.put("IsProd", true);
        postData.put("System", 26);
        postData.put("Timestamp", System.currentTimeMillis() / 1000);
        // An empty or null filialeName is sent as an empty string.
        postData.put("UserCity", TextUtils.isEmpty(UserManager.getInstance().getUserInfo().filialeName) ? "" : UserManager.getInstance().getUserInfo().filialeName);
        postData.put("UserId", UserManager.getInstance().getUserInfo().id);
        postData.put("UserCountry", "");
        postData.put("CallBackData", callBackData);
        postData.put("callBackHeaders", callBackHeaders);


        postData.put("Field1", SamiSession.getInstance().getUser().paike_student_code);


        // The request takes the pass id and the map returned by RequestSigner.sign.
        ApiClient.getApi()
                .submitQuestionnaire(UserManager.getInstance().getPassId(), RequestSigner.sign(postData))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new a<OKDataResponse<QuestionPointBean>>() {
                    // Errors only show a message; the page stays open so submit can be tapped
                    // again.
                    @Override
                    protected void d(e_2 e) {
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<QuestionPointBean> resp) {

                        if (resp.succ) {

                            // The reward_point value is shown as text, and confirming the dialog
                            // closes the page.
                            ScorePointsDialog dialog = new ScorePointsDialog(g, resp.data.reward_point + "");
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


    // Backfill answer data, for historical answer records
    public void restoreAnswers(List<AnswerDataJson> answers) {

        // Every answer is compared with every question, so the work grows as questions times
        // answers. An answer whose id matches nothing is ignored.
        for (int i = 0; i < projectDetails.questionList.size(); i++) {

            for (AnswerDataJson answer : answers) {

                if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("单选题")
                        || projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("评分题")
                        || projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("下拉题")) {

                    // For single-value questions, a later matching answer overwrites an earlier
                    // one.
                    if (projectDetails.questionList.get(i).id.equalsIgnoreCase(answer.QuestionId)
                            ) {
                        projectDetails.questionList.get(i).selectId = answer.OptionId;
                    }

                } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("问答题")) {

                    if (projectDetails.questionList.get(i).id.equalsIgnoreCase(answer.QuestionId)
                    ) {
                        // Text answers come back in Content and go into selectId, where
                        // collectAnswers reads them.
                        projectDetails.questionList.get(i).selectId = answer.Content;
                    }

                } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("多选题")) {


                    // The QuestionId is checked alongside each option id, so only this question's
                    // answers tick options.
                    for (int j = 0; j < projectDetails.questionList.get(i).optionList.size(); j++) {

                        if (projectDetails.questionList.get(i).id.equalsIgnoreCase(answer.QuestionId)
                                && projectDetails.questionList.get(i).optionList.get(j).id.equalsIgnoreCase(answer.OptionId)
                        ) {
                            projectDetails.questionList.get(i).optionList.get(j).selected = true;
                        }
                    }


                } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("矩阵单选")) {


                    // Rows are matched by their own child id, not by the parent question id.
                    for (int j = 0; j < projectDetails.questionList.get(i).childQuestionList.size(); j++) {

                        if (projectDetails.questionList.get(i).childQuestionList.get(j).id.equalsIgnoreCase(answer.QuestionId)
                        ) {
                            projectDetails.questionList.get(i).childQuestionList.get(j).selectId = answer.OptionId;
                        }
                    }

                } else if (projectDetails.questionList.get(i).questionTypeName.equalsIgnoreCase("矩阵多选")) {


                    for (int j = 0; j < projectDetails.questionList.get(i).childQuestionList.size(); j++) {

                        // For matrix multi-choice rows, the saved OptionId is added to optionList,
                        // the field that submitting reads.
                        if (projectDetails.questionList.get(i).childQuestionList.get(j).id.equalsIgnoreCase(answer.QuestionId)
                        ) {
                            projectDetails.questionList.get(i).childQuestionList.get(j).optionList.add(answer.OptionId);
                        }
                    }

                }

            }

        }

        // Passes the updated questionList to adapter.i again, as showProjectDetails does.
        adapter.i(projectDetails.questionList);
    }



    public void showProjectDetails() {
        // Replaces the empty title set in onDone.
        pageTitle = "调查问卷详情";

        tv_title.setText(projectDetails.title);
        tv_remark.setText(projectDetails.remark);


        adapter.i(projectDetails.questionList);
    }


    @Override
    public void onDone() {
        pageTitle = "";

        // Taken before the details load, so BeginTime counts from when the page opened.
        beginTime = System.currentTimeMillis() / 1000 + "";// begin time


        questionnaireId = getIntent().getStringExtra("eic_questionnaire_id");


        lessonCode = getIntent().getStringExtra("lesson_code");

        samiId = getIntent().getIntExtra("samiId", 0);


        recycler_view.setLayoutManager(new LinearLayoutManager(g));

        // The adapter must exist before loadProjectDetails, whose success path passes the question
        // list to it.
        adapter = new QuestionnaireDetailsSaAdapter(g);
        recycler_view.setAdapter(adapter);

        // Starts the chain: details first, then saved answers.
        loadProjectDetails(questionnaireId);
    }
}
