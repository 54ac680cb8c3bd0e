/*
 * Drives the word-review screens under Robolectric against an ApiServer built from
 * consolidate.json. The unit list and its rule dialog lead to the way picker, which opens either
 * the choice quiz or the spelling review. Both of those submit their graded answers and then open
 * the result screen. Every test sets the server field itself, directly or through spelling(), and
 * stop() relies on that. Requests are read back with body and sent once settle has let pending
 * calls reach the server.
 */
package com.qd.eic.kaopei;

import static com.qd.eic.kaopei.StandIn.body;
import static com.qd.eic.kaopei.StandIn.dialog;
import static com.qd.eic.kaopei.StandIn.next;
import static com.qd.eic.kaopei.StandIn.open;
import static com.qd.eic.kaopei.StandIn.openNext;
import static com.qd.eic.kaopei.StandIn.prefs;
import static com.qd.eic.kaopei.StandIn.rowShowing;
import static com.qd.eic.kaopei.StandIn.sent;
import static com.qd.eic.kaopei.StandIn.shows;
import static com.qd.eic.kaopei.StandIn.texts;
import static com.qd.eic.kaopei.StandIn.waitOutThrottle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.ReciteWords1Activity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.DetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.ListActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.WordSpellActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J17 consolidate: review list and rule, way of review, choice quiz, spelling, review settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Player.class)
public class J17ConsolidateTest {
    /**
     * Fixture for every test here; each one passes it to J15WordsTest.start with the same numbers
     * 63 and 5.
     */
    static final String DATA = "src/test/resources/J17ConsolidateTest/consolidate.json";
    private ApiServer server;

    @After
    public void stop() {
        // The field is always set by the time this runs, because each test assigns it before
        // opening any screen.
        server.stop();
    }

    ListActivity list() throws Exception {
        // A null intent opens the list with no extras, so it starts from what the server and
        // prefs() hold.
        return open(server, ListActivity.class, null);
    }

    @Test
    public void reviewListRuleWayAndChoiceQuizSubmitGroupedAnswers() throws Exception {
        server = J15WordsTest.start(DATA, 63, 5);
        prefs().g("Word0", false);
        ListActivity list = list();
        shows(texts(list), "Unit 1", "Unit 2", "今日需复习");
        // With no unit chosen, tv_left must only toast; next(list) staying null proves that no
        // screen was started.
        list.findViewById(R.id.tv_left).performClick();
        assertEquals("请选择Unit复习", ShadowToast.getTextOfLatestToast());
        assertNull(next(list));
        // tv_right goes through the rule dialog instead, and confirming it starts the way picker
        // without any unit being tapped, carrying the ids 9 and 5 comma-joined in str.
        list.findViewById(R.id.tv_right).performClick();
        Dialog rule = dialog();
        shows(texts(rule), "将选择10个复习次数最少的Unit进行复习");
        rule.findViewById(R.id.btnConfirm).performClick();
        Intent ways = next(list);
        assertEquals("9,5", ways.getStringExtra("str"));

        // The recorded intent is replayed into a fresh SelectWayActivity, because Robolectric only
        // records a started activity and does not open it.
        SelectWayActivity way = open(server, SelectWayActivity.class, ways);
        shows(texts(way), "英选中义 | 单词拼写");
        rowShowing(way.findViewById(R.id.recycler_view), "英选中义").performClick();
        DetailsActivity quiz = openNext(server, way, DetailsActivity.class);
        // The quiz loads its words by sending getUnitListInfo the same str it was handed.
        assertEquals("9,5", body(server, "/api/words/consolidate/getUnitListInfo").get("str").getAsString());
        shows(texts(quiz), "英选中义", "1/2", "abandon");
        // The first answer is right, so the combo reads +1; ll_right then moves on to word 2 of 2.
        rowShowing(quiz.findViewById(R.id.rv_1), "v. 放弃").performClick();
        shows(texts(quiz), "Combo +1");
        quiz.findViewById(R.id.ll_right).performClick();
        shows(texts(quiz), "2/2", "basic");
        // The second answer is wrong, so the combo falls back to +0.
        rowShowing(quiz.findViewById(R.id.rv_1), "n. 长凳").performClick();
        shows(texts(quiz), "Combo +0");
        // ll_right was tapped only moments ago, so without waiting out the throttle this tap would
        // not reach the submit.
        waitOutThrottle();
        quiz.findViewById(R.id.ll_right).performClick();
        // On the last word ll_right submits; settle lets the request land before its body is read.
        StandIn.settle(server);

        JsonObject result = body(server, "/api/words/consolidate/inputUserConsolidate");
        assertEquals(1, result.get("consolidateType").getAsInt());
        assertEquals(5, result.get("activityId").getAsInt());
        // jsonStr is an object keyed by unit id, each key holding an array of word results: unit 5
        // holds the right answer (isYes 1) and unit 9 the wrong one (isYes 0).
        JsonObject groups = StandIn.json(result.get("jsonStr").getAsString());
        assertEquals(1, groups.getAsJsonArray("5").get(0).getAsJsonObject().get("isYes").getAsInt());
        assertEquals(0, groups.getAsJsonArray("9").get(0).getAsJsonObject().get("isYes").getAsInt());
        // After the submit the quiz opens the result screen, which counts one wrong and one right
        // from those two answers.
        ReciteWords1Activity done = openNext(server, quiz, ReciteWords1Activity.class);
        shows(texts(done), "复习巩固", "答错 1", "答对 1");
    }

