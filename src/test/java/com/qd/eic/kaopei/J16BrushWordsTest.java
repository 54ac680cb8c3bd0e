package com.qd.eic.kaopei;

import static com.qd.eic.kaopei.J15WordsTest.body;
import static com.qd.eic.kaopei.J15WordsTest.dialog;
import static com.qd.eic.kaopei.J15WordsTest.later;
import static com.qd.eic.kaopei.J15WordsTest.next;
import static com.qd.eic.kaopei.J15WordsTest.open;
import static com.qd.eic.kaopei.J15WordsTest.prefs;
import static com.qd.eic.kaopei.J15WordsTest.row;
import static com.qd.eic.kaopei.J15WordsTest.sent;
import static com.qd.eic.kaopei.J15WordsTest.shows;
import static com.qd.eic.kaopei.J15WordsTest.tapText;
import static com.qd.eic.kaopei.J15WordsTest.texts;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J16 brush words: speed drill with pauses, dictation answer check and its score. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = J15WordsTest.Player.class)
public class J16BrushWordsTest {
    static final String DATA = "src/test/resources/J16BrushWordsTest/brush.json";

    @After
    public void stop() throws Exception {
        J15WordsTest.server.stop();
        J15WordsTest.quietDrills();
    }

    /** Plays the clips (10 ms each on the looper's clock) while the drill's one-second timer runs. */
    static void playUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void unitPageModeDialogStartsADrillThatUploadsAndListsPausedWords() throws Exception {
        J15WordsTest.start(DATA, 63, 0);
        UnitHomeActivity unit = open(UnitHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), UnitHomeActivity.class));
        unit.findViewById(R.id.tv_right).performClick();
        Dialog mode = dialog();
        View root = mode.getWindow().getDecorView();
        tapText(root, R.id.list, "刷词速记");
        tapText(root, R.id.list1, "x1.0");
        tapText(root, R.id.list2, "1秒");
        tapText(root, R.id.list3, "1次");
        mode.findViewById(R.id.btnConfirm).performClick();

        IndexActivity index = open(IndexActivity.class, next(unit));
        index.findViewById(R.id.iv_icon).performClick();
        DetailActivity drill = open(DetailActivity.class, next(index));
        assertEquals(7, body("/api/words/v5/brushWords").get("unitId").getAsInt());
        shows(texts(drill), "abandon", "v. 放弃", "/2", "间隔1秒", "重复1次");
        drill.findViewById(R.id.iv_mid).performClick();
        shows(texts(drill), "暂停中...");
        playUntil(() -> texts(drill).contains("basic"));
        later();
        drill.findViewById(R.id.iv_mid).performClick();
        playUntil(drill::isFinishing);

        JsonObject upload = body("/api/words/v5/pushUserVocabulary");
        assertEquals(1, upload.get("brushType").getAsInt());
        assertEquals(63, upload.get("bookId").getAsInt());
        JsonArray words = JsonParser.parseString(upload.get("jsonStr").getAsString()).getAsJsonArray();
        assertEquals(2, words.get(0).getAsJsonObject().get("isStop").getAsInt());
        assertEquals(2, words.get(1).getAsJsonObject().get("isStop").getAsInt());
        assertEquals(7, prefs().d("cur_unit_id", 0));
        ReciteActivity done = open(ReciteActivity.class, next(drill));
        shows(texts(done), "停顿 2", "未停顿 0");
        done.findViewById(R.id.tv_right).performClick();
        assertEquals("88", next(done).getStringExtra("str"));
    }

    @Test
    public void dictationAnswersAreConfirmedThenScoredAndLeadToReview() throws Exception {
        J15WordsTest.start(DATA, 63, 0);
        CheckAnswersActivity check = open(CheckAnswersActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckAnswersActivity.class));
        shows(texts(check), "abandon", "basic", "/2");
        row(check, R.id.recycler_view, 1).findViewById(R.id.iv_icon).performClick();
        assertEquals("1", ((TextView) check.findViewById(R.id.tv_size)).getText().toString());
        check.findViewById(R.id.tv_right).performClick();
        Dialog confirm = dialog();
        shows(J15WordsTest.texts(confirm), "确定提交本次听写结果吗？");
        confirm.findViewById(R.id.tvCancel).performClick();
        J15WordsTest.frame();
        assertTrue(sent("/api/words/v5/pushUserVocabulary").isEmpty());

        later();
        check.findViewById(R.id.tv_right).performClick();
        dialog().findViewById(R.id.tvConfirm).performClick();
        StandIn.settle(J15WordsTest.server);
        JsonObject upload = body("/api/words/v5/pushUserVocabulary");
        assertEquals(2, upload.get("brushType").getAsInt());
        JsonArray words = JsonParser.parseString(upload.get("jsonStr").getAsString()).getAsJsonArray();
        assertEquals(1, words.get(0).getAsJsonObject().get("isStop").getAsInt());
        assertEquals(2, words.get(1).getAsJsonObject().get("isStop").getAsInt());
        Dialog score = dialog();
        shows(J15WordsTest.texts(score), "本次正确率 50%", "上次听写正确率：80%");
        score.findViewById(R.id.second_option).performClick();
        Intent way = next(check);
        assertEquals(SelectWayActivity.class.getName(), way.getComponent().getClassName());
        assertEquals("88", way.getStringExtra("str"));
        assertTrue(check.isFinishing());
    }
}
