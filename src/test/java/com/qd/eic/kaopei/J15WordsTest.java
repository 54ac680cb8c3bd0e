/*
 * Tests the word-memorising tools against an ApiServer loaded from one JSON file, driving the
 * screens for book type, book, unit, word details, memorising, review modes, word lists, search
 * and book contents. start() builds the server, logs in, sets the stored book, activity and unit
 * ids, and makes each MediaPlayer report a 10 ms clip; every test calls it first and keeps the
 * returned server for stop(). stop() shuts the server down and cancels the repeat timers of any
 * drill screens through quietDrills. Most tests open a screen, act on it, then check the JSON
 * bodies or query parameters sent and the texts shown.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.BookContentActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.MemorizingOverActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.MemorizingWordsActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.ReciteWordsActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.SearchWordActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.SelectBookActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.SelectBookIndexActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.UnitHomeActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.WordDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.WrongWordActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.DetailActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.IndexActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J15 memorise words: books, units, word details, word lists, and the three dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Player.class)
public class J15WordsTest {
    /**
     * Passed to start() by every test in this class.
     */
    static final String DATA = "src/test/resources/J15WordsTest/words.json";
    /**
     * Set from start()'s return value in each test; stop() uses it, so a test that never calls
     * start() would fail in stop().
     */
    private ApiServer server;

    @After
    public void stop() throws Exception {
        server.stop();
        quietDrills();
    }

    /** Cancels the repeat timers of the drills a test opened (they run on threads that outlive it), so no clip plays during the next test. */
    static void quietDrills() throws Exception {
        // intervalTimer is a private field of DetailActivity, so it is read by reflection. A drill
        // whose timer was never created leaves the field null and is skipped.
        java.lang.reflect.Field timer = DetailActivity.class.getDeclaredField("intervalTimer");
        timer.setAccessible(true);
        for (DetailActivity drill : StandIn.screens(DetailActivity.class)) {
            if (timer.get(drill) != null) {
                ((java.util.Timer) timer.get(drill)).cancel();
            }
        }
    }

    /** The stand-in, a logged-in user, the stored study position, and audio clips that play for 10 ms (J15-J19). */
    static ApiServer start(String data, int bookId, int activityId) throws Exception {
        // The ids are stored before any screen opens, because the screens read them while loading:
        // a bookId or activityId of 0 means none is chosen. MediaInfo(10, 0) makes each clip 10 ms
        // long with no preparation delay.
        ApiServer server = StandIn.server(data);
        StandIn.logIn("{\"id\":\"1\",\"eicPassId\":\"p1\"}");
        prefs().h("backWordBookId", bookId);
        prefs().h("backBookActivityId", activityId);
        prefs().h("cur_unit_id", 7);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
        return server;
    }

    @Test
    public void mineTabToolPicksBookTypeBookAndUnitThenShowsWords() throws Exception {
        server = start(DATA, 0, 0);
        // word_home starts at 0 here; after the book type is confirmed it must read 1.
        prefs().h("word_home", 0);
        MainActivity main = StandIn.tab(server, 4);
        // Row 3 of the student tool list is the 背单词 tool, checked by its title before it is
        // tapped.
        View tool = row(main, R.id.rv_tools_student, 3);
        assertEquals("背单词", ((TextView) tool.findViewById(R.id.tv_title)).getText().toString());
        tool.performClick();

        SelectBookIndexActivity index = openNext(server, main, SelectBookIndexActivity.class);
        shows(texts(index), "雅思 | 托福");
        row(index, R.id.recycler_view, 0).performClick();
        index.findViewById(R.id.tv_btn).performClick();
        Intent books = next(index);
        // Choosing the first type (雅思) and confirming passes its id 186, which the book list then
        // sends as its type.
        assertEquals(186, books.getIntExtra("id", 0));
        assertEquals(1, prefs().d("word_home", 0));

        SelectBookActivity select = open(server, SelectBookActivity.class, books);
        assertEquals("186", sent(server, "/api/words/v5/booksList").get(0).param("type"));
        shows(texts(select), "雅思听力词汇 | 听力高频 | 共300词", "听力词汇", "上次学习到雅思听力词汇Unit 2", "4 词", "5 词");
        View shelf = row(select, R.id.recycler_view, 0);
        // The first shelf row holds a list of books; tapping the first book's ll_book and then the
        // first entry of that book's nested list opens UnitHomeActivity.
        row(shelf, R.id.recyclerView, 0).findViewById(R.id.ll_book).performClick();
        row(row(shelf, R.id.recyclerView, 0), R.id.recycler_view, 0).performClick();

        UnitHomeActivity unit = openNext(server, select, UnitHomeActivity.class);
        JsonObject asked = body(server, "/api/words/v5/vocabularyList");
        // The unit list is asked for with the stored unit 7 and the chosen book 63; activityId is
        // left out because the stored activity id is 0.
        assertEquals(7, asked.get("unitId").getAsInt());
        assertEquals(63, asked.get("bookId").getAsInt());
        assertFalse(asked.has("activityId"));
        shows(texts(unit), "v. 放弃 | abandon | A", "basic | n. 长凳 | bench | B", "3词", "雅思听力词汇 Unit 1");
        row(row(unit, R.id.recycler_view, 0), R.id.recycler_view, 0).performClick();

        WordDetailsActivity word = openNext(server, unit, WordDetailsActivity.class);
        // Tapping the first word, abandon, asks for its details by vocabularyId 11.
        assertEquals(11, body(server, "/api/words/books/getVocabularyDetails").get("vocabularyId").getAsInt());
        shows(texts(word), "他弃车了。", "He abandoned the car.", "abandon", "/əˈbændən/");
    }

    /** Stats that fail, or that hold no last record and no books for the chosen list, leave the page open. */
    @Test
    public void bookPageWithoutStatsRecordOrBooksStaysOpen() throws Exception {
        server = start(DATA, 0, 0);
        // Exceptions thrown on the main thread while the page loads are collected here instead of
        // failing the test at once, then restored and checked at the end.
        List<Throwable> crashes = new java.util.ArrayList<>(); // what would end the app on a device
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The book list answers with a 500 status, so the page has no stats; tapping ll_btn must
        // still not open another screen.
        server.answer("GET /api/words/v5/booksList", "{\"$status\":500}");
        Intent books = new Intent(RuntimeEnvironment.getApplication(), SelectBookActivity.class).putExtra("id", 186);
        SelectBookActivity select = open(server, SelectBookActivity.class, books);
        row(select, R.id.rv_tab, 0).performClick();
        select.findViewById(R.id.ll_btn).performClick();
        assertNull(next(select));

        // A successful reply with wrongCount 5 and an empty list shows "5 词" but still gives
        // ll_btn nowhere to go.
        server.answer("GET /api/words/v5/booksList", "{\"succ\":true,\"code\":200,\"results\":{\"wrongCount\":5,\"list\":{}}}");
        SelectBookActivity first = open(server, SelectBookActivity.class, books);
        shows(texts(first), "5 词");
        first.findViewById(R.id.ll_btn).performClick();
        assertNull(next(first));
        Thread.currentThread().setUncaughtExceptionHandler(host);
        // Comparing the toString form shows the collected exceptions in the failure message if any
        // were thrown.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void enumTagDialogSwitchesBookTypeAndItsFlatBookList() throws Exception {
        server = start(DATA, 0, 0);
        SelectBookActivity select = open(server, SelectBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectBookActivity.class).putExtra("id", 186));
        select.findViewById(R.id.ll_type).performClick();
        Dialog tags = dialog();
        shows(texts(tags), "雅思 | 托福");
        rowShowing(tags.findViewById(R.id.rvTag), "托福").performClick();
        tags.findViewById(R.id.tvRight).performClick();
        StandIn.settle(server);

        assertFalse(tags.isShowing());
        // The second booksList request (index 1) is the one made after 托福 is chosen, with its type
        // 187.
        assertEquals("187", sent(server, "/api/words/v5/booksList").get(1).param("type"));
        assertEquals("托福", ((TextView) select.findViewById(R.id.tv_type)).getText().toString());
        shows(texts(select), "托福核心词 | 共500词", "托福核心");
        // The 雅思 books must be gone from the list, not shown beside the 托福 ones.
        assertFalse(texts(select), texts(select).contains("雅思听力词汇 | 听力高频"));
    }

    @Test
    public void unitConsolidateAsksFirstThenPushesTheUnit() throws Exception {
        server = start(DATA, 63, 0);
        UnitHomeActivity unit = open(server, UnitHomeActivity.class, null);
        unit.findViewById(R.id.tv_step).performClick();
        Dialog ask = dialog();
        shows(texts(ask), "开始复习巩固吗？");
        ask.findViewById(R.id.tvCancel).performClick();
        StandIn.settle(server);
        // Cancelling the question sends no unit push.
        assertTrue(sent(server, "/api/words/behavior/pushUserUnit").isEmpty());

        // Waits before tapping tv_step again so the second tap is not dropped.
        waitOutThrottle();
        unit.findViewById(R.id.tv_step).performClick();
        dialog().findViewById(R.id.tvConfirm).performClick();
        StandIn.settle(server);
        JsonObject pushed = body(server, "/api/words/behavior/pushUserUnit");
        // The push names unit 7 and leaves out activityId, since start() stored activity 0 here.
        assertEquals(7, pushed.get("unitId").getAsInt());
        assertFalse(pushed.has("activityId"));
        Intent way = next(unit);
        assertEquals(SelectWayActivity.class.getName(), way.getComponent().getClassName());
        // The next screen gets pageType 1 and the id string "55" taken from the push reply in the
        // data file.
        assertEquals("55", way.getStringExtra("str"));
        assertEquals(1, way.getIntExtra("pageType", 0));
    }

    @Test
    public void memorisingMarksWordsAndReportsTheUnitForTheCamp() throws Exception {
        // Activity id 5 is stored here, which decides how the end-of-memorising screen reports
        // below.
        server = start(DATA, 63, 5);
        ReciteWordsActivity recite = open(server, ReciteWordsActivity.class, null);
        shows(texts(recite), "雅思听力词汇>", "今日已学习6词", "120", "/300词", "开始背单词");
        recite.findViewById(R.id.tv_type_2).performClick();
        StandIn.settle(server);
        // Switching to the second mode reloads the book details with behavior 2 and changes the
        // labels to the brushing wording.
        assertEquals(2, body(server, "/api/words/books/getBooksDetailsV2").get("behavior").getAsInt());
        shows(texts(recite), "开始刷次", "今日已刷6词");
        recite.findViewById(R.id.tv_memorizing_word).performClick();

        MemorizingWordsActivity words = openNext(server, recite, MemorizingWordsActivity.class);
        shows(texts(words), "1/2", "下一步", "abandon", "/əˈbændən/");
        // Marking the first word sends a join with type 1 for id 11; for the second word the same
        // icon sends a delete for id 12.
        words.findViewById(R.id.iv_collection).performClick();
        StandIn.settle(server);
        JsonObject mark = body(server, "/api/words/collectMemorize/joinVocabularyV2");
        assertEquals(1, mark.get("type").getAsInt());
        assertEquals(11, mark.get("vocabularyId").getAsInt());
        words.findViewById(R.id.ll_right).performClick();
        shows(texts(words), "2/2", "完成预习", "basic");
        waitOutThrottle();
        words.findViewById(R.id.iv_collection).performClick();
        StandIn.settle(server);
        assertEquals(12, body(server, "/api/words/collectMemorize/deleteVocabularyV2").get("vocabularyId").getAsInt());
        words.findViewById(R.id.ll_right).performClick();

        MemorizingOverActivity over = openNext(server, words, MemorizingOverActivity.class);
        shows(texts(over), "v. 放弃 | abandon | adj. 基本的 | basic");
        // With activity 5 stored, the finished words go to directReview as "11,12" and the unit
        // push is not sent.
        assertEquals("11,12", body(server, "/api/words/v5/directReview").get("vocabularyStr").getAsString());
        assertTrue(sent(server, "/api/words/behavior/pushUserUnitV2").isEmpty());
        over.findViewById(R.id.tv_right).performClick();
        // tv_right starts the next screen with the id string "77".
        assertEquals("77", next(over).getStringExtra("str"));

        // With the activity id set to 0, reopening the screen sends the same "11,12" through
        // pushUserUnitV2 instead.
        prefs().h("backBookActivityId", 0);
        open(server, MemorizingOverActivity.class, null);
        assertEquals("11,12", body(server, "/api/words/behavior/pushUserUnitV2").get("vocabularyStr").getAsString());
    }

    @Test
    public void reviewModeSettingsAreReadBackByMemorisingAndBrushing() throws Exception {
        server = start(DATA, 63, 5);
        List<MediaPlayer> players = new java.util.ArrayList<>();
        // Collects every MediaPlayer created, so the last one's playback speed can be checked
        // after the drill opens.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // paraphrase0 starts false, and the word meanings in recycler_view2 start hidden.
        prefs().g("paraphrase0", false);
        MemorizingWordsActivity words = open(server, MemorizingWordsActivity.class, null);
        View meanings = words.findViewById(R.id.view_pager).findViewById(R.id.recycler_view2);
        assertEquals(View.GONE, meanings.getVisibility());

        words.findViewById(R.id.iv_setting).performClick();
        Dialog mode = dialog();
        // layout1 is INVISIBLE while the memorising mode is chosen.
        assertEquals(View.INVISIBLE, mode.findViewById(R.id.layout1).getVisibility());
        mode.findViewById(R.id.layParaphrase).performClick();
        mode.findViewById(R.id.btnConfirm).performClick();
        assertTrue(prefs().b("paraphrase0", false));
        // Toggling the meaning option and confirming must both set paraphrase0 to true and show
        // the meanings on the open page at once.
        assertEquals(View.VISIBLE, meanings.getVisibility());

        waitOutThrottle();
        words.findViewById(R.id.iv_setting).performClick();
        mode = dialog();
        // The option lists are looked up from the dialog's decor view.
        View root = mode.getWindow().getDecorView();
        rowShowing(root.findViewById(R.id.list), "刷词速记").performClick();
        rowShowing(root.findViewById(R.id.list1), "x1.4").performClick();
        rowShowing(root.findViewById(R.id.list2), "3秒").performClick();
        rowShowing(root.findViewById(R.id.list3), "5次").performClick();
        mode.findViewById(R.id.btnConfirm).performClick();
        Intent brush = next(words);
        // Choosing 刷词速记 moves to the brushing index with urlType 2.
        assertEquals(2, brush.getIntExtra("urlType", 0));

        IndexActivity index = open(server, IndexActivity.class, brush);
        assertEquals("刷词速记", index.tv_header_title.getText().toString());
        index.findViewById(R.id.iv_icon).performClick();
        DetailActivity detail = openNext(server, index, DetailActivity.class);
        // The drill shows the speed, interval and repeats chosen in the dialog, and its player
        // runs at 1.4×.
        shows(texts(detail), "1.4倍速", "间隔3秒", "重复5次", "abandon");
        assertEquals(1.4f, players.get(players.size() - 1).getPlaybackParams().getSpeed(), 0.001f);
    }

    @Test
    public void wordListsNeedAChoiceSortByUnitAndReviewAfterTheRule() throws Exception {
        server = start(DATA, 63, 5);
        // Word1 false makes the first review tap show the rule dialog.
        prefs().g("Word1", false);
        Intent wrong = new Intent(RuntimeEnvironment.getApplication(), WrongWordActivity.class).putExtra("pageType", 1);
        WrongWordActivity list = open(server, WrongWordActivity.class, wrong);
        // The wrong-word list is asked for with order 2 and shows Unit 1 before Unit 2.
        assertEquals(2, body(server, "/api/words/wrongTopic/getWrongTopicV2").get("order").getAsInt());
        String shown = texts(list);
        assertTrue(shown, shown.indexOf("Unit 1") < shown.indexOf("Unit 2"));
        // tv_left with no word selected only shows a toast and opens nothing.
        list.findViewById(R.id.tv_left).performClick();
        assertEquals("请选择单词", ShadowToast.getTextOfLatestToast());
        assertNull(next(list));

        list.findViewById(R.id.tv_right).performClick();
        Dialog rule = dialog();
        shows(texts(rule), "将随机选择100个单词进行复习", "正确回答3次后错词会被自动移出");
        rule.findViewById(R.id.layUnChecked).performClick();
        // Choosing layUnChecked and confirming opens SelectWayActivity with pageType 2 and both
        // wrong-word ids; their order may vary, so either is accepted.
        rule.findViewById(R.id.btnConfirm).performClick();
        Intent way = next(list);
        assertEquals(SelectWayActivity.class.getName(), way.getComponent().getClassName());
        assertEquals(2, way.getIntExtra("pageType", 0));
        assertTrue(way.getStringExtra("str").matches("11,12|12,11"));
        assertTrue(prefs().b("Word1", false));
        waitOutThrottle();
        // Word1 is now true, and the same tap opens the next screen without the rule dialog.
        list.findViewById(R.id.tv_right).performClick();
        assertNotNull(next(list));

        WrongWordActivity known = open(server, WrongWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WrongWordActivity.class).putExtra("pageType", 3));
        assertEquals("熟记词", known.tv_header_title.getText().toString());
        // pageType 3 turns the screen into the 熟记词 list, loaded through getCollectMemorizeInfoV2
        // with type 2.
        assertEquals(2, body(server, "/api/words/collectMemorize/getCollectMemorizeInfoV2").get("type").getAsInt());
        rowShowing(known.findViewById(R.id.rv_tab), "Unit排序").performClick();
        StandIn.settle(server);
        assertEquals(2, body(server, "/api/words/collectMemorize/getCollectMemorizeInfoV2").get("order").getAsInt());
        assertEquals(View.GONE, known.findViewById(R.id.rv_right).getVisibility());

        server.answer("POST /api/words/behavior/setUserTimes", "{\"succ\":true,\"code\":200}");
        // Counts the wrong-word requests so far, so saving the settings can be shown to reload
        // only the 熟记词 list.
        int reviews = sent(server, "/api/words/wrongTopic/getWrongTopicV2").size();
        known.findViewById(R.id.rl_setting).performClick();
        dialog().findViewById(R.id.tv_save).performClick();
        StandIn.settle(server);
        assertEquals(reviews, sent(server, "/api/words/wrongTopic/getWrongTopicV2").size());
        // The last request after saving must be the 熟记词 list reload.
        assertEquals("/api/words/collectMemorize/getCollectMemorizeInfoV2", StandIn.last(server).path);
    }

    /** A review takes the first 100 of 101 groups; the screen's own list keeps all 101 for picking. */
    @Test
    public void reviewOfTheFirstHundredGroupsLeavesTheListWhole() throws Exception {
        server = start(DATA, 63, 5);
        prefs().g("Word1", true);
        StringBuilder groups = new StringBuilder();
        // Builds 101 groups, U000 to U100, each holding one word; for example i = 7 gives "U007"
        // with id 1007 and name w7.
        for (int i = 0; i <= 100; i++) {
            groups.append(i == 0 ? "" : ",").append(String.format("\"U%03d\":[{\"id\":%d,\"name\":\"w%d\"}]", i, 1000 + i, i));
        }
        server.answer("POST /api/words/wrongTopic/getWrongTopicV2", "{\"succ\":true,\"code\":200,\"results\":{" + groups + "}}");
        WrongWordActivity list = open(server, WrongWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WrongWordActivity.class).putExtra("pageType", 1));
        list.findViewById(R.id.tv_right).performClick();
        // The review takes 100 of the 101 groups.
        assertEquals(100, next(list).getStringExtra("str").split(",").length);
        // Row 100 is the last group, U100, so picking it and pressing tv_left sends its word id
        // 1100.
        StandIn.unfoldedRow(list, R.id.recycler_view, 100).findViewById(R.id.rl_select).performClick();
        list.findViewById(R.id.tv_left).performClick();
        assertEquals("1100", next(list).getStringExtra("str"));
    }

    /** A drill opened without a mode plays with the default speed, interval and repeats. */
    @Test
    public void drillWithoutAModeUsesTheDefaultSettings() throws Exception {
        server = start(DATA, 63, 5);
        // The intent carries no speed, interval or repeat extras.
        DetailActivity drill = open(server, DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class));
        shows(texts(drill), "1.0倍速", "间隔2秒", "重复3次");
    }

    @Test
    public void searchAndBookContentListTheStudiedBook() throws Exception {
        server = start(DATA, 63, 5);
        ReciteWordsActivity recite = open(server, ReciteWordsActivity.class, null);
        recite.findViewById(R.id.ll_search_word).performClick();
        // The search page first lists the words of the studied book.
        SearchWordActivity search = openNext(server, recite, SearchWordActivity.class);
        shows(texts(search), "v. 放弃 | abandon | A", "basic | B");
        ((EditText) search.findViewById(R.id.et_search)).setText("bas");
        StandIn.settle(server);
        // Typing "bas" asks getLikeVocabulary by name, and abandon drops out of the shown list.
        assertEquals("bas", body(server, "/api/words/books/getLikeVocabulary").get("name").getAsString());
        assertFalse(texts(search), texts(search).contains("abandon"));
        shows(texts(search), "basic");

        recite.findViewById(R.id.tv_name).performClick();
        Intent content = next(recite);
        // tv_name opens the book contents for the stored book 63.
        assertEquals(63, content.getIntExtra("bookId", 0));
        BookContentActivity book = open(server, BookContentActivity.class, content);
        shows(texts(book), "v. 放弃 | abandon | A", "basic | B");
        rowShowing(book.findViewById(R.id.rv_tab), "Unit排序").performClick();
        StandIn.settle(server);
        // Choosing Unit排序 reloads the vocabulary list with order 2.
        assertEquals(2, body(server, "/api/words/books/getVocabularyList").get("order").getAsInt());
    }
}
