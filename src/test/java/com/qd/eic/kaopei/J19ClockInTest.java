/*
 * Robolectric tests cover the clock-in camps, with servers started by J15WordsTest.start. The
 * first test uses camps.json; the second starts from an empty JSON object and serves one route's
 * answer only once the test copies it in. Paths go from the mine tab's tool grid through the camp
 * list and camp details, and on to the word book for a word camp or to AI speaking for a speaking
 * camp. Along the way the tests check intent extras, request bodies and saved preferences.
 */
package com.qd.eic.kaopei;

import static com.qd.eic.kaopei.StandIn.body;
import static com.qd.eic.kaopei.StandIn.next;
import static com.qd.eic.kaopei.StandIn.open;
import static com.qd.eic.kaopei.StandIn.openNext;
import static com.qd.eic.kaopei.StandIn.prefs;
import static com.qd.eic.kaopei.StandIn.row;
import static com.qd.eic.kaopei.StandIn.rowShowing;
import static com.qd.eic.kaopei.StandIn.shows;
import static com.qd.eic.kaopei.StandIn.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.tools.ai.AiSpokenActivity;
import com.qd.eic.kaopei.ui.activity.tools.ai.MyClockDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ai.MyClockListActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.ReciteWordsActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** J19 clock-in camps: my camps, camp details, and on to words or AI speaking. */
@RunWith(RobolectricTestRunner.class)
public class J19ClockInTest {
    /**
     * Also read directly by the second test, which copies one route's answer out of it.
     */
    static final String DATA = "src/test/resources/J19ClockInTest/camps.json";
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void mineTabCampOpensDetailsThenTheCampWordBook() throws Exception {
        server = J15WordsTest.start(DATA, 0, 0);
        MainActivity main = StandIn.tab(server, 4);
        // The sixth row of tab 4's student grid must be titled 我的打卡营.
        View tool = row(main, R.id.rv_tools_student, 5);
        assertEquals("我的打卡营", ((TextView) tool.findViewById(R.id.tv_title)).getText().toString());
        tool.performClick();

        MyClockListActivity list = openNext(server, main, MyClockListActivity.class);
        shows(texts(list), "百日背词营", "背单词", "3/30", "15人正在学习", "2024.03.01加入活动", "未参加打卡");
        row(list, R.id.recycler_view, 0).performClick();
        Intent camp = next(list);
        // activityId 5 and urlType 1 travel to the details screen, which sends the same id to
        // getActivityDetails.
        assertEquals(5, camp.getIntExtra("activityId", 0));
        assertEquals(1, camp.getIntExtra("urlType", 0));

        MyClockDetailsActivity details = open(server, MyClockDetailsActivity.class, camp);
        assertEquals(5, body(server, "/api/activity/index/getActivityDetails").get("activityId").getAsInt());
        shows(texts(details), "活动详情", "每天背词", "15人正在参与", "总需打卡30次", "雅思核心词", "3000");
        // tv_btn stores book 63 and activity 5 in prefs before opening the word book.
        details.findViewById(R.id.tv_btn).performClick();
        assertEquals(63, prefs().d("backWordBookId", 0));
        assertEquals(5, prefs().d("backBookActivityId", 0));

        ReciteWordsActivity words = openNext(server, details, ReciteWordsActivity.class);
        // The word book asks for its details with the camp's activityId 5 and stores cur_unit_id 8
        // from the answer.
        assertEquals(5, body(server, "/api/words/books/getBooksDetailsV2").get("activityId").getAsInt());
        shows(texts(words), "雅思核心词>", "Unit 2", "今日已学习6词");
        assertEquals(8, prefs().d("cur_unit_id", 0));
    }

    @Test
    public void missingListShowsNoCampsAndHistoryCampOpensAiSpeaking() throws Exception {
        // With an empty object as data, the camp list has nothing to show and displays its empty
        // view.
        server = J15WordsTest.start("{}", 0, 0);
        MyClockListActivity list = open(server, MyClockListActivity.class, null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_view).getVisibility());
        shows(texts(list), "暂无打卡营");

        // The camps.json answer for myActivityList is copied and served only now, so the tab tap
        // reloads the list from it.
        String camps = StandIn.json(Files.readString(Paths.get(DATA)))
                .get("POST /api/activity/index/myActivityList").toString();
        server.answer("POST /api/activity/index/myActivityList", camps);
        // 历史任务 refetches the list, and the ended camp replaces the empty view.
        rowShowing(list.findViewById(R.id.rv_tab), "历史任务").performClick();
        StandIn.settle(server);
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_view).getVisibility());
        shows(texts(list), "口语打卡营", "Ai口语", "已结束", "总打卡", "21/21");
        // The first history camp is an AI speaking camp; its details button starts
        // AiSpokenActivity with optionId 888 and saves aiActivityId 6.
        row(list, R.id.recycler_view, 0).performClick();

        MyClockDetailsActivity details = openNext(server, list, MyClockDetailsActivity.class);
        details.findViewById(R.id.tv_btn).performClick();
        Intent speaking = next(details);
        assertEquals(AiSpokenActivity.class.getName(), speaking.getComponent().getClassName());
        assertEquals(888, speaking.getIntExtra("optionId", 0));
        assertEquals(6, prefs().d("aiActivityId", 0));
    }
}
