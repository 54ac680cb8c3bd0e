/*
 * Robolectric tests drive the home tab, the tool grid editor, the push list screen and the
 * jump-code router against a local ApiServer that answers from this test's JSON data file. Every
 * test calls start first: it sets up the server, logs in, optionally drops the user again and
 * resets the saved tool grid. Taps yield the Intent of the next screen, and the tests check its
 * short class name and extras, the request bodies the server recorded and the latest toast. The
 * shared server field is stopped after each test, so a test that skips start fails in stop with a
 * null server.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.ToolBean;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.HomeMoreActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.ToolsActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J03: the home feed, its jumps, the tool grid with ToolsActivity, HomeMoreActivity. */
@RunWith(RobolectricTestRunner.class)
public class J03HomeTest {
    /**
     * Assigned only by start; stop dereferences it, so it must be set before a test ends.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Logs in first and then, for a guest run, saves a null user, so the app sees no user while
     * the rest of the login setup still ran.
     */
    private void start(boolean loggedIn) throws Exception {
        server = StandIn.server("src/test/resources/J03HomeTest/data.json");
        StandIn.logIn();
        if (!loggedIn) {
            UserManager.getInstance().saveUserInfo(null);
        }
        // Overwrites the tool-test preference so a grid saved by an earlier test's edit is not
        // read back here.
        StandIn.prefs().j("tool-test", "");
    }

