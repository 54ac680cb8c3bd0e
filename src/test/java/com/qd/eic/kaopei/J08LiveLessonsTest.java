package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.helper.EnumRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.LiveListActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.kaopei.ui.activity.user.AppointActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J08: 课 tab → 推荐 → search → LiveListActivity → LiveDetailsActivity (book); 我 → 我的预约. */
@RunWith(RobolectricTestRunner.class)
public class J08LiveLessonsTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J08LiveLessonsTest/data.json");
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.id = "7";
        user.nickName = "小明";
        user.eicPassId = "p7";
        user.targetName = "雅思";
        UserManager.getInstance().saveUserInfo(user);
        // The enum lists are cached for the life of the process: start from the stand-in's.
        Field cache = EnumRepository.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void liveSearchListsLessonsAndBooksOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(2);
        StandIn.settle(server);
        TabLayout tabs = main.findViewById(R.id.tl_style);
        tabs.getTabAt(0).select();
        main.findViewById(R.id.rl_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), next.getComponent().getClassName());

        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, next).setup().get();
        StandIn.settle(server);
        assertTrue(StandIn.texts(list.getWindow().getDecorView()).contains("雅思口语直播"));
        ((EditText) list.findViewById(R.id.et_search)).setText("口语");
        list.findViewById(R.id.tv_search).performClick();
        StandIn.settle(server);
        ApiServer.Recorded search = sent("GET", "/WxApp/GetLiveList");
        assertEquals("口语", search.param("keyword"));
        assertEquals("1", search.param("status"));
        J10ExamReviewsTest.clickItem(list.findViewById(R.id.recycler_view), "雅思口语直播");

        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.settle(server);
        String texts = StandIn.texts(details.getWindow().getDecorView());
        assertTrue(texts, texts.contains("雅思口语直播") && texts.contains("12人已预约")
                && texts.contains("第一场 话题精讲") && texts.contains("托福写作直播"));
        J10ExamReviewsTest.clickItem(details.findViewById(R.id.rv_catalogue), "第一场 话题精讲");
        assertEquals("当前未在直播", ShadowToast.getTextOfLatestToast());

        TextView appoint = details.findViewById(R.id.tv_appoint);
        assertEquals("立即预约", appoint.getText().toString());
        server.answer("GET /api/Appointment", "{\"succ\":true,\"code\":200,\"data\":[{\"id\":88,\"contentId\":\"401\",\"type\":1}]}");
        appoint.performClick();
        StandIn.settle(server);
        JsonObject booked = JsonParser.parseString(sent("POST", "/api/Appointment").body).getAsJsonObject();
        assertEquals("401", booked.get("contentId").getAsString());
        assertEquals("雅思口语直播", booked.get("title").getAsString());
        assertEquals(1710932400, booked.get("beginTime").getAsInt());
        assertEquals("取消预约", appoint.getText().toString());
    }

    /** A replay lesson opens its recorded course; a lesson on air asks for its room and opens it. */
    @Test
    public void catalogueOpensReplayCourseOrLiveRoom() throws Exception {
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class,
                new Intent().putExtra("id", "401")).setup().get();
        StandIn.settle(server);
        RecyclerView lessons = details.findViewById(R.id.rv_catalogue);
        J10ExamReviewsTest.clickItem(lessons, "第二场 回放");
        Intent replay = shadowOf(details).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("305", replay.getStringExtra("id"));

        J10ExamReviewsTest.clickItem(lessons, "第三场 答疑");
        StandIn.settle(server);
        ApiServer.Recorded room = sent("GET", "/WxApp/GetLiveUrl");
        assertEquals("4013", room.param("id"));
        assertEquals("lx_t", room.headers.get("X-EICCHANNEL-TOKEN"));
        Intent live = shadowOf(details).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://live.example/room/4013", live.getStringExtra("id"));
    }

    /** 我 tab → 我的预约: booked lessons grouped on air / not started / ended, by their status. */
    @Test
    public void myAppointmentsAreGroupedLiveNotStartedEnded() throws Exception {
        server.answer("GET /api/Appointment", "{\"succ\":true,\"code\":200,\"data\":["
                + "{\"id\":1,\"contentId\":\"401\"},{\"id\":2,\"contentId\":\"402\"},{\"id\":3,\"contentId\":\"403\"}]}");
        server.answer("GET /WxApp/GetLiveList?ids=401,402,403", "{\"succ\":true,\"code\":200,\"results\":["
                + "{\"id\":401,\"liveTime\":\"1710932400\",\"name\":\"雅思口语直播\",\"status\":1},{\"id\":402,\"liveTime\":\"1710932400\",\"name\":\"托福写作直播\",\"status\":2},"
                + "{\"id\":403,\"liveTime\":\"1710932400\",\"name\":\"GRE数学直播\",\"status\":3}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(4);
        StandIn.settle(server);
        J10ExamReviewsTest.clickItem(main.findViewById(R.id.rv_tools_3), "我的预约");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointActivity.class.getName(), next.getComponent().getClassName());

        AppointActivity appoint = Robolectric.buildActivity(AppointActivity.class, next).setup().get();
        StandIn.settle(server);
        assertEquals("401,402,403", sent("GET", "/WxApp/GetLiveList").param("ids"));
        RecyclerView groups = appoint.findViewById(R.id.recycler_view);
        assertEquals(3, groups.getChildCount());
        // Each group heading matches the status label of the lesson under it (2 on air, 1 not started).
        assertGroup(groups.getChildAt(0), "正在直播", "托福写作直播", "正在直播");
        assertGroup(groups.getChildAt(1), "尚未开始", "雅思口语直播", "尚未开始");
        assertGroup(groups.getChildAt(2), "已经结束", "GRE数学直播", "直播结束");
    }

    private static void assertGroup(View row, String heading, String lesson, String label) {
        String texts = StandIn.texts(row);
        assertTrue(texts, texts.startsWith(label + " |") && texts.contains(lesson) && texts.endsWith(heading + " |"));
    }

    private ApiServer.Recorded sent(String method, String path) {
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError(method + " " + path + " not sent"));
    }
}
