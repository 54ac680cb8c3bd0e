/*
 * Tests the staff flow for completing case records: a list split by review state, and an edit form
 * that checks fields, picks values, uploads an offer image and saves. The staff user logged in
 * before each test carries an email, which the list sends to fetch that user's cases. Each tap on
 * 提交 first waits out a one-per-second tap guard. Refusals are checked by the toast text and by the
 * request count staying the same, successes by the JSON body posted to EditCaseBase.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.ui.activity.tools.PerfectCaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.PerfectCaseListActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J23 (staff): cases to complete by state, completing one (checks, pickers, offer image, save). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J23PerfectCaseTest {
    /**
     * Exactly 50 characters, the least the long texts accept; FIFTY.substring(1) gives the
     * 49-character text that is refused.
     */
    private static final String FIFTY = "学生本科就读于复旦大学经济学院，成绩优异，绩点位列年级前百分之十，曾参与两项科研项目并发表论文一篇。";

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J23PerfectCaseTest/data.json");
        // This email is what the list sends as its email parameter.
        StandIn.logIn("{\"eicPassId\":\"p7\",\"isEicEmpe\":true,\"email\":\"gu@eic.example\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 案例完善 as the staff tool opens it: open a case, a missing title is refused, then it is saved. */
    @Test
    public void staffCompletesACase() throws Exception {
        Activity list = StandIn.open(server, PerfectCaseListActivity.class, null);
        ApiServer.Recorded mine = StandIn.last(server, "GET", "/api/CmsCaseBase/GetCmsCaseBaseList");
        assertEquals("gu@eic.example", mine.param("email"));
        // The list opens on the state-2 tab, and the case tapped from it starts the editor with
        // status 2.
        assertEquals("2", mine.param("state"));
        StandIn.tapText(list, "UCL录取");
        Intent next = StandIn.next(list);
        assertEquals(2, next.getIntExtra("status", -1));

        Activity edit = StandIn.open(server, PerfectCaseActivity.class, next);
        assertTrue(StandIn.texts(edit).contains("伦敦大学学院"));
        // A blank title is the first check to fail, with a toast and no save.
        text(edit, R.id.T_Title, "");
        save(edit);
        assertEquals("请填写捷报标题", ShadowToast.getTextOfLatestToast());

        text(edit, R.id.T_Title, "恭喜陈同学斩获UCL offer");
        // Both long texts are set to the full 50 characters so the checks after the title pass.
        text(edit, R.id.T_BackgroundAnalyisText, FIFTY);
        text(edit, R.id.T_ConsultantEvaluationText, FIFTY);
        save(edit);
        StandIn.settle(server);
        JsonObject saved = StandIn.json(StandIn.last(server, "POST", "/api/CmsCaseBase/EditCaseBase").body);
        assertEquals("恭喜陈同学斩获UCL offer", saved.get("T_Title").getAsString());
        // Fields not typed here, such as the former school, are sent as they were loaded.
        assertEquals("复旦大学", saved.get("T_OldSchoolName").getAsString());
        // A successful save closes the editor.
        assertTrue(edit.isFinishing());
        // the list hears of it and asks again
        java.util.List<ApiServer.Recorded> all = server.requests();
        assertTrue(all.indexOf(StandIn.last(server, "GET", "/api/CmsCaseBase/GetCmsCaseBaseList"))
                > all.indexOf(StandIn.last(server, "POST", "/api/CmsCaseBase/EditCaseBase")));
    }

    /** The checks run in the screen's order, down to the 50-character texts (49 is refused). */
    @Test
    public void requiredFieldsInOrder() throws Exception {
        // Case 88 with status 2 opens editable and filled, so each check below is reached by
        // blanking one field and restoring it before the next.
        Activity edit = open("88", 2);
        text(edit, R.id.T_OldMajorName, "");
        refusedWith(edit, "请填写原就读专业");
        text(edit, R.id.T_OldMajorName, "经济学");
        text(edit, R.id.T_LanguageValue, "");
        refusedWith(edit, "请填写语言考试分数");
        text(edit, R.id.T_LanguageValue, "7.5");
        // substring(1) leaves 49 characters, one short of the minimum.
        text(edit, R.id.T_BackgroundAnalyisText, FIFTY.substring(1));
        refusedWith(edit, "背景分析字数未满50个字");
        text(edit, R.id.T_BackgroundAnalyisText, FIFTY);
        // With the background at 50, the next check in order, the consultant evaluation, refuses.
        refusedWith(edit, "顾问点评字数未满50个字");
    }

    /** A picked exam type and an uploaded offer image are what is saved; without an upload the image is gone. */
    @Test
    public void pickerAndOfferImageReachTheSavedCase() throws Exception {
        Activity edit = open("88", 2);
        // The loaded case already has an offer image, so its frame rl_img shows.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_img).getVisibility());
        edit.findViewById(R.id.rl_T_LanguageType1).performClick();
        StandIn.pick("托福");
        assertEquals("托福", ((TextView) edit.findViewById(R.id.T_LanguageType1)).getText().toString());

        // Deleting the image brings up the upload area ll_up.
        edit.findViewById(R.id.iv_del).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_up).getVisibility());
        edit.findViewById(R.id.ll_up).performClick();
        File photo = StandIn.photo("offer");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The picked file is uploaded with fileType 1 under its own file name.
        StandIn.pickMedia(edit, media);
        StandIn.settle(server);
        ApiServer.Recorded upload = StandIn.last(server, "POST", "/api/v1/UpFile");
        assertEquals("1", upload.param("fileType"));
        assertTrue(upload.body.contains("filename=\"" + photo.getName() + "\""));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_img).getVisibility());

        text(edit, R.id.T_BackgroundAnalyisText, FIFTY);
        text(edit, R.id.T_ConsultantEvaluationText, FIFTY);
        save(edit);
        StandIn.settle(server);
        JsonObject saved = StandIn.json(StandIn.last(server, "POST", "/api/CmsCaseBase/EditCaseBase").body);
        assertEquals("托福", saved.get("T_LanguageType1").getAsString());
        // T_Notice holds the image address the upload answered with, not the deleted one.
        assertEquals("https://img.example/new-offer.png", saved.get("T_Notice").getAsString());
    }

    /** Other state tabs; an audited case (status 1) is read-only; a refused case closes with its message. */
    @Test
    public void stateTabsAuditedAndRefusedCases() throws Exception {
        Activity list = StandIn.open(server, PerfectCaseListActivity.class, null);
        // Each state tab reloads the list with its own state: 待审核 sends 0, 已审核 1, and the opening
        // tab 2.
        StandIn.tapText(list, "待审核");
        StandIn.settle(server);
        assertEquals("0", StandIn.last(server, "GET", "/api/CmsCaseBase/GetCmsCaseBaseList").param("state"));
        StandIn.tapText(list, "已审核");
        StandIn.settle(server);
        assertEquals("1", StandIn.last(server, "GET", "/api/CmsCaseBase/GetCmsCaseBaseList").param("state"));

        Activity audited = open("88", 1);
        // Status 1 makes fields non-focusable, so an audited case cannot be typed into; the same
        // case with status 2 stays focusable.
        assertFalse(audited.findViewById(R.id.T_Title).isFocusable());
        assertTrue(open("88", 2).findViewById(R.id.T_Title).isFocusable());

        Activity refused = open("89", 2);
        // Case 89 is refused: its message shows as a toast and the editor finishes.
        assertEquals("无权查看该案例", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    /**
     * Opens the editor with the two extras the list passes: id as a string and status as an int.
     */
    private Activity open(String id, int status) throws Exception {
        return StandIn.open(server, PerfectCaseActivity.class, new Intent().putExtra("id", id).putExtra("status", status));
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Taps 提交 (it takes one tap a second). */
    private static void save(Activity edit) throws InterruptedException {
        // Waits first so the guard left by an earlier tap does not swallow this one.
        StandIn.waitOutThrottle();
        edit.findViewById(R.id.tv_update).performClick();
    }

    private void refusedWith(Activity edit, String message) throws Exception {
        // A refused save must add no request, even after settle.
        int before = server.requests().size();
        save(edit);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        StandIn.settle(server);
        assertEquals(before, server.requests().size());
    }

}
