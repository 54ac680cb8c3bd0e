package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.ToolBean;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.HomeMoreActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.ToolsActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J03: the home feed, its jumps, the tool grid with ToolsActivity, HomeMoreActivity. */
@RunWith(RobolectricTestRunner.class)
public class J03HomeTest {
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private void start(boolean loggedIn) throws Exception {
        server = StandIn.server("src/test/resources/J03HomeTest/data.json");
        UserInfo user = new UserInfo();
        user.id = "7";
        user.eicPassId = "p7";
        UserManager.getInstance().saveToken("t");
        UserManager.getInstance().saveUserInfo(loggedIn ? user : null);
        cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("tool-test", "");
    }

    private MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(0);
        StandIn.settle(server);
        return main;
    }

    private Intent tap(Activity from, View view) throws Exception {
        view.performClick();
        StandIn.settle(server);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The list's row at position, once a layout pass has placed it. */
    private View row(Activity in, int list, int position) throws Exception {
        RecyclerView rows = in.findViewById(list);
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rows.getChildCount() > position;
        });
        return rows.getChildAt(position);
    }

    private static String target(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void homeShowsItsFeedAndOpensItsScreens() throws Exception {
        start(true);
        MainActivity main = home();
        String texts = StandIn.texts(main.getWindow().getDecorView());
        assertTrue(texts, texts.contains("备考留学一站式") && texts.contains("线下活动 | 春季留学展")
                && texts.contains("名师一对一 | 免费试听") && texts.contains("牛剑夏令营 | 更多"));

        Intent hot = tap(main, row(main, R.id.rv_hot_activity, 0));
        assertEquals(".ui.activity.details.ReportListActivity", target(hot));
        assertEquals("b9", hot.getStringExtra("id"));
        Intent product = tap(main, row(main, R.id.rv_product, 0));
        assertEquals(".ui.activity.details.ProductDetailsImageActivity", target(product));
        assertEquals("1", product.getStringExtra("id"));

        Intent more = tap(main, row(main, R.id.rv_tools, 9));
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class, more).setup().get();
        tools.findViewById(R.id.rl_edit).performClick();
        tap(tools, row(tools, R.id.rv_tools_1, 1).findViewById(R.id.iv_btn));
        assertEquals("添加工具成功", ShadowToast.getTextOfLatestToast());
        tap(tools, tools.findViewById(R.id.tv_edit));
        assertEquals("最多选择9个工具", ShadowToast.getTextOfLatestToast());

        HomeMoreActivity pushes = Robolectric.buildActivity(HomeMoreActivity.class,
                tap(main, main.findViewById(R.id.tv_more))).setup().get();
        StandIn.settle(server);
        texts = StandIn.texts(pushes.getWindow().getDecorView());
        assertTrue(texts, texts.contains("精彩推荐 | 精彩文章") && texts.contains("文章 | 　　　英国G5申请时间线"));
        assertEquals("n1", tap(pushes, row(pushes, R.id.recycler_view, 0)).getStringExtra("id"));
    }

    @Test
    public void homeMoreTakesModulesInTurnAndAsksTheNextPage() throws Exception {
        start(false);
        HomeMoreActivity pushes = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        StandIn.settle(server);
        List<String> ids = pushes.pushListAdapter.b_3.stream().map(b -> b.id).collect(Collectors.toList());
        assertEquals("[n1, s1, n2]", ids.subList(0, 3).toString());
        assertTrue(ids.toString(), !ids.contains("x1"));
        List<JsonObject> sent = server.requests().stream().filter(r -> r.path.endsWith("/PushList"))
                .map(r -> JsonParser.parseString(r.body).getAsJsonObject()).collect(Collectors.toList());
        assertEquals(1, sent.get(0).get("page").getAsInt());
        assertEquals(2, sent.get(1).get("page").getAsInt());

        tap(pushes, row(pushes, R.id.rv_tab, 3));
        JsonObject last = JsonParser.parseString(server.requests().stream()
                .filter(r -> r.path.endsWith("/PushList")).reduce((a, b) -> b).get().body).getAsJsonObject();
        assertEquals("[2]", last.get("ContentType").toString());
    }

    @Test
    public void pushedStrategyAndMajorOpenTheirOwnScreens() throws Exception {
        start(false);
        server.answer("POST /api/ContentPush/PushList", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"Id\":\"g1\",\"Title\":\"英国G5攻略\",\"ModuleType\":9,\"ImageUrls\":\"\"},"
                + "{\"Id\":\"m1\",\"Title\":\"计算机科学\",\"ModuleType\":12,\"ImageUrls\":\"\"}]}");
        HomeMoreActivity pushes = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        StandIn.settle(server);
        List<String> ids = pushes.pushListAdapter.b_3.stream().map(b -> b.id).collect(Collectors.toList());
        Intent strategy = tap(pushes, row(pushes, R.id.recycler_view, ids.indexOf("g1")));
        assertEquals(".ui.activity.details.StrategyDetailsActivity", target(strategy));
        Intent major = tap(pushes, row(pushes, R.id.recycler_view, ids.indexOf("m1")));
        assertEquals(".ui.activity.details.MajorListActivity", target(major));
        assertEquals("m1", major.getStringExtra("id"));
    }

    @Test
    public void routerOpensTheScreenOfEachJumpCode() throws Exception {
        start(false);
        Activity from = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        ActivityRouter router = ActivityRouter.getInstance();
        router.route(from, 61, "n5");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(".ui.activity.details.CommonDetailsActivity", target(next));
        assertEquals("n5", next.getStringExtra("id"));
        router.route(from, 151, "/pages/look/childPage/report-edit/report-edit?index=1");
        next = shadowOf(from).getNextStartedActivity();
        assertEquals(".ui.activity.tools.ReportEditActivity", target(next));
        assertEquals(1, next.getIntExtra("type", 0));
        router.route(from, 70, "");
        router.route(from, 151, "/pages/unknown");
        assertNull(shadowOf(from).getNextStartedActivity());
        router.route(from, 99, "x");
        assertEquals("无法识别99", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolGridNeedsLoginAndKeepsExactlyNineTools() throws Exception {
        start(false);
        MainActivity main = home();
        assertEquals(".ui.activity.LoginActivity", target(tap(main, row(main, R.id.rv_tools, 2))));

        UserManager.getInstance().saveUserInfo(new UserInfo());
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        tools.findViewById(R.id.rl_edit).performClick();
        tap(tools, row(tools, R.id.rv_tools_2, 0).findViewById(R.id.iv_btn));
        assertEquals("此工具已存在", ShadowToast.getTextOfLatestToast());
        tap(tools, row(tools, R.id.rv_common, 0).findViewById(R.id.iv_btn));
        tap(tools, tools.findViewById(R.id.tv_edit));
        assertEquals("最少选择9个工具", ShadowToast.getTextOfLatestToast());
        tap(tools, row(tools, R.id.rv_tools_1, 0).findViewById(R.id.iv_btn));
        Thread.sleep(1000);
        tap(tools, tools.findViewById(R.id.tv_edit));
        List<ToolBean> saved = ToolRepository.getInstance().getCommonTools(tools);
        assertEquals(9, saved.size());
        assertEquals("课程评价", saved.get(0).text);
        assertEquals("大学排名", saved.get(8).text);
    }
}
