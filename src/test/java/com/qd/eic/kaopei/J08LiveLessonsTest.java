/*
 * Robolectric tests that drive the live-lesson screens against an ApiServer built from a JSON
 * fixture, with a user logged in before each test. One test goes from the course tab's search
 * through LiveListActivity to LiveDetailsActivity and books a lesson. Another checks what
 * catalogue rows do for replay and on-air lessons, and the last checks the grouping on the 我的预约
 * screen. Each click's requested intent is checked first, then the test opens that activity itself
 * against the same server. Assertions read what the server recorded: method, path, query
 * parameters, headers and JSON body.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.qd.eic.kaopei.ui.activity.LiveListActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.kaopei.ui.activity.user.AppointActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J08: 课 tab → 推荐 → search → LiveListActivity → LiveDetailsActivity (book); 我 → 我的预约. */
@RunWith(RobolectricTestRunner.class)
public class J08LiveLessonsTest {
    /**
     * Built from the fixture in start and stopped in stop, so each test begins with the fixture's
     * answers; tests swap single routes with answer before the request that needs them is made.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J08LiveLessonsTest/data.json");
        // Unlike the bare logIn() used by other tests here, this login passes an explicit profile
        // that includes a target exam name.
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"targetName\":\"雅思\"}");
        StandIn.clearEnumCache(); // the app caches them for the life of the process
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void liveSearchListsLessonsAndBooksOne() throws Exception {
        // Opens MainActivity on bottom tab 2, the 课 tab, and selects the first style tab before
        // the search row is clicked.
        MainActivity main = StandIn.tab(server, 2);
        TabLayout tabs = main.findViewById(R.id.tl_style);
        tabs.getTabAt(0).select();
        main.findViewById(R.id.rl_search).performClick();
        // The click only requests LiveListActivity; its component is checked here, and the same
        // intent is then handed to open.
        Intent next = StandIn.next(main);
        assertEquals(LiveListActivity.class.getName(), next.getComponent().getClassName());

        LiveListActivity list = StandIn.open(server, LiveListActivity.class, next);
        // Before any search, the list already shows 雅思口语直播 from the fixture's unfiltered answer.
        assertTrue(StandIn.texts(list).contains("雅思口语直播"));
        ((EditText) list.findViewById(R.id.et_search)).setText("口语");
        list.findViewById(R.id.tv_search).performClick();
        StandIn.settle(server);
        // The search request carries the typed keyword and a status of 1 that the user never
        // entered, so the list screen adds it on its own.
        ApiServer.Recorded search = StandIn.last(server, "GET", "/WxApp/GetLiveList");
        assertEquals("口语", search.param("keyword"));
        assertEquals("1", search.param("status"));
        StandIn.rowShowing(list.findViewById(R.id.recycler_view), "雅思口语直播").performClick();

        LiveDetailsActivity details = StandIn.openNext(server, list, LiveDetailsActivity.class);
        String texts = StandIn.texts(details);
        // The details screen shows the booking count, a date range whose start and end fall on the
        // same day, the catalogue entry and a second lesson's title, all taken from the fixture.
        assertTrue(texts, texts.contains("雅思口语直播") && texts.contains("12人已预约") && texts.contains("2024-03-20至2024-03-20")
                && texts.contains("第一场 话题精讲") && texts.contains("托福写作直播"));
        StandIn.rowShowing(details.findViewById(R.id.rv_catalogue), "第一场 话题精讲").performClick();
        // A catalogue row that is neither a replay nor on air only raises this toast.
        assertEquals("当前未在直播", ShadowToast.getTextOfLatestToast());

        // Before booking, the button reads 立即预约; the same view is checked again after the click.
        TextView appoint = details.findViewById(R.id.tv_appoint);
        assertEquals("立即预约", appoint.getText().toString());
        // The appointment answer is swapped before the click to list content 401. The state the
        // screen reads after booking therefore shows the lesson as booked, and the button turns to
        // 取消预约.
        server.answer("GET /api/Appointment", "{\"succ\":true,\"code\":200,\"data\":[{\"id\":88,\"contentId\":\"401\",\"type\":1}]}");
        appoint.performClick();
        StandIn.settle(server);
        JsonObject booked = StandIn.json(StandIn.last(server, "POST", "/api/Appointment").body);
        assertEquals("401", booked.get("contentId").getAsString());
        assertEquals("雅思口语直播", booked.get("title").getAsString());
        // beginTime is posted as an integer, not as the date text shown on screen.
        assertEquals(1710932400, booked.get("beginTime").getAsInt());
        assertEquals("取消预约", appoint.getText().toString());
    }

    /** A replay lesson opens its recorded course; a lesson on air asks for its room and opens it. */
    @Test
    public void catalogueOpensReplayCourseOrLiveRoom() throws Exception {
        // Opened directly with lesson id 401, skipping the search path.
        LiveDetailsActivity details = StandIn.open(server, LiveDetailsActivity.class, new Intent().putExtra("id", "401"));
        RecyclerView lessons = details.findViewById(R.id.rv_catalogue);
        StandIn.rowShowing(lessons, "第二场 回放").performClick();
        Intent replay = StandIn.next(details);
        assertEquals(ClassDetailsActivity.class.getName(), replay.getComponent().getClassName());
        // A replay row hands ClassDetailsActivity id 305 from the fixture, not the lesson's own id
        // 401.
        assertEquals("305", replay.getStringExtra("id"));

        StandIn.rowShowing(lessons, "第三场 答疑").performClick();
        StandIn.settle(server);
        // An on-air row first asks GetLiveUrl for its room with id 4013 and the channel token
        // header. It then passes the returned URL to WebViewActivity under the extra key id.
        ApiServer.Recorded room = StandIn.last(server, "GET", "/WxApp/GetLiveUrl");
        assertEquals("4013", room.param("id"));
        assertEquals("lx_t", room.headers.get("X-EICCHANNEL-TOKEN"));
        Intent live = StandIn.next(details);
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://live.example/room/4013", live.getStringExtra("id"));
    }

