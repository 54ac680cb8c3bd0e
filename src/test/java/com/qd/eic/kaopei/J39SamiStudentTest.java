/*
 * Exercises the Sami student screens against a local ApiServer whose answers are given inline as
 * JSON keyed by "METHOD path", with samiStudent standing in for the session a successful sign-in
 * leaves behind. Each test opens a screen, checks the text it rendered, taps through, and inspects
 * the next Intent's extras or the bodies the screen sent. The Student role, token sami-t and
 * student code S9 set in the session are what the request assertions expect, so samiStudent runs
 * before any screen opens. Route keys that carry a date are built from the current calendar, so
 * they match whatever day the tests run.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.dialog.SaveImageDialog2;
import com.qd.eic.kaopei.dialog.ScorePointsDialog;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.sami.QuestionnaireDetailsSaActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.SubmitWorkActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.MyBadgeActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ArrangementActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.MyHomeworkActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ResearchActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ScheduleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.ApiServer;

/** J39: the Sami student's schedule and lesson, homework, course evaluation and badges. */
@RunWith(RobolectricTestRunner.class)
public class J39SamiStudentTest {
    /**
     * Set at the start of each test and read by stop.
     */
    private ApiServer server;

    /**
     * Shuts the server after each test, passed or failed.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** The Sami session that IndexActivity leaves behind for a student. */
    static void samiStudent() {
        J38SamiSignInTest.logIn(false);
        SamiSession.getInstance().setToken("sami-t");
        // Built from the same JSON the J38 login answer uses, so student code S9 and the token
        // agree across both suites.
        SamiSession.getInstance().setUser(new Gson().fromJson(
                J38SamiSignInTest.samiUser("{\"id\":1,\"name\":\"Student\"}"), UserSamiBean.class));
    }