    /**
     * Needs an explicit component, otherwise getComponent is null; the short name drops the
     * package, which is why every expected name starts with a dot.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void homeShowsItsFeedAndOpensItsScreens() throws Exception {
        start(true);
        MainActivity main = StandIn.tab(server, 0);
        String texts = StandIn.texts(main);
        // The texts are joined with " | ", so each check spans neighbouring views in screen order.
        assertTrue(texts, texts.contains("备考留学一站式") && texts.contains("线下活动 | 春季留学展")
                && texts.contains("免费试听 | 名师一对一") && texts.contains("牛剑夏令营 | 更多"));

        // The first hot activity row opens the book list for id b9, and the first product row
        // opens the image details for id 1.
        Intent hot = StandIn.tap(server, main, StandIn.row(main, R.id.rv_hot_activity, 0));
        assertEquals(".ui.activity.details.ReportListActivity", target(hot));
        assertEquals("b9", hot.getStringExtra("id"));
        Intent product = StandIn.tap(server, main, StandIn.row(main, R.id.rv_product, 0));
        assertEquals(".ui.activity.details.ProductDetailsImageActivity", target(product));
        assertEquals("1", product.getStringExtra("id"));

        // Row 9 of the tool grid is the entry that leads to ToolsActivity, and its Intent is
        // replayed into launch.
        Intent more = StandIn.tap(server, main, StandIn.row(main, R.id.rv_tools, 9));
        ToolsActivity tools = StandIn.launch(ToolsActivity.class, more);
        // Edit mode must be on before the add buttons take effect.
        tools.findViewById(R.id.rl_edit).performClick();
        StandIn.tap(server, tools, StandIn.row(tools, R.id.rv_tools_1, 1).findViewById(R.id.iv_btn));
        assertEquals("添加工具成功", ShadowToast.getTextOfLatestToast());
        // After one more tool is added, saving is refused with the at-most-nine toast, so the grid
        // stays as it was.
        StandIn.tap(server, tools, tools.findViewById(R.id.tv_edit));
        assertEquals("最多选择9个工具", ShadowToast.getTextOfLatestToast());

        // The tv_more Intent is handed to open so the push list starts as the app would start it.
        HomeMoreActivity pushes = StandIn.open(server, HomeMoreActivity.class,
                StandIn.tap(server, main, main.findViewById(R.id.tv_more)));
        texts = StandIn.texts(pushes);
        assertTrue(texts, texts.contains("精彩推荐 | 精彩文章") && texts.contains("文章 | 　　　英国G5申请时间线"));
        assertEquals("n1", StandIn.tap(server, pushes, StandIn.row(pushes, R.id.recycler_view, 0)).getStringExtra("id"));
    }

    @Test
    public void homeMoreTakesModulesInTurnAndAsksTheNextPage() throws Exception {
        start(false);
        HomeMoreActivity pushes = StandIn.open(server, HomeMoreActivity.class, null);
        // b_3 is the adapter's item list; only the ids are compared.
        List<String> ids = pushes.pushListAdapter.b_3.stream().map(b -> b.id).collect(Collectors.toList());
        // The list must begin n1, s1, n2, and x1 from the data file must never be listed.
        assertEquals("[n1, s1, n2]", ids.subList(0, 3).toString());
        assertTrue(ids.toString(), !ids.contains("x1"));
        List<JsonObject> sent = StandIn.sent(server, "/api/ContentPush/PushList").stream()
                .map(r -> StandIn.json(r.body)).collect(Collectors.toList());
        // Two PushList bodies are recorded on open: page 1 first and then page 2.
        assertEquals(1, sent.get(0).get("page").getAsInt());
        assertEquals(2, sent.get(1).get("page").getAsInt());

        // Tab row 3 narrows the next PushList request to ContentType [2].
        StandIn.tap(server, pushes, StandIn.row(pushes, R.id.rv_tab, 3));
        assertEquals("[2]", StandIn.body(server, "/api/ContentPush/PushList").get("ContentType").toString());
    }

    @Test
    public void pushedStrategyAndMajorOpenTheirOwnScreens() throws Exception {
        start(false);
        // Replaces the PushList answer with one item of ModuleType 9 and one of ModuleType 12,
        // both with empty ImageUrls.
        server.answer("POST /api/ContentPush/PushList", StandIn.ok("["
                + "{\"Id\":\"g1\",\"Title\":\"英国G5攻略\",\"ModuleType\":9,\"ImageUrls\":\"\"},"
                + "{\"Id\":\"m1\",\"Title\":\"计算机科学\",\"ModuleType\":12,\"ImageUrls\":\"\"}]"));
        HomeMoreActivity pushes = StandIn.open(server, HomeMoreActivity.class, null);
        List<String> ids = pushes.pushListAdapter.b_3.stream().map(b -> b.id).collect(Collectors.toList());
        // indexOf finds each row wherever the adapter placed it; a missing id gives -1 and the row
        // lookup fails.
        Intent strategy = StandIn.tap(server, pushes, StandIn.row(pushes, R.id.recycler_view, ids.indexOf("g1")));
        assertEquals(".ui.activity.details.StrategyDetailsActivity", target(strategy));
        Intent major = StandIn.tap(server, pushes, StandIn.row(pushes, R.id.recycler_view, ids.indexOf("m1")));
        assertEquals(".ui.activity.details.MajorListActivity", target(major));
        assertEquals("m1", major.getStringExtra("id"));
    }

    @Test
    public void routerOpensTheScreenOfEachJumpCode() throws Exception {
        start(false);
        // ToolsActivity only serves as the Activity that the router starts from.
        Activity from = StandIn.launch(ToolsActivity.class, null);
        ActivityRouter router = ActivityRouter.getInstance();
        router.route(from, 61, "n5");
        Intent next = StandIn.next(from);
        assertEquals(".ui.activity.details.CommonDetailsActivity", target(next));
        assertEquals("n5", next.getStringExtra("id"));
        // For code 151 the path picks the screen, and its index=1 query becomes the int extra type
        // 1.
        router.route(from, 151, "/pages/look/childPage/report-edit/report-edit?index=1");
        next = StandIn.next(from);
        assertEquals(".ui.activity.tools.ReportEditActivity", target(next));
        assertEquals(1, next.getIntExtra("type", 0));
        // Neither code 70 with an empty value nor an unrecognised 151 path may start a screen,
        // which the null from next confirms.
        router.route(from, 70, "");
        router.route(from, 151, "/pages/unknown");
        assertNull(StandIn.next(from));
        router.route(from, 99, "x");
        // An unknown code gives a toast with the code appended.
        assertEquals("无法识别99", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolGridNeedsLoginAndKeepsExactlyNineTools() throws Exception {
        start(false);
        MainActivity main = StandIn.tab(server, 0);
        // As a guest, tapping a tool row sends the user to login instead of the tool.
        assertEquals(".ui.activity.LoginActivity", target(StandIn.tap(server, main, StandIn.row(main, R.id.rv_tools, 2))));

        // An empty UserInfo is enough for the tool screen to treat the user as logged in.
        UserManager.getInstance().saveUserInfo(new UserInfo());
        ToolsActivity tools = StandIn.launch(ToolsActivity.class, null);
        tools.findViewById(R.id.rl_edit).performClick();
        StandIn.tap(server, tools, StandIn.row(tools, R.id.rv_tools_2, 0).findViewById(R.id.iv_btn));
        assertEquals("此工具已存在", ShadowToast.getTextOfLatestToast());
        // Row 0 of rv_common is removed, leaving eight, so saving is refused with the
        // at-least-nine toast.
        StandIn.tap(server, tools, StandIn.row(tools, R.id.rv_common, 0).findViewById(R.id.iv_btn));
        StandIn.tap(server, tools, tools.findViewById(R.id.tv_edit));
        assertEquals("最少选择9个工具", ShadowToast.getTextOfLatestToast());
        // Adding row 0 of rv_tools_1 brings the count back to nine.
        StandIn.tap(server, tools, StandIn.row(tools, R.id.rv_tools_1, 0).findViewById(R.id.iv_btn));
        // tv_edit was tapped just before, and a second tap within the throttle window would be
        // dropped.
        StandIn.waitOutThrottle();
        StandIn.tap(server, tools, tools.findViewById(R.id.tv_edit));
        List<ToolBean> saved = ToolRepository.getInstance().getCommonTools(tools);
        assertEquals(9, saved.size());
        // The saved order is checked at both ends: "课程评价" first and "大学排名" ninth.
        assertEquals("课程评价", saved.get(0).text);
        assertEquals("大学排名", saved.get(8).text);
    }
}
