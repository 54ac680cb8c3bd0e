/*
 * Checks the collections and browsing-history screens reached from the mine tab. collections()
 * starts the server, stubs eight collection records of mixed types and stubs a News answer. The
 * tests then open CollectionActivity and compare the request each tab sends with the rows it
 * shows. The history test stubs BrowseLogs per query string and checks the moduleType sent as the
 * tab changes. shown() reads the texts of the shared recycler view, and stop() shuts whichever
 * server the test started.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.qd.eic.kaopei.ui.activity.user.CollectionActivity;
import com.qd.eic.kaopei.ui.activity.user.HistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** J33: 我 tab → 我的收藏 (each kind asks its own service) and 浏览记录 (by module). */
@RunWith(RobolectricTestRunner.class)
public class J33CollectionsTest {
    private ApiServer server;

    @After
    public void stop() {
        StandIn.stop(server);
    }

    private String shown(Activity screen) {
        return StandIn.texts(screen.findViewById(R.id.recycler_view));
    }

    private void collections() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // There are eight records, so the header reads 共 8 条收藏. Only the two type 0 records (n1,
        // n2) are expected in the first News query. The other types pair with the tabs in
        // eachKindAsksItsServiceWithItsIds; for example, type 8 pairs with b1 on the book service.
        server.answer("GET /api/Collection", StandIn.ok("[{\"id\":1,\"type\":0,\"contentId\":\"n1\"},{\"id\":2,\"type\":8,\"contentId\":\"b1\"},"
                + "{\"id\":3,\"type\":0,\"contentId\":\"n2\"},{\"id\":4,\"type\":1,\"contentId\":\"n3\"},{\"id\":5,\"type\":7,\"contentId\":\"a1\"},"
                + "{\"id\":6,\"type\":4,\"contentId\":\"41\"},{\"id\":7,\"type\":6,\"contentId\":\"61\"},{\"id\":8,\"type\":11,\"contentId\":\"81\"}]"));
        server.answer("GET /api/News", StandIn.ok("[{\"Id\":\"n1\",\"Title\":\"雅思口语新题\",\"ReleaseTime\":\"2024-02-01T08:00:00\",\"ClickCount\":15}]"));
    }

    @Test
    public void collectionsFromMineToolShowCountAndReadings() throws Exception {
        collections();
        StandIn.logIn();
        CollectionActivity screen = (CollectionActivity) StandIn.openTool(server, 4, R.id.rv_tools_3, "我的收藏");
        assertEquals("共 8 条收藏", ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());
        // Ids are joined with a comma in record order, n1 then n2. n3 is left out because its type
        // is 1.
        assertEquals("n1,n2", StandIn.last(server, "/api/News").param("Ids"));
        // The News answer holds only n1, so one row is shown although two ids were asked for.
        assertEquals("雅思口语新题 |", shown(screen));
    }

    @Test
    public void eachKindAsksItsServiceWithItsIds() throws Exception {
        collections();
        server.answer("GET /api/v2/News", StandIn.ok("[{\"Id\":\"a1\",\"Title\":\"英国留学新政\",\"ReleaseTime\":\"2024-02-02T08:00:00\"}]"));
        server.answer("GET /api/v2/Book", StandIn.ok("[{\"Id\":\"b1\",\"Title\":\"剑桥雅思真题\",\"Describe\":\"真题解析\"}]"));
        server.answer("GET /WxApp/GetCourseList", "{\"succ\":true,\"code\":200,\"results\":[{\"id\":41,\"name\":\"雅思写作课\",\"tags\":\"写作,7分\"}]}");
        server.answer("GET /api/school", "{\"rows\":[{\"ID\":61,\"CName\":\"牛津大学\",\"EName\":\"Oxford\",\"Qs_Sort\":3}]}");
        server.answer("GET /WxApp/GetTeacherList", "{\"succ\":true,\"code\":200,\"results\":[{\"id\":81,\"name\":\"王老师\",\"abstract\":\"雅思8分\"}]}");
        server.answer("GET /api/News", StandIn.ok("[{\"Id\":\"n3\",\"Title\":\"托福考试通\",\"ReleaseTime\":\"2024-02-03T08:00:00\"}]"));
        CollectionActivity screen = StandIn.open(server, CollectionActivity.class, null);
        // Each row gives the tab label, the path it asks, the ids it must send and the start of
        // the first row it shows.
        String[][] tabs = {{"考试通", "/api/News", "n3", "托福考试通"}, {"留学资讯", "/api/v2/News", "a1", "英国留学新政"},
                {"书籍", "/api/v2/Book", "b1", "剑桥雅思真题 | 真题解析"}, {"视频", "/WxApp/GetCourseList", "41", "雅思写作课 | 写作 | 7分"},
                {"院校", "/api/school", "61", "牛津大学 | Oxford"}, {"名师", "/WxApp/GetTeacherList", "81", "王老师 | 雅思8分"}};
        for (String[] tab : tabs) {
            StandIn.rowShowing(screen.findViewById(R.id.rv_tab), tab[0]).performClick();
            // Each tab click sends a fresh request, so the server is settled before the last
            // request is read.
            StandIn.settle(server);
            ApiServer.Recorded asked = StandIn.last(server, tab[1]);
            // The services name the id parameter differently (Ids, ids or strid), so the first one
            // present is the one compared.
            assertEquals(tab[0], tab[2], asked.param("Ids") != null ? asked.param("Ids")
                    : asked.param("ids") != null ? asked.param("ids") : asked.param("strid"));
            assertTrue(tab[0] + ": " + shown(screen), shown(screen).startsWith(tab[3]));
        }
    }

    @Test
    public void historyFromMineToolFiltersByModule() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // This answers any other BrowseLogs query; only the exact query strings below return rows.
        server.answer("GET /api/BrowseLogs", StandIn.ok("[]"));
        // jsonStr is itself a JSON text, and the row takes its title and type from it. addTime is
        // shown to the minute, as "2024-03-02 10:20".
        server.answer("GET /api/BrowseLogs?moduleType=&page=1&limit=20", StandIn.ok("[{\"id\":1,\"moduleType\":1,\"addTime\":\"2024-03-02 10:20:00\","
                + "\"jsonStr\":\"{\\\"id\\\":\\\"c9\\\",\\\"type\\\":\\\"干货\\\",\\\"title\\\":\\\"雅思备考攻略\\\",\\\"url\\\":\\\"/pages/look/childPage/common-details/common-details\\\",\\\"moduleType\\\":1}\"}]"));
        StandIn.logIn();
        HistoryActivity screen = (HistoryActivity) StandIn.openTool(server, 4, R.id.rv_tools_3, "浏览记录");
        // The first load sends an empty moduleType, which matches the stub keyed by moduleType=
        // with page 1 and limit 20.
        assertEquals("", StandIn.last(server, "/api/BrowseLogs").param("moduleType"));
        assertEquals("雅思备考攻略 | 干货 | 2024-03-02 10:20 |", shown(screen));

        server.answer("GET /api/BrowseLogs?moduleType=2&page=1&limit=20", StandIn.ok("[{\"id\":2,\"moduleType\":2,\"addTime\":\"2024-03-03 11:00:00\","
                + "\"jsonStr\":\"{\\\"id\\\":\\\"v5\\\",\\\"type\\\":\\\"视频\\\",\\\"title\\\":\\\"托福听力精讲\\\",\\\"url\\\":\\\"/pages/class/class-detail?id=v5\\\",\\\"moduleType\\\":2}\"}]"));
        StandIn.rowShowing(screen.findViewById(R.id.rv_tab), "视频").performClick();
        StandIn.settle(server);
        // Switching tab sends moduleType 2 and starts again at page 1. That is the only query the
        // new stub answers with the video entry.
        assertEquals("2", StandIn.last(server, "/api/BrowseLogs").param("moduleType"));
        assertEquals("1", StandIn.last(server, "/api/BrowseLogs").param("page"));
        assertEquals("托福听力精讲 | 视频 | 2024-03-03 11:00 |", shown(screen));
    }
}
