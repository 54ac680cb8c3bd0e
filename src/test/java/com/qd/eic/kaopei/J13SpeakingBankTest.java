/*
 * Robolectric tests drive the IELTS speaking bank against an ApiServer seeded from bank.json, with
 * StandIn.Microphone shadowing the microphone. Each test starts its own server in start and stops
 * it in stop, so assertions only see requests sent during that test. The helpers are meant to be
 * called in order: bank() logs in and opens the tool, question() taps the first row and opens the
 * details with the intent that row started, and record() drives the hold-to-record gesture. After
 * each step the tests read back the requests the server recorded and check what the screens show.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.dialog.SpeechEvaluationDialog;
import com.qd.eic.kaopei.ui.activity.tools.speaking.SpeakingDetailsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J13: the IELTS speaking bank, a question's practice recorded through the TAI SDK and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Microphone.class)
public class J13SpeakingBankTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J13SpeakingBankTest/bank.json");
    }

    @After
    public void stop() {
        server.stop();
    }

    Activity bank() throws Exception {
        StandIn.logIn();
        // Login comes before openTool so the bank opens for a signed-in user; the tool is found by
        // its exact title inside the R.id.rv_tools grid.
        return StandIn.openTool(server, 0, R.id.rv_tools, "雅思口语题库");
    }

    SpeakingDetailsActivity question(Activity bank) throws Exception {
        ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // StandIn.next returns the intent the row click started; topicId 301 is the first topic's
        // id from bank.json, which shows the row passed its own id.
        Intent intent = StandIn.next(bank);
        assertEquals("301", intent.getStringExtra("topicId"));
        // The details screen is opened with that same intent, so it reads the extras a real launch
        // would give it.
        return StandIn.open(server, SpeakingDetailsActivity.class, intent);
    }

    /** Holds the record button for three seconds, then lets go. */
    Dialog record(Activity details) throws Exception {
        // Callers grant RECORD_AUDIO before this, so the click gets past the permission check and
        // opens the evaluation dialog.
        details.findViewById(R.id.iv_start).performClick();
        // Idling the main looper lets the dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SpeechEvaluationDialog);
        View hold = dialog.findViewById(R.id.img_rec);
        // Down and up events go straight to the hold view; the three-second idle between them
        // moves the looper clock so the recording has a length.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Settling lets the evaluation request reach the server and its answer come back before
        // the caller inspects the dialog.
        StandIn.settle(server);
        return dialog;
    }

    @Test
    public void practiseAQuestionRecordEvaluateAndUpload() throws Exception {
        Activity bank = bank();
        String list = StandIn.texts(bank);
        // The first list row must show the topic, its question and the Part 1 label from
        // bank.json.
        assertTrue(list, list.contains("Hometown") && list.contains("Where is your hometown?") && list.contains("Part 1 题库"));
        SpeakingDetailsActivity details = question(bank);
        String shown = StandIn.texts(details);
        // The header joins part, position and count: 第1/3题 is the first of the three questions in
        // the seeded topic.
        assertTrue(shown, shown.contains("Where is your hometown?") && shown.contains("Part 1  第1/3题") && shown.contains("美音"));

        // Refusing the microphone is told, and nothing opens.
        details.findViewById(R.id.iv_start).performClick();
        ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("RxPermissionsStandIn")
                .onRequestPermissionsResult(42, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        // The denial is fed straight into the RxPermissionsStandIn fragment, so no system prompt
        // is involved and the toast is the only visible outcome.
        assertEquals("请开启权限！", ShadowToast.getTextOfLatestToast());

        // Once granted on the application shadow, the next permission check passes without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // iv_start was clicked moments ago, so the throttle window is waited out before record()
        // clicks it again.
        StandIn.waitOutThrottle();
        Dialog dialog = record(details);
        // Evaluation is posted to the server root: the X-TC-Action header names the evaluation
        // action and UserVoiceData holds the recorded audio as Base64 text.
        ApiServer.Recorded evaluation = StandIn.sent(server, "/").get(0);
        assertEquals("TransmitOralProcessWithInit", evaluation.headers.get("X-TC-Action"));
        assertEquals("AQIDBA==", StandIn.json(evaluation.body).get("UserVoiceData").getAsString());
        // A successful evaluation closes the dialog and reveals ll_end.
        assertTrue(!dialog.isShowing() && details.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE);

        // Uploading sends pushAudio and submitAnswer, and the question detail is requested last.
        details.findViewById(R.id.iv_upload).performClick();
        StandIn.settle(server);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject scored = StandIn.json(StandIn.sent(server, "/api/ielts/v2/pushAudio").get(0).body);
        // questionId 501 and modelEssayId 77 come from the seeded question, and userAudio is the
        // file URL from the seeded data.
        assertEquals(501, scored.get("questionId").getAsInt());
        assertEquals("77", scored.get("modelEssayId").getAsString());
        assertEquals("https://media.example/u1.mp3", scored.get("userAudio").getAsString());
        JsonObject answer = StandIn.json(StandIn.sent(server, "/api/ielts/v2/submitAnswer").get(0).body);
        // relationId goes out as a string, while questionId in pushAudio is a number.
        assertEquals("501", answer.get("relationId").getAsString());
        // After the answer is submitted, the detail of the same question is fetched again.
        ApiServer.Recorded reload = StandIn.last(server);
        assertEquals("/api/ielts/v2/oralLanguage/detail", reload.path);
        assertEquals("501", reload.param("questionId"));
    }

    @Test
    public void evaluationServiceErrorLeavesNothingToUpload() throws Exception {
        // Every POST to the root now gets a cloud-API error body, so the evaluation request is
        // still sent but fails.
        server.answer("POST /", "{\"Response\":{\"Error\":{\"Code\":\"InvalidParameter\",\"Message\":\"no speech\"},\"RequestId\":\"r2\"}}");
        SpeakingDetailsActivity details = question(bank());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Dialog dialog = record(details);
        // The failure lies in the answer rather than in sending, so the dialog stays open and
        // ll_end stays hidden.
        assertFalse(StandIn.sent(server, "/").isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, details.findViewById(R.id.ll_end).getVisibility());
        // With no evaluation result kept, tapping upload must send nothing to the mp3 upload path.
        details.findViewById(R.id.iv_upload).performClick();
        StandIn.settle(server);
        assertTrue(StandIn.sent(server, "/api/aiOral/uplode/mp3").isEmpty());
    }

    @Test
    public void partTwoTabReloadsLabelsAndListAndMarksNewTopics() throws Exception {
        Activity bank = bank();
        ((RecyclerView) bank.findViewById(R.id.rv_tab_1)).getChildAt(1).performClick();
        // The second tab switches to Part 2: labels and the list are fetched again with typeId 2,
        // labelId 0 and page 1.
        StandIn.settle(server);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/ielts/labels/list") && "2".equals(r.param("typeId"))));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/ielts/v2/oralLanguage")
                && "2".equals(r.param("typeId")) && "0".equals(r.param("labelId")) && "1".equals(r.param("page"))));
        // The tags inside the first row are checked; its first tag reads 新题 |, which marks the
        // topic as new.
        RecyclerView tags = ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.rv_tab);
        assertEquals("新题 |", StandIn.texts(tags.getChildAt(0)));
    }
}
