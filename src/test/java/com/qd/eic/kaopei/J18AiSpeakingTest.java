/*
 * Robolectric tests cover AI speaking practice against a server seeded from ai.json, with
 * StandIn.Microphone shadowing the microphone. Before each test, every media file is reported as
 * 3500 ms long, recording is permitted and the user is logged in. The flows go from the tool
 * screen to the subject list, then to a unit's first sentence, which is read aloud, evaluated and
 * submitted; others cover a failed evaluation, picking a subject type and a camp before clocking
 * in, and the subject filter. The helpers chain: aiSpoken opens the tool, subjects opens the list
 * from it, article opens the first sentence, and readAloud records and waits for the evaluation.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.dialog.ImagePagerDialog;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.ApiServer;

/** J18: AI speaking practice: subjects, a sentence read aloud and scored by the TAI SDK, camps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Microphone.class)
public class J18AiSpeakingTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J18AiSpeakingTest/ai.json");
        // MediaInfo(3500, 0) gives every data source a 3500 ms duration and no preparation delay,
        // so players can prepare and report a length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3500, 0));
        // Granted up front, so no test runs into the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StandIn.logIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    Activity aiSpoken() throws Exception {
        // Same tab index as the writing bank, but the tool sits in the student grid.
        return StandIn.openTool(server, 4, R.id.rv_tools_student, "Ai口语");
    }

    Activity subjects(Activity ai) throws Exception {
        ai.findViewById(R.id.tv_btn_1).performClick();
        Intent intent = StandIn.next(ai);
        // The button passes optionId 191 from the seeded data to the subject list, which is opened
        // with that intent.
        assertEquals(191, intent.getIntExtra("optionId", 0));
        Activity page = StandIn.open(server, intent);
        return page;
    }

    Activity article() throws Exception {
        Activity page = subjects(aiSpoken());
        // The first outer row holds a nested unit list, which also has the id recycler_view; its
        // first row opens the sentence.
        RecyclerView unit = ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.recycler_view);
        unit.getChildAt(0).performClick();
        Activity article = StandIn.open(server, StandIn.next(page));
        return article;
    }

    /** Starts recording, speaks for three seconds, stops: the recording goes to evaluation. */
    void readAloud(Activity article) throws Exception {
        // iv_listen starts recording, and three seconds of looper time pass before iv_playing
        // stops it.
        article.findViewById(R.id.iv_listen).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        article.findViewById(R.id.iv_playing).performClick();
        // Settling waits for the evaluation round trip, so its score is shown before the caller
        // reads the screen.
        StandIn.settle(server);
    }

    @Test
    public void readASentenceAloudGetItScoredAndSubmitIt() throws Exception {
        Activity article = article();
        String shown = StandIn.texts(article);
        assertTrue(shown, shown.contains("I come from Qingdao.") && shown.contains("我来自青岛。"));
        // Submitting before any sentence has been practised is refused with a toast.
        article.findViewById(R.id.tv_btn).performClick();
        assertEquals("有口语还未练习", ShadowToast.getTextOfLatestToast());

        readAloud(article);
        // The evaluation goes to the server root, as in the speaking bank, with the displayed
        // English sentence as the reference text.
        JsonObject evaluation = StandIn.body(server, "/");
        assertEquals("I come from Qingdao.", evaluation.get("RefText").getAsString());
        assertEquals(2, evaluation.get("EvalMode").getAsInt());
        shown = StandIn.texts(article);
        // 84分 is the score whose full value, 84.57, is later sent as suggestedScore.
        assertTrue(shown, shown.contains("84分"));

        // Registering a 4520 ms duration for the uploaded file URL makes pushAudio send
        // userAudioDuration 4.52, that is 4520 / 1000, as a string.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("https://media.example/u1.mp3", new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4520");
        // tv_btn was tapped earlier in this test, so the throttle window is waited out first.
        StandIn.waitOutThrottle();
        article.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject score = StandIn.body(server, "/api/aiOral/sentence/pushAudio");
        // Doubles are compared within 1e-9, so the scores must be passed through unchanged.
        assertEquals(84.57, score.get("suggestedScore").getAsDouble(), 1e-9);
        assertEquals(92.0, score.get("pronFluency").getAsDouble(), 1e-9);
        assertEquals(88.0, score.get("pronCompletion").getAsDouble(), 1e-9);
        assertEquals(86.4, score.get("pronAccuracy").getAsDouble(), 1e-9);
        assertEquals("4.52", score.get("userAudioDuration").getAsString());
        assertEquals("https://media.example/u1.mp3", score.get("userAudio").getAsString());
        assertEquals(6111, score.get("sentenceId").getAsInt());
        // pushUserSentence gets idStr 77, and the sentence list is fetched last to refresh the
        // page.
        assertEquals("77", StandIn.body(server, "/api/aiOral/sentence/pushUserSentence").get("idStr").getAsString());
        assertEquals("/api/aiOral/sentence/getList", StandIn.last(server).path);
    }

    @Test
    public void failedEvaluationIsToldAndLeavesNothingToSubmit() throws Exception {
        // Every root POST now returns an error body, so the evaluation fails.
        server.answer("POST /", "{\"Response\":{\"Error\":{\"Code\":\"InternalError\",\"Message\":\"busy\"},\"RequestId\":\"r-2\"}}");
        Activity article = article();
        readAloud(article);
        assertEquals("录制失败", ShadowToast.getTextOfLatestToast());
        // After the failure iv_listen is shown again for a retry, and submitting is still refused
        // because no result was kept.
        assertEquals(View.VISIBLE, article.findViewById(R.id.iv_listen).getVisibility());
        article.findViewById(R.id.tv_btn).performClick();
        assertEquals("有口语还未练习", ShadowToast.getTextOfLatestToast());
        StandIn.settle(server);
        // Nothing may reach the mp3 upload path after a failed evaluation.
        assertTrue(StandIn.sent(server, "/api/aiOral/uplode/mp3").isEmpty());
    }

    @Test
    public void switchingToCampsPicksACampAndClocksIn() throws Exception {
        Activity ai = aiSpoken();
        // 27 is a figure from the seeded data, shown before anything is switched.
        assertTrue(StandIn.texts(ai).contains("27"));
        // Stubbed before the tap: the next getUserInfo reports activityId 0 and typeId 888, so no
        // camp is chosen and the screen offers 选择活动.
        server.answer("POST /api/aiOral/member/getUserInfo", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"results\":{\"activityId\":0,\"typeId\":888}}");
        ai.findViewById(R.id.iv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog subjects = ShadowDialog.getLatestDialog();
        ((RecyclerView) subjects.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        StandIn.settle(server);
        // Tapping the third subject row sends typeId 888 to getUserInfo.
        assertEquals("888", StandIn.body(server, "/api/aiOral/member/getUserInfo").get("typeId").getAsString());
        assertTrue(StandIn.texts(ai).contains("选择活动"));

        // With no camp chosen, tv_btn opens the camp list.
        ai.findViewById(R.id.tv_btn).performClick();
        Activity camps = StandIn.open(server, StandIn.next(ai));
        assertTrue(StandIn.texts(camps).contains("21天口语打卡"));
        // Replaced so that the reply after picking a camp reports activityId 88 as current.
        server.answer("POST /api/aiOral/member/getUserInfo", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"results\":{\"activityId\":88,\"typeId\":888}}");
        ((RecyclerView) camps.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Picking a row finishes the camp list at once, before any request settles; getUserInfo
        // then sends activityId 88 as a string and statisticsV2 sends it as a number.
        assertTrue(camps.isFinishing());
        StandIn.settle(server);
        assertEquals("88", StandIn.body(server, "/api/aiOral/member/getUserInfo").get("activityId").getAsString());
        assertEquals(88, StandIn.body(server, "/api/aiOral/member/statisticsV2").get("activityId").getAsInt());
        String shown = StandIn.texts(ai);
        // The camp title, the percentage from the seeded statistics and the clock-in button
        // replace 选择活动.
        assertTrue(shown, shown.contains("21天口语打卡") && shown.contains("23.81%") && shown.contains("去打卡"));

        // tv_btn_2 clocks in for camp 88; the shown dialogs are searched for a visible
        // ImagePagerDialog.
        ai.findViewById(R.id.tv_btn_2).performClick();
        StandIn.settle(server);
        assertEquals("88", StandIn.body(server, "/api/activity/index/clockIn").get("activityId").getAsString());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ImagePagerDialog && d.isShowing()));
    }

    @Test
    public void subjectFilterSendsThemeAndOralType() throws Exception {
        Activity page = subjects(aiSpoken());
        // iv_right opens the filter dialog, which is read once the looper idles.
        page.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((RecyclerView) filter.findViewById(R.id.rv_1)).getChildAt(1).performClick();
        ((RecyclerView) filter.findViewById(R.id.rv_3)).getChildAt(2).performClick();
        // Row 1 of rv_1 and row 2 of rv_3 give themeId 197 and oralType 3; confirming asks for
        // page 1 with an empty setQuestionsId.
        filter.findViewById(R.id.tv_confirm).performClick();
        StandIn.settle(server);
        JsonObject asked = StandIn.body(server, "/api/aiOral/subject/getList");
        assertEquals(197, asked.get("themeId").getAsInt());
        assertEquals(3, asked.get("oralType").getAsInt());
        assertEquals("", asked.get("setQuestionsId").getAsString());
        assertEquals(1, asked.get("page").getAsInt());
    }
}
