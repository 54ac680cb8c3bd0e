/*
 * Shows one lesson's class, course, time and content, and drives a single action button from the
 * status of the lesson's questionnaire. onDone reads the lesson code from the intent and loads the
 * detail. The reply sets lessonQuestionnaire and evaluationAvailable, which the button handler
 * reads. Without an available evaluation a tap submits attendance and then reloads the detail;
 * with one, a tap opens the questionnaire details screen.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.CsItemsBean;
import com.qd.eic.kaopei.model.SamiCourseEvaluateBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.sami.QuestionnaireDetailsSaActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 课程详情
 */
public class ArrangementActivity extends BaseActivity {

    @ BindView(R.id.tv_class_name)
    TextView tv_class_name;

    @ BindView(R.id.tv_curricula_name)
    TextView tv_curricula_name;

    @ BindView(R.id.tv_display_datetime)
    TextView tv_display_datetime;

    @ BindView(R.id.tv_feedback)
    TextView tv_feedback;

    @ BindView(R.id.tv_content)
    TextView tv_content;

    @ BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Comes from the paike_cs_item_code extra; both requests use it, and it is forwarded as
     * lesson_code.
     */
    String lessonCode;
    String userId;
    CsItemsBean.LessonQuestionnaireBean lessonQuestionnaire;
    /**
     * Starts false and is set to true only when a loaded questionnaire's status is not_completed
     * or completed.
     */
    boolean evaluationAvailable;
    @Override
    public void onDone() {
        pageTitle = "课程详情";
        lessonCode = getIntent()
                .getStringExtra("paike_cs_item_code");
        String courseId = getIntent().getStringExtra("courseId");
        // Sent as the third argument of getLessonDetail.
        userId = SamiSession.getInstance().getRole(g);
        loadLessonDetail();
    }

    @Override
    public void k() {
        super.k();

        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);
    }

    /**
     * Handles taps on tv_btn. When evaluationAvailable is false, attendance is submitted. When it
     * is true and a questionnaire is loaded, the details screen opens with three extras. When it
     * is true and no questionnaire is loaded, nothing happens.
     */
    private void onBackClick(Unit event) {
        if(!evaluationAvailable){
            //评价不可用
            submitLessonAttendance();
        }else{
            //评价可用, 跳转到问卷详情
            if(lessonQuestionnaire != null){
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
                navigator.g(QuestionnaireDetailsSaActivity.class);
                navigator.f("eic_questionnaire_id",lessonQuestionnaire.eic_questionnaire_id);
                navigator.d("samiId",lessonQuestionnaire.id);
                navigator.f("lesson_code",lessonCode);
                navigator.b();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558443;
    }


    public void submitLessonAttendance(){
        // Authenticates with the prefix Token plus the session token. Failures are ignored, and a
        // success reloads the detail so the button reflects the new status.
        ApiClient.getApi()
                .submitAttendance("Token " + SamiSession.getInstance().getToken(), lessonCode)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<SamiCourseEvaluateBean>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(SamiCourseEvaluateBean result) {
                        loadLessonDetail();
                    }
                });
    }

    public void loadLessonDetail(){
        ApiClient.getApi()
                .getLessonDetail("Token " + SamiSession.getInstance().getToken(), lessonCode, userId)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<CsItemsBean>() {
                    @Override
                    protected void d(e_2 error) {

                    }

                    @Override
                    public void onNext(CsItemsBean items) {

                        tv_class_name.setText(items.class_name);
                        tv_curricula_name.setText("课程名称: " +items.curricula_name);
                        tv_display_datetime.setText("上课时间: " + items.display_datetime);
                        // If lesson_content is null, tv_content keeps its previous text.
                        if (items.lesson_content != null) {
                            tv_content.setText(items.lesson_content.content);
                        }

                        lessonQuestionnaire = items.lesson_questionnaire;
                        // Status matching ignores case, so NOT_COMPLETED also matches. The
                        // not_completed and completed statuses both make a tap open the
                        // questionnaire and differ only in the button text.
                        if(lessonQuestionnaire != null && lessonQuestionnaire.current_status.equalsIgnoreCase("not_completed")){
                            evaluationAvailable = true;
                            tv_btn.setVisibility(View.VISIBLE);
                            tv_btn.setText("快来给本节课做个评价吧");
                        }
                        if(lessonQuestionnaire != null && lessonQuestionnaire.current_status.equalsIgnoreCase("completed")){
                            evaluationAvailable = true;
                            tv_btn.setVisibility(View.VISIBLE);
                            tv_btn.setText("已评价");
                        }
                        // A pending or failed status, or a missing questionnaire with
                        // show_evaluation set, only shows the button, leaving its text and
                        // evaluationAvailable unchanged. On a first load with status failed,
                        // evaluationAvailable stays false, so a tap calls submitLessonAttendance.
                        if((lessonQuestionnaire == null && items.show_evaluation) ||
                                (lessonQuestionnaire != null && (lessonQuestionnaire.current_status.equalsIgnoreCase("pending")
                                        || lessonQuestionnaire.current_status.equalsIgnoreCase("failed")))){
                            tv_btn.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }
}
