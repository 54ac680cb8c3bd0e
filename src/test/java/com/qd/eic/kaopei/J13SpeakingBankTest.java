package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.dialog.SpeechEvaluationDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.tools.speaking.SpeakingDetailsActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J13: the IELTS speaking bank, a question's practice recorded through the TAI SDK and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = J13SpeakingBankTest.Microphone.class)
public class J13SpeakingBankTest {
    static final String DATA = "src/test/resources/J13SpeakingBankTest/bank.json";
    private ApiServer server;

    /** The device's microphone: what it "heard" is in the file when the recorder stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            super.stop();
            try {
                Files.write(Paths.get(getOutputPath()), new byte[] {1, 2, 3, 4});
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    static void login() {
        UserManager.getInstance().saveToken("t");
        UserManager.getInstance().saveUserInfo(new Gson().fromJson("{\"id\":\"7\",\"eicPassId\":\"p7\"}", UserInfo.class));
    }

    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps a tool of one of MainActivity's tool grids, as a logged-in user, and opens what it starts. */
    static Activity tool(ApiServer server, int tab, int grid, String name) throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(tab);
        StandIn.settle(server);
        RecyclerView tools = main.findViewById(grid);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (StandIn.texts(tools.getChildAt(i)).equals(name + " |")) {
                tools.getChildAt(i).performClick();
            }
        }
        Activity opened = start(shadowOf(main).getNextStartedActivity());
        StandIn.settle(server);
        return opened;
    }

    Activity bank() throws Exception {
        return tool(server, 0, R.id.rv_tools, "雅思口语题库");
    }

    SpeakingDetailsActivity question(Activity bank) throws Exception {
        ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent intent = shadowOf(bank).getNextStartedActivity();
        assertEquals("301", intent.getStringExtra("topicId"));
        SpeakingDetailsActivity details = (SpeakingDetailsActivity) start(intent);
        StandIn.settle(server);
        return details;
    }

    /** Holds the record button for three seconds, then lets go. */
    Dialog record(Activity details) throws Exception {
        details.findViewById(R.id.iv_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SpeechEvaluationDialog);
        View hold = dialog.findViewById(R.id.img_rec);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        StandIn.settle(server);
        return dialog;
    }

    @Test
    public void practiseAQuestionRecordEvaluateAndUpload() throws Exception {
        server = StandIn.server(DATA);
        Activity bank = bank();
        String list = StandIn.texts(bank.getWindow().getDecorView());
        assertTrue(list, list.contains("Hometown") && list.contains("Where is your hometown?") && list.contains("Part 1 题库"));
        SpeakingDetailsActivity details = question(bank);
        String shown = StandIn.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Where is your hometown?") && shown.contains("Part 1  第1/3题") && shown.contains("美音"));

        // Refusing the microphone is told, and nothing opens.
        details.findViewById(R.id.iv_start).performClick();
        ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("RxPermissionsStandIn")
                .onRequestPermissionsResult(42, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限！", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Thread.sleep(1100);
        Dialog dialog = record(details);
        ApiServer.Recorded evaluation = server.requests().stream().filter(r -> r.path.equals("/")).findFirst().get();
        assertEquals("TransmitOralProcessWithInit", evaluation.headers.get("X-TC-Action"));
        assertEquals("AQIDBA==", JsonParser.parseString(evaluation.body).getAsJsonObject().get("UserVoiceData").getAsString());
        assertTrue(!dialog.isShowing() && details.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.iv_upload).performClick();
        StandIn.settle(server);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject scored = JsonParser.parseString(server.requests().stream()
                .filter(r -> r.path.equals("/api/ielts/v2/pushAudio")).findFirst().get().body).getAsJsonObject();
        assertEquals(501, scored.get("questionId").getAsInt());
        assertEquals("77", scored.get("modelEssayId").getAsString());
        assertEquals("https://media.example/u1.mp3", scored.get("userAudio").getAsString());
        JsonObject answer = JsonParser.parseString(server.requests().stream()
                .filter(r -> r.path.equals("/api/ielts/v2/submitAnswer")).findFirst().get().body).getAsJsonObject();
        assertEquals("501", answer.get("relationId").getAsString());
        ApiServer.Recorded reload = server.requests().get(server.requests().size() - 1);
        assertEquals("/api/ielts/v2/oralLanguage/detail", reload.path);
        assertEquals("501", reload.param("questionId"));
    }

    @Test
    public void evaluationServiceErrorLeavesNothingToUpload() throws Exception {
        server = StandIn.server(DATA);
        server.answer("POST /", "{\"Response\":{\"Error\":{\"Code\":\"InvalidParameter\",\"Message\":\"no speech\"},\"RequestId\":\"r2\"}}");
        SpeakingDetailsActivity details = question(bank());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Dialog dialog = record(details);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/")));
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, details.findViewById(R.id.ll_end).getVisibility());
        details.findViewById(R.id.iv_upload).performClick();
        StandIn.settle(server);
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/aiOral/uplode/mp3")));
    }

    @Test
    public void partTwoTabReloadsLabelsAndListAndMarksNewTopics() throws Exception {
        server = StandIn.server(DATA);
        Activity bank = bank();
        ((RecyclerView) bank.findViewById(R.id.rv_tab_1)).getChildAt(1).performClick();
        StandIn.settle(server);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/ielts/labels/list") && "2".equals(r.param("typeId"))));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/ielts/v2/oralLanguage")
                && "2".equals(r.param("typeId")) && "0".equals(r.param("labelId")) && "1".equals(r.param("page"))));
        RecyclerView tags = ((RecyclerView) bank.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.rv_tab);
        assertEquals("新题 |", StandIn.texts(tags.getChildAt(0)));
    }
}
