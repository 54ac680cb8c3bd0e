package com.qd.eic.kaopei;

import static com.qd.eic.kaopei.J15WordsTest.body;
import static com.qd.eic.kaopei.J15WordsTest.next;
import static com.qd.eic.kaopei.J15WordsTest.open;
import static com.qd.eic.kaopei.J15WordsTest.prefs;
import static com.qd.eic.kaopei.J15WordsTest.row;
import static com.qd.eic.kaopei.J15WordsTest.shows;
import static com.qd.eic.kaopei.J15WordsTest.tapText;
import static com.qd.eic.kaopei.J15WordsTest.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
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
import org.robolectric.RuntimeEnvironment;

/** J19 clock-in camps: my camps, camp details, and on to words or AI speaking. */
@RunWith(RobolectricTestRunner.class)
public class J19ClockInTest {
    static final String DATA = "src/test/resources/J19ClockInTest/camps.json";

    @After
    public void stop() {
        J15WordsTest.server.stop();
    }

    @Test
    public void mineTabCampOpensDetailsThenTheCampWordBook() throws Exception {
        J15WordsTest.start(DATA, 0, 0);
        MainActivity main = J15WordsTest.mineTab();
        View tool = row(main, R.id.rv_tools_student, 5);
        assertEquals("我的打卡营", ((TextView) tool.findViewById(R.id.tv_title)).getText().toString());
        tool.performClick();

        MyClockListActivity list = open(MyClockListActivity.class, next(main));
        shows(texts(list), "百日背词营", "背单词", "3/30", "15人正在学习", "2024.03.01加入活动", "未参加打卡");
        row(list, R.id.recycler_view, 0).performClick();
        Intent camp = next(list);
        assertEquals(5, camp.getIntExtra("activityId", 0));
        assertEquals(1, camp.getIntExtra("urlType", 0));

        MyClockDetailsActivity details = open(MyClockDetailsActivity.class, camp);
        assertEquals(5, body("/api/activity/index/getActivityDetails").get("activityId").getAsInt());
        shows(texts(details), "活动详情", "每天背词", "15人正在参与", "总需打卡30次", "雅思核心词", "3000");
        details.findViewById(R.id.tv_btn).performClick();
        assertEquals(63, prefs().d("backWordBookId", 0));
        assertEquals(5, prefs().d("backBookActivityId", 0));

        ReciteWordsActivity words = open(ReciteWordsActivity.class, next(details));
        assertEquals(5, body("/api/words/books/getBooksDetailsV2").get("activityId").getAsInt());
        shows(texts(words), "雅思核心词>", "Unit 2", "今日已学习6词");
        assertEquals(8, prefs().d("cur_unit_id", 0));
    }

    @Test
    public void missingListShowsNoCampsAndHistoryCampOpensAiSpeaking() throws Exception {
        J15WordsTest.start("{}", 0, 0);
        MyClockListActivity list = open(MyClockListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyClockListActivity.class));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_view).getVisibility());
        shows(texts(list), "暂无打卡营");

        String camps = JsonParser.parseString(Files.readString(Paths.get(DATA))).getAsJsonObject()
                .get("POST /api/activity/index/myActivityList").toString();
        J15WordsTest.server.answer("POST /api/activity/index/myActivityList", camps);
        tapText(list.getWindow().getDecorView(), R.id.rv_tab, "历史任务");
        StandIn.settle(J15WordsTest.server);
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_view).getVisibility());
        shows(texts(list), "口语打卡营", "Ai口语", "已结束", "总打卡", "21/21");
        row(list, R.id.recycler_view, 0).performClick();

        MyClockDetailsActivity details = open(MyClockDetailsActivity.class, next(list));
        details.findViewById(R.id.tv_btn).performClick();
        Intent speaking = next(details);
        assertEquals(AiSpokenActivity.class.getName(), speaking.getComponent().getClassName());
        assertEquals(888, speaking.getIntExtra("optionId", 0));
        assertEquals(6, prefs().d("aiActivityId", 0));
    }
}