    /** 我 tab → 我的预约: booked lessons grouped on air / not started / ended, by their status. */
    @Test
    public void myAppointmentsAreGroupedLiveNotStartedEnded() throws Exception {
        // Three appointments for contents 401 to 403; the screen fetches all three in one
        // GetLiveList call, and this route key matches its ids query exactly.
        server.answer("GET /api/Appointment", "{\"succ\":true,\"code\":200,\"data\":["
                + "{\"id\":1,\"contentId\":\"401\"},{\"id\":2,\"contentId\":\"402\"},{\"id\":3,\"contentId\":\"403\"}]}");
        server.answer("GET /WxApp/GetLiveList?ids=401,402,403", "{\"succ\":true,\"code\":200,\"results\":["
                + "{\"id\":401,\"liveTime\":\"1710932400\",\"name\":\"雅思口语直播\",\"status\":1},{\"id\":402,\"liveTime\":\"1710932400\",\"name\":\"托福写作直播\",\"status\":2},"
                + "{\"id\":403,\"liveTime\":\"1710932400\",\"name\":\"GRE数学直播\",\"status\":3}]}");
        MainActivity main = StandIn.tab(server, 4);
        StandIn.rowShowing(main.findViewById(R.id.rv_tools_3), "我的预约").performClick();
        Intent next = StandIn.next(main);
        assertEquals(AppointActivity.class.getName(), next.getComponent().getClassName());

        AppointActivity appoint = StandIn.open(server, AppointActivity.class, next);
        assertEquals("401,402,403", StandIn.last(server, "GET", "/WxApp/GetLiveList").param("ids"));
        RecyclerView groups = appoint.findViewById(R.id.recycler_view);
        // One row per group, and the on-screen order is by status, not by id: the status 2 lesson
        // 402 comes first, status 1 next, status 3 last.
        assertEquals(3, groups.getChildCount());
        // Each group heading matches the status label of the lesson under it (2 on air, 1 not started).
        assertGroup(groups.getChildAt(0), "正在直播", "托福写作直播", "正在直播");
        assertGroup(groups.getChildAt(1), "尚未开始", "雅思口语直播", "尚未开始");
        // In the ended group the lesson's label reads 直播结束 while the heading reads 已经结束, which is
        // why label and heading are passed separately.
        assertGroup(groups.getChildAt(2), "已经结束", "GRE数学直播", "直播结束");
    }

    /**
     * The checks show that the row's joined text puts each piece before a " |". The lesson's
     * status label comes first and the group heading comes last.
     */
    private static void assertGroup(View row, String heading, String lesson, String label) {
        String texts = StandIn.texts(row);
        assertTrue(texts, texts.startsWith(label + " |") && texts.contains(lesson) && texts.endsWith(heading + " |"));
    }

}