    /**
     * day > 0 picks that day of the current month, anything else today's date; Calendar months are
     * zero-based, hence the +1. Example: day 1 in May gives yyyy0501.
     */
    static String today(int day) {
        Calendar now = Calendar.getInstance();
        return String.format("%04d%02d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                day > 0 ? day : now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Left without its closing brace so each test can add fields such as lesson_content or
     * show_evaluation before closing it. position 3 of total_cs_item_count 12 renders as 听力(3/12).
     */
    static final String LESSON = "{\"code\":\"L1\",\"curricula_code\":\"C1\",\"class_name\":\"雅思精品班\","
            + "\"curricula_name\":\"听力\",\"position\":3,\"total_cs_item_count\":12,\"display_datetime\":\"周一 09:30\","
            + "\"start_at\":\"2024-05-06 09:30:00\",\"end_at\":\"2024-05-06 11:30:00\",\"teacher_name\":\"王老师\"";

    /**
     * One single-choice question with two options; the ids q1, o1 and o2 are what the answer
     * assertions refer to.
     */
    static final String QUESTIONS = "{\"succ\":true,\"code\":200,\"results\":{\"Title\":\"课程满意度\",\"Remark\":\"请如实填写\","
            + "\"QuestionList\":[{\"Id\":\"q1\",\"Title\":\"老师讲得清楚吗\",\"QuestionTypeName\":\"单选题\","
            + "\"OptionList\":[{\"Id\":\"o1\",\"Title\":\"清楚\"},{\"Id\":\"o2\",\"Title\":\"一般\"}]}]}}";

    @Test
    public void scheduleShowsTheDaysLessonThenTheLessonOpensItsEvaluation() throws Exception {
        // The list route is keyed with today's date and the exact query, so the schedule must ask
        // for today's lessons with role student, student code S9 and per_page 500 to receive the
        // lesson. The detail route closes LESSON after adding content and a not_completed
        // questionnaire.
        server = StandIn.server("{\"GET /api/paike/cs_items?lesson_date=" + today(0)
                + "&student_code=S9&role=student&per_page=500\":[" + LESSON + "}],"
                + "\"GET /api/sami/lessons/timetable_date_list\":{\"date_list\":[]},"
                + "\"GET /api/paike/cs_items/L1\":" + LESSON + ",\"lesson_content\":{\"content\":\"Section 3 精听\"},"
                + "\"lesson_questionnaire\":{\"id\":77,\"eic_questionnaire_id\":\"P5\",\"current_status\":\"not_completed\"}}}");
        samiStudent();

        ScheduleActivity schedule = StandIn.open(server, ScheduleActivity.class, null);
        // The time range comes from start_at and end_at, 09:30 to 11:30.
        assertTrue(StandIn.texts(schedule), StandIn.texts(schedule).contains("09:30-11:30 | 雅思精品班 | 听力(3/12) | 王老师 | 周一 09:30"));

        // Tapping row 0 yields an Intent carrying the lesson code.
        Intent lesson = StandIn.tapRow(server, schedule, R.id.recycler_view, 0);
        assertEquals("L1", lesson.getStringExtra("paike_cs_item_code"));
        ArrangementActivity arrangement = StandIn.open(server, ArrangementActivity.class, lesson);
        assertTrue(StandIn.texts(arrangement), StandIn.texts(arrangement).contains("雅思精品班 | 课程名称: 听力 | 上课时间: 周一 09:30"));
        assertTrue(StandIn.texts(arrangement).contains("上课时间: 周一 09:30 | Section 3 精听 | 快来给本节课做个评价吧"));

        // With the questionnaire not completed, the button opens the evaluation and passes the
        // questionnaire's eic id, its Sami id 77 and the lesson code.
        arrangement.findViewById(R.id.tv_btn).performClick();
        Intent evaluation = StandIn.next(arrangement);
        assertEquals(QuestionnaireDetailsSaActivity.class.getName(), evaluation.getComponent().getClassName());
        assertEquals("P5", evaluation.getStringExtra("eic_questionnaire_id"));
        assertEquals(77, evaluation.getIntExtra("samiId", 0));
        assertEquals("L1", evaluation.getStringExtra("lesson_code"));
    }

    @Test
    public void tappingADayAsksForThatDaysLessonsAndNamesItsWeekday() throws Exception {
        // Routes keyed without a query answer any day, so every day's lessons come back empty.
        server = StandIn.server("{\"GET /api/sami/lessons/timetable_date_list\":{\"date_list\":[]},\"GET /api/paike/cs_items\":[]}");
        samiStudent();
        ScheduleActivity schedule = StandIn.open(server, ScheduleActivity.class, null);

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        RecyclerView days = schedule.findViewById(R.id.recycler_calender);
        // The grid starts on Monday: DAY_OF_WEEK runs 1 (Sunday) to 7, and (d + 5) % 7 is the
        // number of blank cells before the 1st. Example: a month starting on Wednesday (4) has (4
        // + 5) % 7 = 2 blanks, so child 2 is day 1; Monday (2) gives 0 and Sunday (1) gives 6.
        int blanks = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        days.getChildAt(blanks).performClick();
        StandIn.settle(server);
        assertEquals("1", ((TextView) schedule.findViewById(R.id.tv_day)).getText().toString());
        // Names are indexed from Sunday to match DAY_OF_WEEK - 1.
        assertEquals(new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[first.get(Calendar.DAY_OF_WEEK) - 1],
                ((TextView) schedule.findViewById(R.id.tv_week)).getText().toString());
        // The tapped day is asked for as the 1st of the current month.
        assertEquals(today(1), StandIn.last(server).param("lesson_date"));
    }

    @Test
    public void lessonWithoutEvaluationSubmitsAttendanceAndReloads() throws Exception {
        // show_evaluation is true and there is no questionnaire, so the button posts attendance
        // instead of opening a screen.
        server = StandIn.server("{\"GET /api/paike/cs_items/L1\":" + LESSON + ",\"show_evaluation\":true},"
                + "\"POST /api/sami/lessons/course_evaluation\":{}}");
        samiStudent();
        Intent lesson = new Intent().putExtra("paike_cs_item_code", "L1").putExtra("courseId", "C1");
        ArrangementActivity arrangement = StandIn.open(server, ArrangementActivity.class, lesson);

        arrangement.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        assertNull(StandIn.next(arrangement));
        // Request 0 is the lesson load, 1 the attendance post and 2 the reload of the same lesson.
        ApiServer.Recorded attendance = server.requests().get(1);
        assertEquals("POST /api/sami/lessons/course_evaluation", attendance.method + " " + attendance.path);
        assertEquals("L1", attendance.param("cs_item_code"));
        assertEquals("/api/paike/cs_items/L1", server.requests().get(2).path);
    }

    @Test
    public void evaluationListOpensTheQuestionnaireWhichChecksAndSendsTheAnswers() throws Exception {
        // Only page 1 of not_completed questionnaires is answered, so the list must ask for
        // exactly that.
        server = StandIn.server("{\"GET /api/sami/lesson_questionnaires?page=1&per_page=10&status=not_completed\":"
                + "[{\"id\":77,\"curricula_name\":\"听力\",\"lesson_duration\":\"2.00\",\"lesson_code\":\"L1\",\"eic_questionnaire_id\":\"P5\"}],"
                + "\"GET /api/WenJuan/ProjectDetails\":" + QUESTIONS + ","
                + "\"POST /api/WenJuan/SubmitAnswer\":{\"succ\":true,\"code\":200,\"data\":{\"reward_point\":5}}}");
        samiStudent();
        ResearchActivity research = StandIn.open(server, ResearchActivity.class, null);
        assertTrue(StandIn.texts(research), StandIn.texts(research).contains("听力 | 2.00 | 去评价"));

        QuestionnaireDetailsSaActivity questionnaire = StandIn.open(server, QuestionnaireDetailsSaActivity.class,
                StandIn.tapRow(server, research, R.id.recycler_view, 0));
        assertTrue(StandIn.texts(questionnaire), StandIn.texts(questionnaire).contains("课程满意度 | 请如实填写 | 1.老师讲得清楚吗 | 清楚 | 一般 | 提交"));

        questionnaire.findViewById(R.id.tv_commit).performClick();
        // Submitting with a question unanswered is refused locally with a toast naming it.
        assertEquals("未作答:老师讲得清楚吗", ShadowToast.getTextOfLatestToast());

        // The options sit in a nested RecyclerView inside the first question's row.
        RecyclerView options = ((RecyclerView) questionnaire.findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.recycler_view);
        options.getChildAt(0).performClick();
        // Waits out the click throttle so the second submit tap is not dropped.
        StandIn.waitOutThrottle();
        questionnaire.findViewById(R.id.tv_commit).performClick();
        StandIn.settle(server);
        JsonObject sent = StandIn.json(StandIn.sent(server, "/api/WenJuan/SubmitAnswer").get(0).body);
        // AnswerDataJson is a JSON array sent as a string, so it is parsed a second time.
        JsonArray answers = JsonParser.parseString(sent.get("AnswerDataJson").getAsString()).getAsJsonArray();
        assertEquals("q1", answers.get(0).getAsJsonObject().get("QuestionId").getAsString());
        assertEquals("o1", answers.get(0).getAsJsonObject().get("OptionId").getAsString());
        assertEquals("P5", sent.get("ProjectId").getAsString());
        // NodeGuid carries the lesson code and Field1 the student code; the callback data holds
        // the Sami questionnaire id 77 and a Token-prefixed Authorization built from the session
        // token.
        assertEquals("L1", sent.get("NodeGuid").getAsString());
        assertEquals("S9", sent.get("Field1").getAsString());
        assertEquals(77, sent.getAsJsonObject("CallBackData").get("questionnaire_id").getAsInt());
        assertEquals("Token sami-t", sent.getAsJsonObject("callBackHeaders").get("Authorization").getAsString());
        // The reply's reward_point 5 is shown in a points dialog.
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points instanceof ScorePointsDialog && points.isShowing());
        assertEquals("恭喜获得5积分", ((TextView) points.findViewById(R.id.tvPoints)).getText().toString());
    }

    @Test
    public void answeredQuestionnaireIsClosedForASecondSubmit() throws Exception {
        // Saved answers for q1 mark the questionnaire as already submitted.
        server = StandIn.server("{\"GET /api/WenJuan/ProjectDetails\":" + QUESTIONS + ","
                + "\"GET /api/WenJuan/ProjectUserAnswerInfo\":{\"succ\":true,\"code\":200,\"results\":{\"data\":"
                + "[{\"QuestionId\":\"q1\",\"OptionId\":\"o2\",\"Content\":\"\"}]}}}");
        samiStudent();
        Intent intent = new Intent().putExtra("eic_questionnaire_id", "P5").putExtra("lesson_code", "L1").putExtra("samiId", 77);
        QuestionnaireDetailsSaActivity questionnaire = StandIn.open(server, QuestionnaireDetailsSaActivity.class, intent);
        assertEquals("已提交", ((TextView) questionnaire.findViewById(R.id.tv_commit)).getText().toString());
        // Request 0 loads the questionnaire; request 1 looks up earlier answers by project, lesson
        // as node, and student code.
        ApiServer.Recorded lookup = server.requests().get(1);
        assertEquals("P5|L1|S9", lookup.param("projectId") + "|" + lookup.param("nodeId") + "|" + lookup.param("Field1"));

        questionnaire.findViewById(R.id.tv_commit).performClick();
        StandIn.settle(server);
        // A second submit is refused locally: the toast shows and the count stays at 2, so nothing
        // was posted.
        assertEquals("您暂无提交该问卷权限或问卷已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests().size());
    }

    @Test
    public void questionnaireWithoutSavedAnswersStaysOpenForTheSubmit() throws Exception {
        server = StandIn.server("{\"GET /api/WenJuan/ProjectDetails\":" + QUESTIONS + ","
                + "\"GET /api/WenJuan/ProjectUserAnswerInfo\":{\"succ\":true,\"code\":200,\"results\":{\"data\":[]}}}");
        samiStudent();
        Intent intent = new Intent().putExtra("eic_questionnaire_id", "P5").putExtra("lesson_code", "L1").putExtra("samiId", 77);
        QuestionnaireDetailsSaActivity questionnaire = StandIn.open(server, QuestionnaireDetailsSaActivity.class, intent);
        assertEquals("提交", ((TextView) questionnaire.findViewById(R.id.tv_commit)).getText().toString());
    }

    @Test
    public void homeworkOpensTheTaskAndSendsTheAnswerWrittenUnder我的作业() throws Exception {
        server = StandIn.server("{\"GET /api/sami/lessons/homework_todo_list\":[{\"code\":\"H1\",\"curricula_name\":\"写作\","
                + "\"lesson_duration\":\"2.00\"}],"
                + "\"GET /api/sami/homeworks/H1\":{\"id\":55,\"content\":\"写一篇小作文\",\"student\":{\"name\":\"Amy\"},"
                + "\"lesson\":{\"curricula_name\":\"写作课\",\"lesson_duration\":\"2.00\"}},"
                + "\"POST /api/sami/homework_submissions\":{\"id\":9}}");
        samiStudent();
        MyHomeworkActivity list = StandIn.open(server, MyHomeworkActivity.class, null);
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("待完成 | 已完成 | 写作 | 2.00 | 去完成"));

        Intent task = StandIn.tapRow(server, list, R.id.recycler_view, 0);
        // type and type1 are read with different defaults (0 and -1), so the values 1 and 0 prove
        // both extras were set.
        assertEquals("H1|1|0", task.getStringExtra("code") + "|" + task.getIntExtra("type", 0) + "|" + task.getIntExtra("type1", -1));
        SubmitWorkActivity work = StandIn.open(server, SubmitWorkActivity.class, task);
        assertTrue(StandIn.texts(work), StandIn.texts(work).contains("Amy | 写作课 | 课时：2.00 | 作业要求 | 我的作业 | 作业要求 | 写一篇小作文"));

        ((RecyclerView) work.findViewById(R.id.rv_tab)).getChildAt(1).performClick();
        work.findViewById(R.id.tv_commit).performClick();
        // No content and no attachment is refused before any request.
        assertEquals("请填写作业内容或添加附件", ShadowToast.getTextOfLatestToast());
        ((EditText) work.findViewById(R.id.et_question)).setText("My essay");
        StandIn.waitOutThrottle();
        work.findViewById(R.id.tv_commit).performClick();
        StandIn.settle(server);
        JsonObject sent = StandIn.json(StandIn.last(server).body);
        // The submission carries the homework id 55 from the detail reply, not its code H1.
        assertEquals(55, sent.get("homework_id").getAsInt());
        assertEquals("My essay", sent.get("content").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(work.isFinishing());
    }

    @Test
    public void badgesCountTheirTotalAndACertificateOpensItsImage() throws Exception {
        server = StandIn.server("{\"GET /api/sami/badge_records/student_index\":{\"badges\":[{\"name\":\"勤奋之星\",\"count\":2},"
                + "{\"name\":\"进步之星\",\"count\":3}]},"
                + "\"GET /api/sami/class_certificates/search\":[{\"class_name\":\"雅思精品班\",\"created_at\":\"2024-05-01T10:00:00\","
                + "\"image_url\":\"http://127.0.0.1:9/c.png\"}]}");
        samiStudent();
        MyBadgeActivity badges = StandIn.open(server, MyBadgeActivity.class, null);
        // The total is the sum of the badge counts, 2 + 3 = 5.
        assertTrue(StandIn.texts(badges), StandIn.texts(badges).contains("我的徽章 | 5 | 枚成就徽章"));
        assertTrue(StandIn.texts(badges).contains("勤奋之星") && StandIn.texts(badges).contains("进步之星"));

        // tv_type_2 switches to certificates, which are loaded then.
        badges.findViewById(R.id.tv_type_2).performClick();
        StandIn.settle(server);
        assertTrue(StandIn.texts(badges), StandIn.texts(badges).contains("我的证书 | 1 | 张证书"));
        // The date part of created_at appears in the certificate title.
        assertTrue(StandIn.texts(badges).contains("结课证书（2024-05-01结课）"));
        ((RecyclerView) badges.findViewById(R.id.recycler_view_1)).getChildAt(0).performClick();
        // Tapping a certificate opens the image dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageDialog2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
