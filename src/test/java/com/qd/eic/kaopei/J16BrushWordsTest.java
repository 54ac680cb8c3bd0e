/*
 * Robolectric tests cover the brush-word drills, with StandIn.Player shadowing playback. One test
 * runs unit page, mode dialog, index, the timed drill with pauses, the upload and the summary. The
 * other runs dictation check, confirm dialog, upload and score dialog, then on to review. Each
 * test creates its server inside the test body with J15WordsTest.start and brush.json, rather than
 * in a @Before method. stop() stops the server and then calls J15WordsTest.quietDrills() after
 * every test.
 */
package com.qd.eic.kaopei;

import static com.qd.eic.kaopei.StandIn.body;
import static com.qd.eic.kaopei.StandIn.dialog;
import static com.qd.eic.kaopei.StandIn.next;
import static com.qd.eic.kaopei.StandIn.open;
import static com.qd.eic.kaopei.StandIn.openNext;
import static com.qd.eic.kaopei.StandIn.prefs;
import static com.qd.eic.kaopei.StandIn.row;
import static com.qd.eic.kaopei.StandIn.rowShowing;
import static com.qd.eic.kaopei.StandIn.sent;
import static com.qd.eic.kaopei.StandIn.shows;
import static com.qd.eic.kaopei.StandIn.texts;
import static com.qd.eic.kaopei.StandIn.waitOutThrottle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.ui.activity.tools.backword.CheckAnswersActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.UnitHomeActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.DetailActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.IndexActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.ReciteActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/** J16 brush words: speed drill with pauses, dictation answer check and its score. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Player.class)
public class J16BrushWordsTest {
    /**
     * Seed file shared by both tests and passed to J15WordsTest.start.
     */
    static final String DATA = "src/test/resources/J16BrushWordsTest/brush.json";
    private ApiServer server;

    @After
    public void stop() throws Exception {
        server.stop();
        J15WordsTest.quietDrills();
    }

    /** Plays the clips (10 ms each on the looper's clock) while the drill's one-second timer runs. */
    static void playUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each 50 ms of looper time plus 50 ms of real sleep, so at most about 5
        // s of each; the real sleep gives work that runs on wall-clock time a chance to run as
        // well.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Failing here means the condition stayed false through all 100 rounds.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void unitPageModeDialogStartsADrillThatUploadsAndListsPausedWords() throws Exception {
        // 63 is the book id, later expected in the upload as bookId.
        server = J15WordsTest.start(DATA, 63, 0);
        UnitHomeActivity unit = open(server, UnitHomeActivity.class, null);
        unit.findViewById(R.id.tv_right).performClick();
        Dialog mode = dialog();
        View root = mode.getWindow().getDecorView();
        // Each list takes one choice, found by its visible text: mode 刷词速记, speed x1.0, a
        // one-second interval and one repetition.
        rowShowing(root.findViewById(R.id.list), "刷词速记").performClick();
        rowShowing(root.findViewById(R.id.list1), "x1.0").performClick();
        rowShowing(root.findViewById(R.id.list2), "1秒").performClick();
        rowShowing(root.findViewById(R.id.list3), "1次").performClick();
        mode.findViewById(R.id.btnConfirm).performClick();

        IndexActivity index = openNext(server, unit, IndexActivity.class);
        index.findViewById(R.id.iv_icon).performClick();
        DetailActivity drill = openNext(server, index, DetailActivity.class);
        // unitId 7 matches the cur_unit_id that is checked in prefs after the drill.
        assertEquals(7, body(server, "/api/words/v5/brushWords").get("unitId").getAsInt());
        // /2 is the position counter for the two seeded words, and the interval and repeat labels
        // echo the dialog choices.
        shows(texts(drill), "abandon", "v. 放弃", "/2", "间隔1秒", "重复1次");
        // Each of the two taps on iv_mid marks the word then playing as paused, which is why both
        // upload entries carry isStop 2 and the summary reads 停顿 2 and 未停顿 0.
        drill.findViewById(R.id.iv_mid).performClick();
        shows(texts(drill), "暂停中...");
        playUntil(() -> texts(drill).contains("basic"));
        // Without waiting out the throttle, the second tap on iv_mid would come too soon after the
        // first.
        waitOutThrottle();
        drill.findViewById(R.id.iv_mid).performClick();
        playUntil(drill::isFinishing);

        JsonObject upload = body(server, "/api/words/v5/pushUserVocabulary");
        // brushType 1 marks the speed drill; the dictation upload carries 2.
        assertEquals(1, upload.get("brushType").getAsInt());
        assertEquals(63, upload.get("bookId").getAsInt());
        // jsonStr holds a JSON array encoded as a string, so it is parsed a second time.
        JsonArray words = JsonParser.parseString(upload.get("jsonStr").getAsString()).getAsJsonArray();
        assertEquals(2, words.get(0).getAsJsonObject().get("isStop").getAsInt());
        assertEquals(2, words.get(1).getAsJsonObject().get("isStop").getAsInt());
        assertEquals(7, prefs().d("cur_unit_id", 0));
        ReciteActivity done = openNext(server, drill, ReciteActivity.class);
        shows(texts(done), "停顿 2", "未停顿 0");
        // The summary's tv_right passes str 88 on, the same value the dictation flow hands to
        // review.
        done.findViewById(R.id.tv_right).performClick();
        assertEquals("88", next(done).getStringExtra("str"));
    }

    @Test
    public void dictationAnswersAreConfirmedThenScoredAndLeadToReview() throws Exception {
        server = J15WordsTest.start(DATA, 63, 0);
        // Opened without an intent, the check page lists both seeded words with a /2 counter.
        CheckAnswersActivity check = open(server, CheckAnswersActivity.class, null);
        shows(texts(check), "abandon", "basic", "/2");
        // Marking row 1, the second word, brings tv_size to 1; in the upload that word carries
        // isStop 2 and the unmarked first word carries 1.
        row(check, R.id.recycler_view, 1).findViewById(R.id.iv_icon).performClick();
        assertEquals("1", ((TextView) check.findViewById(R.id.tv_size)).getText().toString());
        check.findViewById(R.id.tv_right).performClick();
        Dialog confirm = dialog();
        shows(texts(confirm), "确定提交本次听写结果吗？");
        // Cancelling must send nothing; StandIn.frame() lets pending work run before that is
        // checked.
        confirm.findViewById(R.id.tvCancel).performClick();
        StandIn.frame();
        assertTrue(sent(server, "/api/words/v5/pushUserVocabulary").isEmpty());

        waitOutThrottle();
        check.findViewById(R.id.tv_right).performClick();
        // Only the confirm button in the dialog sends the upload, here with brushType 2.
        dialog().findViewById(R.id.tvConfirm).performClick();
        StandIn.settle(server);
        JsonObject upload = body(server, "/api/words/v5/pushUserVocabulary");
        assertEquals(2, upload.get("brushType").getAsInt());
        JsonArray words = JsonParser.parseString(upload.get("jsonStr").getAsString()).getAsJsonArray();
        assertEquals(1, words.get(0).getAsJsonObject().get("isStop").getAsInt());
        assertEquals(2, words.get(1).getAsJsonObject().get("isStop").getAsInt());
        Dialog score = dialog();
        // One word marked out of two gives 50%; the previous rate of 80% comes from the seeded
        // data.
        shows(texts(score), "本次正确率 50%", "上次听写正确率：80%");
        // second_option starts SelectWayActivity with str 88 and finishes the check page.
        score.findViewById(R.id.second_option).performClick();
        Intent way = next(check);
        assertEquals(SelectWayActivity.class.getName(), way.getComponent().getClassName());
        assertEquals("88", way.getStringExtra("str"));
        assertTrue(check.isFinishing());
    }
}