    /** A quiz whose words fail to load says so and closes, leaving no word to tap. */
    @Test
    public void quizWhoseWordsFailToLoadClosesWithAMessage() throws Exception {
        server = J15WordsTest.start(DATA, 63, 5);
        // Status 500 on the word call leaves the quiz with nothing to show.
        server.answer("POST /api/words/consolidate/getUnitListInfo", "{\"$status\":500}");
        DetailsActivity quiz = open(server, DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("str", "9,5"));
        // The failure gives a toast and a finishing activity, instead of an empty quiz.
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }

    /** A collect mark the server refuses stays as it was, so the next tap asks for the same change again. */
    @Test
    public void refusedCollectMarksAreAskedForAgain() throws Exception {
        server = J15WordsTest.start(DATA, 63, 5);
        // The failure is carried in the body, with succ false under code 200, and not in the HTTP
        // status.
        String refused = "{\"succ\":false,\"code\":200,\"msg\":\"操作失败\"}";
        server.answer("POST /api/words/collectMemorize/joinVocabularyV2", refused);
        server.answer("POST /api/words/collectMemorize/deleteVocabularyV2", refused);
        // Word 11 is not collected and word 12 is, so tapping each icon asks for the opposite
        // state: join for 11 and delete for 12.
        ReciteWords1Activity done = open(server, ReciteWords1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReciteWords1Activity.class).putExtra("allList",
                        "[{\"vocabularyId\":11,\"name\":\"abandon\",\"isYes\":0,\"isCollect\":0},"
                                + "{\"vocabularyId\":12,\"name\":\"basic\",\"isYes\":1,\"isCollect\":1}]"));
        // Because the refused marks stay unchanged, the second round sends the same join and
        // delete again, which makes two requests of each kind.
        for (int tap = 0; tap < 2; tap++) {
            rowShowing(done.findViewById(R.id.rv_1), "abandon").findViewById(R.id.iv_icon).performClick();
            rowShowing(done.findViewById(R.id.rv_2), "basic").findViewById(R.id.iv_icon).performClick();
            StandIn.settle(server);
            // Both taps of the next round come within the throttle window unless it is waited out.
            waitOutThrottle();
        }
        assertEquals(2, sent(server, "/api/words/collectMemorize/joinVocabularyV2").size());
        // Both rounds carry the same ids, since neither mark changed after the first refusal.
        assertEquals(11, body(server, "/api/words/collectMemorize/joinVocabularyV2").get("vocabularyId").getAsInt());
        assertEquals(2, sent(server, "/api/words/collectMemorize/deleteVocabularyV2").size());
        assertEquals(12, body(server, "/api/words/collectMemorize/deleteVocabularyV2").get("vocabularyId").getAsInt());
        // The toast shows the server's msg from the refused answer.
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }

    /** The spelling review of the two wrong words, as 单词拼写 on the way picker opens it. */
    WordSpellActivity spelling() throws Exception {
        // Sets the server field itself, so a test calling this must not start another server.
        server = J15WordsTest.start(DATA, 63, 5);
        // The picker gets str 11,12 and pageType 2 here, and the spelling screen then asks
        // wrongReviewV2 with that same str.
        Intent ways = new Intent(RuntimeEnvironment.getApplication(), SelectWayActivity.class)
                .putExtra("str", "11,12").putExtra("pageType", 2);
        SelectWayActivity way = open(server, SelectWayActivity.class, ways);
        rowShowing(way.findViewById(R.id.recycler_view), "单词拼写").performClick();
        return openNext(server, way, WordSpellActivity.class);
    }

    @Test
    public void spellingGradesTheMiddleLettersAndSubmitsWrongWordReview() throws Exception {
        WordSpellActivity spell = spelling();
        assertEquals("11,12", body(server, "/api/words/wrongTopic/wrongReviewV2").get("str").getAsString());
        shows(texts(spell), "1/2", "v. 放弃");
        // Only the first and last letters of the word are shown; for abandon that is a and n, so
        // the answer to type is the middle, bando.
        assertEquals("a", ((TextView) spell.findViewById(R.id.tv_f)).getText().toString());
        assertEquals("n", ((TextView) spell.findViewById(R.id.tv_l)).getText().toString());
        ((EditText) spell.findViewById(R.id.et_code)).setText("BANDO");
        spell.findViewById(R.id.ll_right).performClick();
        shows(texts(spell), "Combo +1");
        // The step to the next word comes only after a delay, so the main looper is idled two
        // seconds before word 2 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shows(texts(spell), "2/2", "adj. 基本的");
        waitOutThrottle();
        // Nothing is typed for basic, so it is graded wrong, and as the last word this tap also
        // submits.
        spell.findViewById(R.id.ll_right).performClick();
        StandIn.settle(server);

        JsonObject result = body(server, "/api/words/wrongTopic/pushWrongReviewV2");
        // consolidateType is 3 here against 1 in the choice quiz, and jsonStr is a flat array in
        // word order, not a map of units.
        assertEquals(3, result.get("consolidateType").getAsInt());
        JsonArray words = JsonParser.parseString(result.get("jsonStr").getAsString()).getAsJsonArray();
        assertEquals(1, words.get(0).getAsJsonObject().get("isYes").getAsInt());
        assertEquals("bando", words.get(0).getAsJsonObject().get("spellName").getAsString());
        assertEquals(0, words.get(1).getAsJsonObject().get("isYes").getAsInt());
        shows(texts(openNext(server, spell, ReciteWords1Activity.class)), "答错 1", "答对 1");
    }

    @Test
    public void lastWordSpelledRightIsGradedBeforeTheSubmit() throws Exception {
        WordSpellActivity spell = spelling();
        // An empty answer on word 1 still moves on to word 2.
        spell.findViewById(R.id.ll_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shows(texts(spell), "2/2", "adj. 基本的");
        waitOutThrottle();
        ((EditText) spell.findViewById(R.id.et_code)).setText("asi");
        spell.findViewById(R.id.ll_right).performClick();
        StandIn.settle(server);

        JsonArray words = JsonParser.parseString(body(server, "/api/words/wrongTopic/pushWrongReviewV2")
                .get("jsonStr").getAsString()).getAsJsonArray();
        assertEquals(1, words.get(1).getAsJsonObject().get("isYes").getAsInt());
        assertEquals("asi", words.get(1).getAsJsonObject().get("spellName").getAsString());
    }

    @Test
    public void reviewSettingsShowTheStoredTimesAndSendTheNewOnes() throws Exception {
        server = J15WordsTest.start(DATA, 63, 5);
        // With consolidateTimes at 3 in prefs(), the settings dialog opens on 3次.
        prefs().h("consolidateTimes", 3);
        ListActivity list = list();
        list.findViewById(R.id.rl_setting).performClick();
        Dialog settings = dialog();
        shows(texts(settings), "每个单元复习次数", "3次");
        SeekBar bar = settings.findViewById(R.id.seekbar);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand;
        // progress 2 shows as 4次.
        bar.setProgress(2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shows(texts(settings), "4次");
        settings.findViewById(R.id.tv_save).performClick();
        StandIn.settle(server);

        // Saving sends times 4 with type 2 and keeps the same value under consolidateTimes.
        JsonObject times = body(server, "/api/words/behavior/setUserTimes");
        assertEquals(4, times.get("times").getAsInt());
        assertEquals(2, times.get("type").getAsInt());
        assertEquals(4, prefs().d("consolidateTimes", 0));
        // There are two unit-list requests: the list's first load and a reload after the save.
        assertEquals(2, sent(server, "/api/words/consolidate/getUnitListV2").size());
    }
}
