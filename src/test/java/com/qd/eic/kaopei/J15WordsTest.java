package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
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

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J15 memorise words: books, units, word details, word lists, and the three dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = J15WordsTest.Player.class)
public class J15WordsTest {
    static final String DATA = "src/test/resources/J15WordsTest/words.json";
    static ApiServer server;

    /** MediaPlayer's playback parameters are native: the host has none, a device always has. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
        }
    }

    @After
    public void stop() throws Exception {
        server.stop();
        quietDrills();
    }

    /** Drills opened by a test; their repeat timers run on threads that outlive the test. */
    static final java.util.List<DetailActivity> drills = new java.util.ArrayList<>();

    /** Cancels the drills' repeat timers, so no clip of this test plays during the next one. */
    static void quietDrills() throws Exception {
        java.lang.reflect.Field timer = DetailActivity.class.getDeclaredField("intervalTimer");
        timer.setAccessible(true);
        for (DetailActivity drill : drills) {
            if (timer.get(drill) != null) {
                ((java.util.Timer) timer.get(drill)).cancel();
            }
        }
        drills.clear();
    }

    // ---- helpers shared by the J15-J19 tests ----

    /** A logged-in user, the stored study position, and audio clips that play for 10 ms. */
    static void start(String data, int bookId, int activityId) throws Exception {
        server = StandIn.server(data);
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.id = "1";
        user.eicPassId = "p1";
        UserManager.getInstance().saveUserInfo(user);
        prefs().h("backWordBookId", bookId);
        prefs().h("backBookActivityId", activityId);
        prefs().h("cur_unit_id", 7);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10, 0));
    }

    static cn.droidlover.xdroidmvp.c.a prefs() {
        return cn.droidlover.xdroidmvp.c.a.c(RuntimeEnvironment.getApplication());
    }

    static MainActivity mineTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(4);
        StandIn.settle(server);
        return main;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        if (activity instanceof DetailActivity) {
            drills.add((DetailActivity) activity);
        }
        StandIn.settle(server);
        return activity;
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lets the looper lay out what changed (RecyclerView binds in the next frame). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View row(View root, int list, int position) {
        frame();
        RecyclerView rv = root.findViewById(list);
        View row = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " of " + rv.getChildCount() + " in " + rv.getHeight() + "px: " + StandIn.texts(rv), row);
        return row;
    }

    static View row(Activity activity, int list, int position) {
        return row(activity.getWindow().getDecorView(), list, position);
    }

    static String texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }

    static Dialog dialog() {
        frame();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String texts(Dialog dialog) {
        return StandIn.texts(dialog.getWindow().getDecorView());
    }

    /** Each part appears among the visible texts. */
    static void shows(String texts, String... parts) {
        for (String part : parts) {
            assertTrue(part + " not in: " + texts, texts.contains(part));
        }
    }

    /** Taps the item of a list of labels whose text is the given one. */
    static void tapText(View root, int list, String text) {
        frame();
        RecyclerView rv = root.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (StandIn.texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + StandIn.texts(rv));
    }

    /** Taps pass RxView's one-second throttle only once per view and second. */
    static void later() throws InterruptedException {
        Thread.sleep(1100);
    }

    static List<ApiServer.Recorded> sent(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    static JsonObject body(String path) {
        List<ApiServer.Recorded> all = sent(path);
        assertFalse(path + " not sent", all.isEmpty());
        return JsonParser.parseString(all.get(all.size() - 1).body).getAsJsonObject();
    }

    // ---- J15 ----

    @Test
    public void mineTabToolPicksBookTypeBookAndUnitThenShowsWords() throws Exception {
        start(DATA, 0, 0);
        prefs().h("word_home", 0);
        MainActivity main = mineTab();
        View tool = row(main, R.id.rv_tools_student, 3);
        assertEquals("背单词", ((TextView) tool.findViewById(R.id.tv_title)).getText().toString());
        tool.performClick();

        SelectBookIndexActivity index = open(SelectBookIndexActivity.class, next(main));
        shows(texts(index), "雅思 | 托福");
        row(index, R.id.recycler_view, 0).performClick();
        index.findViewById(R.id.tv_btn).performClick();
        Intent books = next(index);
        assertEquals(186, books.getIntExtra("id", 0));
        assertEquals(1, prefs().d("word_home", 0));

        SelectBookActivity select = open(SelectBookActivity.class, books);
        assertEquals("186", sent("/api/words/v5/booksList").get(0).param("type"));
        shows(texts(select), "雅思听力词汇 | 听力高频 | 共300词", "听力词汇", "上次学习到雅思听力词汇Unit 2", "4 词", "5 词");
        View shelf = row(select, R.id.recycler_view, 0);
        row(shelf, R.id.recyclerView, 0).findViewById(R.id.ll_book).performClick();
        row(row(shelf, R.id.recyclerView, 0), R.id.recycler_view, 0).performClick();

        UnitHomeActivity unit = open(UnitHomeActivity.class, next(select));
        JsonObject asked = body("/api/words/v5/vocabularyList");
        assertEquals(7, asked.get("unitId").getAsInt());
        assertEquals(63, asked.get("bookId").getAsInt());
        assertFalse(asked.has("activityId"));
        shows(texts(unit), "v. 放弃 | abandon | A", "basic | n. 长凳 | bench | B", "3词", "雅思听力词汇 Unit 1");
        row(row(unit, R.id.recycler_view, 0), R.id.recycler_view, 0).performClick();

        WordDetailsActivity word = open(WordDetailsActivity.class, next(unit));
        assertEquals(11, body("/api/words/books/getVocabularyDetails").get("vocabularyId").getAsInt());
        shows(texts(word), "他弃车了。", "He abandoned the car.", "abandon", "/əˈbændən/");
    }

    @Test
    public void enumTagDialogSwitchesBookTypeAndItsFlatBookList() throws Exception {
        start(DATA, 0, 0);
        SelectBookActivity select = open(SelectBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectBookActivity.class).putExtra("id", 186));
        select.findViewById(R.id.ll_type).performClick();
        Dialog tags = dialog();
        shows(texts(tags), "雅思 | 托福");
        tapText(tags.getWindow().getDecorView(), R.id.rvTag, "托福");
        tags.findViewById(R.id.tvRight).performClick();
        StandIn.settle(server);

        assertFalse(tags.isShowing());
        assertEquals("187", sent("/api/words/v5/booksList").get(1).param("type"));
        assertEquals("托福", ((TextView) select.findViewById(R.id.tv_type)).getText().toString());
        shows(texts(select), "托福核心词 | 共500词", "托福核心");
        assertFalse(texts(select), texts(select).contains("雅思听力词汇 | 听力高频"));
    }

    @Test
    public void unitConsolidateAsksFirstThenPushesTheUnit() throws Exception {
        start(DATA, 63, 0);
        UnitHomeActivity unit = open(UnitHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), UnitHomeActivity.class));
        unit.findViewById(R.id.tv_step).performClick();
        Dialog ask = dialog();
        shows(texts(ask), "开始复习巩固吗？");
        ask.findViewById(R.id.tvCancel).performClick();
        StandIn.settle(server);
        assertTrue(sent("/api/words/behavior/pushUserUnit").isEmpty());

        later();
        unit.findViewById(R.id.tv_step).performClick();
        dialog().findViewById(R.id.tvConfirm).performClick();
        StandIn.settle(server);
        JsonObject pushed = body("/api/words/behavior/pushUserUnit");
        assertEquals(7, pushed.get("unitId").getAsInt());
        assertFalse(pushed.has("activityId"));
        Intent way = next(unit);
        assertEquals(SelectWayActivity.class.getName(), way.getComponent().getClassName());
        assertEquals("55", way.getStringExtra("str"));
        assertEquals(1, way.getIntExtra("pageType", 0));
    }

    @Test
    public void memorisingMarksWordsAndReportsTheUnitForTheCamp() throws Exception {
        start(DATA, 63, 5);
        ReciteWordsActivity recite = open(ReciteWordsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReciteWordsActivity.class));
        shows(texts(recite), "雅思听力词汇>", "今日已学习6词", "120", "/300词", "开始背单词");
        recite.findViewById(R.id.tv_type_2).performClick();
        StandIn.settle(server);
        assertEquals(2, body("/api/words/books/getBooksDetailsV2").get("behavior").getAsInt());
        shows(texts(recite), "开始刷次", "今日已刷6词");
        recite.findViewById(R.id.tv_memorizing_word).performClick();

        MemorizingWordsActivity words = open(MemorizingWordsActivity.class, next(recite));
        shows(texts(words), "1/2", "下一步", "abandon", "/əˈbændən/");
        words.findViewById(R.id.iv_collection).performClick();
        StandIn.settle(server);
        JsonObject mark = body("/api/words/collectMemorize/joinVocabularyV2");
        assertEquals(1, mark.get("type").getAsInt());
        assertEquals(11, mark.get("vocabularyId").getAsInt());
        words.findViewById(R.id.ll_right).performClick();
        shows(texts(words), "2/2", "完成预习", "basic");
        later();
        words.findViewById(R.id.iv_collection).performClick();
        StandIn.settle(server);
        assertEquals(12, body("/api/words/collectMemorize/deleteVocabularyV2").get("vocabularyId").getAsInt());
        words.findViewById(R.id.ll_right).performClick();

        MemorizingOverActivity over = open(MemorizingOverActivity.class, next(words));
        shows(texts(over), "v. 放弃 | abandon | adj. 基本的 | basic");
        assertEquals("11,12", body("/api/words/v5/directReview").get("vocabularyStr").getAsString());
        assertTrue(sent("/api/words/behavior/pushUserUnitV2").isEmpty());
        over.findViewById(R.id.tv_right).performClick();
        assertEquals("77", next(over).getStringExtra("str"));

        prefs().h("backBookActivityId", 0);
        open(MemorizingOverActivity.class, new Intent(RuntimeEnvironment.getApplication(), MemorizingOverActivity.class));
        assertEquals("11,12", body("/api/words/behavior/pushUserUnitV2").get("vocabularyStr").getAsString());
    }

    @Test
    public void reviewModeSettingsAreReadBackByMemorisingAndBrushing() throws Exception {
        start(DATA, 63, 5);
        List<MediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        prefs().g("paraphrase0", false);
        MemorizingWordsActivity words = open(MemorizingWordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemorizingWordsActivity.class));
        View meanings = words.findViewById(R.id.view_pager).findViewById(R.id.recycler_view2);
        assertEquals(View.GONE, meanings.getVisibility());

        words.findViewById(R.id.iv_setting).performClick();
        Dialog mode = dialog();
        assertEquals(View.INVISIBLE, mode.findViewById(R.id.layout1).getVisibility());
        mode.findViewById(R.id.layParaphrase).performClick();
        mode.findViewById(R.id.btnConfirm).performClick();
        assertTrue(prefs().b("paraphrase0", false));
        assertEquals(View.VISIBLE, meanings.getVisibility());

        later();
        words.findViewById(R.id.iv_setting).performClick();
        mode = dialog();
        View root = mode.getWindow().getDecorView();
        tapText(root, R.id.list, "刷词速记");
        tapText(root, R.id.list1, "x1.4");
        tapText(root, R.id.list2, "3秒");
        tapText(root, R.id.list3, "5次");
        mode.findViewById(R.id.btnConfirm).performClick();
        Intent brush = next(words);
        assertEquals(2, brush.getIntExtra("urlType", 0));

        IndexActivity index = open(IndexActivity.class, brush);
        assertEquals("刷词速记", index.tv_header_title.getText().toString());
        index.findViewById(R.id.iv_icon).performClick();
        DetailActivity detail = open(DetailActivity.class, next(index));
        shows(texts(detail), "1.4倍速", "间隔3秒", "重复5次", "abandon");
        assertEquals(1.4f, players.get(players.size() - 1).getPlaybackParams().getSpeed(), 0.001f);
    }

    @Test
    public void wordListsNeedAChoiceSortByUnitAndReviewAfterTheRule() throws Exception {
        start(DATA, 63, 5);
        prefs().g("Word1", false);
        Intent wrong = new Intent(RuntimeEnvironment.getApplication(), WrongWordActivity.class).putExtra("pageType", 1);
        WrongWordActivity list = open(WrongWordActivity.class, wrong);
        assertEquals(2, body("/api/words/wrongTopic/getWrongTopicV2").get("order").getAsInt());
        String shown = texts(list);
        assertTrue(shown, shown.indexOf("Unit 1") < shown.indexOf("Unit 2"));
        list.findViewById(R.id.tv_left).performClick();
        assertEquals("请选择单词", ShadowToast.getTextOfLatestToast());
        assertNull(next(list));

        list.findViewById(R.id.tv_right).performClick();
        Dialog rule = dialog();
        shows(texts(rule), "将随机选择100个单词进行复习", "正确回答3次后错词会被自动移出");
        rule.findViewById(R.id.layUnChecked).performClick();
        rule.findViewById(R.id.btnConfirm).performClick();
        Intent way = next(list);
        assertEquals(SelectWayActivity.class.getName(), way.getComponent().getClassName());
        assertEquals(2, way.getIntExtra("pageType", 0));
        assertTrue(way.getStringExtra("str").matches("11,12|12,11"));
        assertTrue(prefs().b("Word1", false));
        later();
        list.findViewById(R.id.tv_right).performClick();
        assertNotNull(next(list));

        WrongWordActivity known = open(WrongWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WrongWordActivity.class).putExtra("pageType", 3));
        assertEquals("熟记词", known.tv_header_title.getText().toString());
        assertEquals(2, body("/api/words/collectMemorize/getCollectMemorizeInfoV2").get("type").getAsInt());
        tapText(known.getWindow().getDecorView(), R.id.rv_tab, "Unit排序");
        StandIn.settle(server);
        assertEquals(2, body("/api/words/collectMemorize/getCollectMemorizeInfoV2").get("order").getAsInt());
        assertEquals(View.GONE, known.findViewById(R.id.rv_right).getVisibility());
    }

    @Test
    public void searchAndBookContentListTheStudiedBook() throws Exception {
        start(DATA, 63, 5);
        ReciteWordsActivity recite = open(ReciteWordsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReciteWordsActivity.class));
        recite.findViewById(R.id.ll_search_word).performClick();
        SearchWordActivity search = open(SearchWordActivity.class, next(recite));
        shows(texts(search), "v. 放弃 | abandon | A", "basic | B");
        ((EditText) search.findViewById(R.id.et_search)).setText("bas");
        StandIn.settle(server);
        assertEquals("bas", body("/api/words/books/getLikeVocabulary").get("name").getAsString());
        assertFalse(texts(search), texts(search).contains("abandon"));
        shows(texts(search), "basic");

        recite.findViewById(R.id.tv_name).performClick();
        Intent content = next(recite);
        assertEquals(63, content.getIntExtra("bookId", 0));
        BookContentActivity book = open(BookContentActivity.class, content);
        shows(texts(book), "v. 放弃 | abandon | A", "basic | B");
        tapText(book.getWindow().getDecorView(), R.id.rv_tab, "Unit排序");
        StandIn.settle(server);
        assertEquals(2, body("/api/words/books/getVocabularyList").get("order").getAsInt());
    }
}
