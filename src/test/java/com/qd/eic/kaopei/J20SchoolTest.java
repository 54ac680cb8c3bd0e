package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.StrategyActivity;
import com.qd.eic.kaopei.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.RankingActivity;
import com.qd.eic.kaopei.ui.activity.tools.RankingListActivity;
import com.qd.eic.kaopei.ui.activity.tools.SchoolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J20: school library, school details with strategies and answers, world rankings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J20SchoolTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J20SchoolTest/data.json");
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.eicPassId = "p7";
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 院校库 as the tool grid opens it: list, a destination filter, a row into the school's page. */
    @Test
    public void schoolLibraryFiltersAndOpensTheSchool() throws Exception {
        Activity list = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        StandIn.settle(server);
        assertTrue(texts(list).contains("牛津大学 | University of Oxford | 院校性质：公立"));

        tap(list.getWindow().getDecorView(), "留学目的地");
        tap(popup(), "英国");
        StandIn.settle(server);
        ApiServer.Recorded query = last("/api/school");
        assertEquals("GB", query.param("countrycode"));
        assertEquals("1", query.param("page"));

        tap(list.getWindow().getDecorView(), "牛津大学");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SchoolDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(SchoolDetailsActivity.class, next).setup().get();
        StandIn.settle(server);
        String shown = texts(details);
        assertTrue(shown, shown.contains("University of Oxford") && shown.contains("www.ox.ac.uk")
                && shown.contains("牛津新生生存指南") && shown.contains("牛津的导师制怎么样？"));
        // the school itself is dropped from the schools of the same country
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_country)).getAdapter().getItemCount());
    }

    /** Each of the three school types gets its label (the third used to repeat type 1). */
    @Test
    public void everySchoolTypeIsLabelled() throws Exception {
        Activity list = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        StandIn.settle(server);
        String shown = texts(list);
        assertTrue(shown, shown.contains("斯坦福大学 | Stanford University | 院校性质：私立"));
        assertTrue(shown, shown.contains("东京大学 | The University of Tokyo | 院校性质：国立"));

        tap(list.getWindow().getDecorView(), "院校类型");
        tap(popup(), "私立");
        StandIn.settle(server);
        assertEquals("1", last("/api/school").param("type"));
    }

    /** 更多 of the strategies opens the strategy list of that school; its tabs and rows work. */
    @Test
    public void strategiesOfTheSchoolAndOneStrategy() throws Exception {
        Activity details = Robolectric.buildActivity(SchoolDetailsActivity.class,
                new Intent().putExtra("id", "11")).setup().get();
        StandIn.settle(server);
        details.findViewById(R.id.tv_more).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(StrategyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("id"));
        assertEquals(1, next.getIntExtra("type", 0));

        Activity strategies = Robolectric.buildActivity(StrategyActivity.class, next).setup().get();
        StandIn.settle(server);
        assertTrue(texts(strategies).contains("牛津新生生存指南"));
        tap(strategies.getWindow().getDecorView(), "学长问答");
        StandIn.settle(server);
        assertEquals("11", last("/api/Answer").param("schoolId"));
        assertTrue(texts(strategies).contains("牛津的导师制怎么样？"));
        tap(strategies.getWindow().getDecorView(), "生存攻略");
        tap(strategies.getWindow().getDecorView(), "牛津新生生存指南");
        Intent open = shadowOf(strategies).getNextStartedActivity();

        Activity article = Robolectric.buildActivity(StrategyDetailsActivity.class, open).setup().get();
        StandIn.settle(server);
        assertTrue(texts(article).contains("编辑于2023-05-01·著作权归平台和作者所有"));
        ApiServer.Recorded history = last("/api/BrowseLogs");
        assertTrue(history.body, history.body.contains("\"contentId\":\"s1\""));
    }

    /** A strategy the server refuses closes with its message; a guest who shares is sent to log in. */
    @Test
    public void strategyRefusedOrSharedByAGuest() throws Exception {
        Activity gone = Robolectric.buildActivity(StrategyDetailsActivity.class,
                new Intent().putExtra("id", "gone")).setup().get();
        StandIn.settle(server);
        assertEquals("攻略已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());

        UserManager.getInstance().saveUserInfo(null);
        Activity article = Robolectric.buildActivity(StrategyDetailsActivity.class,
                new Intent().putExtra("id", "s1")).setup().get();
        StandIn.settle(server);
        article.findViewById(R.id.ll_share).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rankings: the first ranking by sort is asked for, then a range and the major-ranking tab. */
    @Test
    public void rankingFiltersBuildTheQuery() throws Exception {
        Activity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        StandIn.settle(server);
        assertEquals("7", last("/api/v2/SchoolRank").param("type"));
        assertTrue(texts(ranking).contains("麻省理工学院"));

        tap(ranking.getWindow().getDecorView(), "区间选择");
        tap(popup(), "51~100");
        StandIn.settle(server);
        ApiServer.Recorded range = last("/api/v2/SchoolRank");
        assertEquals("51", range.param("minRank"));
        assertEquals("100", range.param("maxRank"));

        tap(ranking.getWindow().getDecorView(), "专业排名");
        StandIn.settle(server);
        assertEquals("2", last("/api/v2/SchoolRank/RankType").param("rankingType"));

        // type 2 (a second country group) preselects that group's first ranking
        Activity usa = Robolectric.buildActivity(RankingActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        StandIn.settle(server);
        assertEquals("8", last("/api/v2/SchoolRank").param("type"));
        assertNotNull(usa);
    }

    /** The banner's 排名相关视频 jump: the video ranking list, whose rows open the class. */
    @Test
    public void rankingBannerOpensTheVideoList() throws Exception {
        Activity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        ActivityRouter.getInstance().route(ranking, 23, "/pagesB/tools/childPage/ranking-list/ranking-list?type=2");
        Intent next = shadowOf(ranking).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());

        Activity videos = Robolectric.buildActivity(RankingListActivity.class, next).setup().get();
        StandIn.settle(server);
        assertEquals("53", last("/api/v2/Page/Info").param("pageTypeId"));
        assertTrue(texts(videos).contains("排名相关视频") && texts(videos).contains("88人阅读"));
        tap(videos.getWindow().getDecorView(), "QS排名解读直播");
        Intent open = shadowOf(videos).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3802", open.getStringExtra("id"));
    }

    private ApiServer.Recorded last(String path) {
        ApiServer.Recorded found = null;
        for (ApiServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        assertNotNull(path, found);
        return found;
    }

    private static String texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }

    /** The content of the popup window shown last (select boxes and pickers in popups). */
    static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row (or the view itself) that shows the text. */
    static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, text);
        assertNotNull(text, view);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        (row.getParent() instanceof RecyclerView ? row : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
