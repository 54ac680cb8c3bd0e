/*
 * Robolectric tests cover the school library, school details with strategies and answers, strategy
 * articles, and the world rankings with their video list, against a server seeded from data.json.
 * The h1200dp qualifier gives every test a 1200dp-tall screen. Each test starts logged in with
 * eicPassId p7. Screens open with StandIn.open, and the queries they send are checked by fetching
 * the latest recorded request for a path with StandIn.last.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.UserManager;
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
import org.robolectric.RobolectricTestRunner;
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
        // Every test starts from this login; the guest test later clears it with
        // saveUserInfo(null).
        StandIn.logIn("{\"eicPassId\":\"p7\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 院校库 as the tool grid opens it: each type's label (the third used to repeat type 1), two filters, a school. */
    @Test
    public void schoolLibraryFiltersAndOpensTheSchool() throws Exception {
        Activity list = StandIn.open(server, SchoolActivity.class, null);
        // Each row joins the Chinese name, the English name and the school type with |, and the
        // three seeded schools cover 公立, 私立 and 国立.
        StandIn.shows(StandIn.texts(list), "牛津大学 | University of Oxford | 院校性质：公立",
                "斯坦福大学 | Stanford University | 院校性质：私立", "东京大学 | The University of Tokyo | 院校性质：国立");

        StandIn.tapText(list, "留学目的地");
        // Picking 英国 sends countrycode GB and starts again from page 1.
        StandIn.tapText(StandIn.popup(), "英国");
        StandIn.settle(server);
        ApiServer.Recorded query = StandIn.last(server, "/api/school");
        assertEquals("GB", query.param("countrycode"));
        assertEquals("1", query.param("page"));
        StandIn.tapText(list, "院校类型");
        // 私立 is sent as type 1.
        StandIn.tapText(StandIn.popup(), "私立");
        StandIn.settle(server);
        assertEquals("1", StandIn.last(server, "/api/school").param("type"));
        StandIn.tapText(list, "院校排名");
        View ranks = StandIn.popup();
        // The ranking popup needs two taps, first the ranking system and then the range, and one
        // query with topRank 11-50 follows.
        StandIn.tapText(ranks, "QS世界大学排名");
        StandIn.tapText(ranks, "11-50");
        StandIn.settle(server);
        assertEquals("11-50", StandIn.last(server, "/api/school").param("topRank"));

        // Tapping the school name starts the details screen, which is then opened with that same
        // intent.
        StandIn.tapText(list, "牛津大学");
        Intent next = StandIn.next(list);
        assertEquals(SchoolDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = StandIn.open(server, SchoolDetailsActivity.class, next);
        String shown = StandIn.texts(details);
        // The details page combines the site, a strategy title and an answer question on one
        // screen.
        assertTrue(shown, shown.contains("University of Oxford") && shown.contains("www.ox.ac.uk")
                && shown.contains("牛津新生生存指南") && shown.contains("牛津的导师制怎么样？"));
        // the school itself is dropped from the schools of the same country
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_country)).getAdapter().getItemCount());
    }

    /** 更多 of the strategies opens the strategy list of that school; its tabs and rows work. */
    @Test
    public void strategiesOfTheSchoolAndOneStrategy() throws Exception {
        // Opened directly with id 11, the way a list row would pass it.
        Activity details = StandIn.open(server, SchoolDetailsActivity.class, new Intent().putExtra("id", "11"));
        details.findViewById(R.id.tv_more).performClick();
        Intent next = StandIn.next(details);
        assertEquals(StrategyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("id"));
        // The strategy list receives the school id 11 together with type 1.
        assertEquals(1, next.getIntExtra("type", 0));

        Activity strategies = StandIn.open(server, StrategyActivity.class, next);
        assertTrue(StandIn.texts(strategies).contains("牛津新生生存指南"));
        // 学长问答 asks /api/Answer with schoolId 11 and shows its question.
        StandIn.tapText(strategies, "学长问答");
        StandIn.settle(server);
        assertEquals("11", StandIn.last(server, "/api/Answer").param("schoolId"));
        assertTrue(StandIn.texts(strategies).contains("牛津的导师制怎么样？"));
        StandIn.tapText(strategies, "生存攻略");
        // After switching back to 生存攻略, tapping the row starts the article.
        StandIn.tapText(strategies, "牛津新生生存指南");
        Intent open = StandIn.next(strategies);

        Activity article = StandIn.open(server, StrategyDetailsActivity.class, open);
        assertTrue(StandIn.texts(article).contains("编辑于2023-05-01·著作权归平台和作者所有"));
        // Opening an article logs a browse whose body names contentId s1.
        ApiServer.Recorded history = StandIn.last(server, "/api/BrowseLogs");
        assertTrue(history.body, history.body.contains("\"contentId\":\"s1\""));
    }

    /** A strategy the server refuses closes with its message; a guest who shares is sent to log in. */
    @Test
    public void strategyRefusedOrSharedByAGuest() throws Exception {
        // Id gone gets a refusal from the seeded data; its msg is toasted and the page finishes.
        Activity gone = StandIn.open(server, StrategyDetailsActivity.class, new Intent().putExtra("id", "gone"));
        assertEquals("攻略已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());

        // Clearing the saved user turns the viewer into a guest, so sharing starts LoginActivity
        // instead of sharing.
        UserManager.getInstance().saveUserInfo(null);
        Activity article = StandIn.open(server, StrategyDetailsActivity.class, new Intent().putExtra("id", "s1"));
        article.findViewById(R.id.ll_share).performClick();
        assertEquals(LoginActivity.class.getName(),
                StandIn.next(article).getComponent().getClassName());
    }

    /** Rankings: the first ranking by sort is asked for, then a range and the major-ranking tab. */
    @Test
    public void rankingFiltersBuildTheQuery() throws Exception {
        Activity ranking = StandIn.open(server, RankingActivity.class, null);
        // Opened without a type extra, the screen asks for ranking type 7, which comes first by
        // sort in the seeded data.
        assertEquals("7", StandIn.last(server, "/api/v2/SchoolRank").param("type"));
        assertTrue(StandIn.texts(ranking).contains("麻省理工学院"));

        StandIn.tapText(ranking, "区间选择");
        // The range 51~100 is split into minRank 51 and maxRank 100.
        StandIn.tapText(StandIn.popup(), "51~100");
        StandIn.settle(server);
        ApiServer.Recorded range = StandIn.last(server, "/api/v2/SchoolRank");
        assertEquals("51", range.param("minRank"));
        assertEquals("100", range.param("maxRank"));

        StandIn.tapText(ranking, "专业排名");
        StandIn.settle(server);
        // 专业排名 asks RankType with rankingType 2.
        assertEquals("2", StandIn.last(server, "/api/v2/SchoolRank/RankType").param("rankingType"));

        // type 2 (a second country group) preselects that group's first ranking
        Activity usa = StandIn.open(server, RankingActivity.class, new Intent().putExtra("type", 2));
        // With type 2, ranking 8 is requested instead of 7.
        assertEquals("8", StandIn.last(server, "/api/v2/SchoolRank").param("type"));
        assertNotNull(usa);
    }

    /** The banner's 排名相关视频 jump: the video ranking list, whose rows open the class. */
    @Test
    public void rankingBannerOpensTheVideoList() throws Exception {
        // Started with launch; the screen only serves as the context for the route call below.
        Activity ranking = StandIn.launch(RankingActivity.class, null);
        // Route type 23 with this page path and its type=2 query starts RankingListActivity.
        ActivityRouter.getInstance().route(ranking, 23, "/pagesB/tools/childPage/ranking-list/ranking-list?type=2");
        Intent next = StandIn.next(ranking);
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());

        Activity videos = StandIn.open(server, RankingListActivity.class, next);
        // The video list asks page info with pageTypeId 53 and shows its title and read counts.
        assertEquals("53", StandIn.last(server, "/api/v2/Page/Info").param("pageTypeId"));
        assertTrue(StandIn.texts(videos).contains("排名相关视频") && StandIn.texts(videos).contains("88人阅读"));
        StandIn.tapText(videos, "QS排名解读直播");
        Intent open = StandIn.next(videos);
        assertEquals(ClassDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The live row opens the class page with id 3802.
        assertEquals("3802", open.getStringExtra("id"));
    }

}
