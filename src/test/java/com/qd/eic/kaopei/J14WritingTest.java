/*
 * Robolectric tests cover the IELTS writing bank against an ApiServer seeded from writing.json:
 * the category proportion chart and task list, a task's page, and the answer sheet whose text
 * controls the save button. writingBank() logs in and opens the tool, task() taps the first row
 * and opens the screen it started, and write() fills the sheet and cancels it. A test can replace
 * one route's answer with server.answer before the screen that calls that route opens.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J14: the IELTS writing bank with its category chart, a task, and an answer written and submitted. */
@RunWith(RobolectricTestRunner.class)
public class J14WritingTest {
    /**
     * A new server is made for each test, so request lookups see only that test's traffic.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J14WritingTest/writing.json");
    }

    @After
    public void stop() {
        server.stop();
    }

    Activity writingBank() throws Exception {
        StandIn.logIn();
        // Tab index 4 and the R.id.rv_tools_5 grid locate the writing tool, where the speaking
        // bank uses 0 and R.id.rv_tools.
        return StandIn.openTool(server, 4, R.id.rv_tools_5, "雅思写作题库");
    }

    Activity task(Activity bank) throws Exception {
        ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // StandIn.open receives the started intent unchanged, so the task page gets whatever
        // extras the row set.
        return StandIn.open(server, StandIn.next(bank));
    }

    /** Types into the answer sheet and closes it the way the user does (back / outside). */
    static void write(Activity task, String text) {
        // Each call opens a fresh sheet, and getLatestDialog picks that newest one.
        task.findViewById(R.id.iv_edit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.deedEd)).setText(text);
        // cancel() stands for back or an outside tap, the way a user closes the sheet; idling the
        // looper afterwards lets the page update iv_save before the caller asserts.
        sheet.cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writeAnAnswerToATaskAndSubmitIt() throws Exception {
        Activity bank = writingBank();
        String shown = StandIn.texts(bank);
        // Each chart category is shown as its name followed by its percentage, and /30 is a
        // counter suffix from the seeded data.
        assertTrue(shown, shown.contains("教育类 40%") && shown.contains("科技类 35%") && shown.contains("Online education"));
        assertTrue(shown, shown.contains("/30"));
        Activity task = task(bank);
        assertTrue(StandIn.texts(task).contains("Online education"));
        // Opening the task ends with a request carrying relationId 601, the task's id.
        assertEquals("601", StandIn.last(server).param("relationId"));

        // Empty text is the edge case: closing the sheet with nothing typed must not offer saving.
        write(task, "");
        assertEquals(View.GONE, task.findViewById(R.id.iv_save).getVisibility());
        // write() clicks iv_edit again, so the throttle window left by the first click is waited
        // out.
        StandIn.waitOutThrottle();
        write(task, "Some people think online courses are better.");
        assertEquals(View.VISIBLE, task.findViewById(R.id.iv_save).getVisibility());
        task.findViewById(R.id.iv_save).performClick();
        StandIn.settle(server);
        // Submitting sends the answer with relationId 601 and platform 2, hides save again, and
        // the record list is fetched last.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = StandIn.json(StandIn.sent(server, "/api/ielts/record/submitAnswer").get(0).body);
        assertEquals("Some people think online courses are better.", sent.get("answer").getAsString());
        assertEquals("601", sent.get("relationId").getAsString());
        assertEquals(2, sent.get("platform").getAsInt());
        assertEquals(View.GONE, task.findViewById(R.id.iv_save).getVisibility());
        assertEquals("/api/ielts/record/list", StandIn.last(server).path);
    }

    @Test
    public void taskTypeTabReloadsChartAndListForThatType() throws Exception {
        Activity bank = writingBank();
        // Stubbed before the tab click, with the exact query key token t and typeId 2; the two
        // categories must fully replace the first type's chart.
        server.answer("GET /api/ielts/list/proportion?token=t&typeId=2", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"results\":"
                + "[{\"id\":31,\"name\":\"流程图\",\"proportion\":\"60%\"},{\"id\":32,\"name\":\"地图\",\"proportion\":\"40%\"}]}");
        bank.findViewById(R.id.tv_tab_2).performClick();
        StandIn.settle(server);
        // The task list is fetched again for type 2 with labelId 0.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/ielts/list/writing")
                && "2".equals(r.param("typeId")) && "0".equals(r.param("labelId"))));
        String shown = StandIn.texts(bank);
        assertTrue(shown, shown.contains("流程图 60%") && shown.contains("地图 40%") && !shown.contains("教育类 40%"));
        // Tab selection is exclusive: turning tab 2 on turns tab 1 off.
        assertTrue(bank.findViewById(R.id.tv_tab_2).isSelected() && !bank.findViewById(R.id.tv_tab_1).isSelected());
    }

    @Test
    public void refusedTaskIsToldAndClosed() throws Exception {
        // A detail answer with succ false makes the page toast its msg and finish, and the record
        // list is never requested.
        server.answer("GET /api/ielts/writing/detail", "{\"succ\":false,\"code\":400,\"msg\":\"题目已下架\",\"results\":null}");
        Activity task = task(writingBank());
        assertEquals("题目已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
        assertTrue(StandIn.sent(server, "/api/ielts/record/list").isEmpty());
    }
}
