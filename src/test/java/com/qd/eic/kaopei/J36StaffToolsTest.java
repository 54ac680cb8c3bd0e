/*
 * Covers two staff office tools reached from rv_tools_1 on main tab 4. The guide list opens its
 * rows in a PDF reader that saves the downloaded file to the cache dir. A questionnaire loads its
 * questions through its eqSystemId and submits the answers. Each test builds its own server, from
 * start.json with added answers or from inline JSON, and logs in through
 * J38SamiSignInTest.logIn(true). Both questionnaire tests share QUESTIONS: a single open-text
 * question with no options.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.dialog.ScorePointsDialog;
import com.qd.eic.kaopei.ui.activity.PdfActivity;
import com.qd.eic.kaopei.ui.activity.user.GuideListActivity;
import com.qd.eic.kaopei.ui.activity.user.QuestionnaireActivity;
import com.qd.eic.kaopei.ui.activity.user.QuestionnaireDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ApiServer;

/** J36: the staff office tools 操作指南 (guides read as PDF) and 调查问卷 (questionnaires). */
@RunWith(RobolectricTestRunner.class)
public class J36StaffToolsTest {
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The one question is of type 问答题, so it is answered in a text field and has no options.
     */
    static final String QUESTIONS = "{\"succ\":true,\"code\":200,\"results\":{\"Title\":\"员工满意度\",\"Remark\":\"匿名填写\","
            + "\"QuestionList\":[{\"Id\":\"q1\",\"Title\":\"你的建议\",\"QuestionTypeName\":\"问答题\",\"OptionList\":[]}]}}";

    @Test
    public void guidesListOpensTheGuideAsADownloadedPdf() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // The first guide's Content points back at this server so the reader can download it; the
        // second guide's Content is empty.
        server.answer("GET /api/WorkingManual?page=1&limit=10", "{\"succ\":true,\"code\":200,\"data\":[{\"Id\":\"0741c864-3692-43e4-8790-fd2fe3c1846d\",\"Title\":\"新员工手册\","
                + "\"Content\":\"http://" + server.address() + "/files/manual.pdf\"},{\"Id\":\"5e0c2a1b-77d4-4c39-9a51-3f1d2b7e8c90\",\"Title\":\"报销流程\",\"Content\":\"\"}]}");
        // The file is answered as a JSON string, and the saved bytes are its text without the
        // quotes.
        server.answer("GET /files/manual.pdf", "\"%PDF-1.4 manual\"");
        J38SamiSignInTest.logIn(true);

        Intent guides = StandIn.tapTool(server, 4, R.id.rv_tools_1, "操作指南");
        GuideListActivity list = StandIn.open(server, GuideListActivity.class, guides);
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("员工操作指南 | 新员工手册 | 报销流程"));

        Intent pdf = StandIn.tapRow(server, list, R.id.recycler_view, 0);
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("新员工手册", pdf.getStringExtra("title"));
        PdfActivity reader = StandIn.launch(PdfActivity.class, pdf);
        // The file is named after the title; await polls until it exists, then settle lets the
        // download finish before the bytes are read.
        File saved = new File(reader.getCacheDir(), "新员工手册");
        StandIn.await(saved::exists);
        StandIn.settle(server);
        assertEquals("%PDF-1.4 manual", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void questionnaireIsAnsweredAndSentForTheStaffMember() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        server.answer("GET /api/Questionnaire?page=1&limit=10", "{\"succ\":true,\"code\":200,\"data\":[{\"id\":\"Q1\",\"title\":\"员工满意度调查\","
                + "\"endTime\":\"2030-01-31T00:00:00\"}]}");
        // The questionnaire's eqSystemId, P9, is what the details screen sends as projectId to
        // ProjectDetails.
        server.answer("GET /api/Questionnaire/Q1", "{\"succ\":true,\"code\":200,\"data\":{\"id\":\"Q1\",\"eqSystemId\":\"P9\"}}");
        server.answer("GET /api/WenJuan/ProjectDetails", QUESTIONS);
        server.answer("POST /api/WenJuan/SubmitAnswer", "{\"succ\":true,\"code\":200,\"data\":{\"reward_point\":10}}");
        J38SamiSignInTest.logIn(true);

        QuestionnaireActivity list = StandIn.open(server, QuestionnaireActivity.class,
                StandIn.tapTool(server, 4, R.id.rv_tools_1, "调查问卷"));
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("员工满意度调查"));
        // endTime is shown without seconds and with a space in place of the T.
        assertTrue(StandIn.texts(list).contains("2030-01-31 00:00"));

        Intent open = StandIn.tapRow(server, list, R.id.recycler_view, 0);
        assertEquals("Q1", open.getStringExtra("id"));
        QuestionnaireDetailsActivity details = StandIn.open(server, QuestionnaireDetailsActivity.class, open);
        assertTrue(StandIn.texts(details), StandIn.texts(details).contains("员工满意度 | 匿名填写 | 你的建议"));
        assertEquals("P9", StandIn.sent(server, "/api/WenJuan/ProjectDetails").get(0).param("projectId"));

        details.findViewById(R.id.tv_commit).performClick();
        // With the only question left empty, the submit is refused by a toast that names the
        // question.
        assertEquals("未作答:你的建议", ShadowToast.getTextOfLatestToast());
        RecyclerView questions = details.findViewById(R.id.recycler_view);
        ((EditText) questions.getChildAt(0).findViewById(R.id.et_info)).setText("多组织培训");
        StandIn.waitOutThrottle();
        details.findViewById(R.id.tv_commit).performClick();
        StandIn.settle(server);
        JsonObject sent = StandIn.json(StandIn.last(server).body);
        JsonArray answers = JsonParser.parseString(sent.get("AnswerDataJson").getAsString()).getAsJsonArray();
        assertEquals("多组织培训", answers.get(0).getAsJsonObject().get("Content").getAsString());
        // ProjectId comes from eqSystemId, NodeGuid from the questionnaire id, and Field1 is u1.
        assertEquals("P9|Q1|u1", sent.get("ProjectId").getAsString() + "|" + sent.get("NodeGuid").getAsString()
                + "|" + sent.get("Field1").getAsString());
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points instanceof ScorePointsDialog && points.isShowing());
        // The reward dialog shows the reward_point of 10 from the submit answer.
        assertEquals("恭喜获得10积分", ((TextView) points.findViewById(R.id.tvPoints)).getText().toString());
    }

    @Test
    public void anEndedQuestionnaireRefusesTheSubmit() throws Exception {
        // Inline JSON keyed by method and path; isEnd true marks this questionnaire as ended.
        server = StandIn.server("{\"GET /api/Questionnaire/Q2\":{\"succ\":true,\"code\":200,\"data\":{\"id\":\"Q2\",\"eqSystemId\":\"P9\","
                + "\"isEnd\":true}},\"GET /api/WenJuan/ProjectDetails\":" + QUESTIONS + "}");
        J38SamiSignInTest.logIn(true);
        QuestionnaireDetailsActivity details = StandIn.open(server, QuestionnaireDetailsActivity.class,
                new Intent().putExtra("id", "Q2"));
        // The commit button reads 已结束 and still refuses a tap with a toast.
        assertEquals("已结束", ((TextView) details.findViewById(R.id.tv_commit)).getText().toString());
        details.findViewById(R.id.tv_commit).performClick();
        assertEquals("您暂无提交该问卷权限或问卷已过期", ShadowToast.getTextOfLatestToast());
    }
}
