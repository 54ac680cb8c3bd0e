/*
 * Checks the major detail screen, its differences by country and for an unknown id, and the major
 * search form. Each test uses a fresh server from data.json and the same logged-in user. A tap
 * that leaves a screen is checked only through the intent it would start, with its target class
 * and id extra, using assertOpened.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.MajorActivity;
import com.qd.eic.kaopei.ui.activity.tools.MajorIndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J21: one major's page (from search, history or a case's 录取专业 row), the major search form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J21MajorTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // A fresh server and login before each test keep requests and toasts from one test out of
        // the next.
        server = StandIn.server("src/test/resources/J21MajorTest/data.json");
        StandIn.logIn("{\"eicPassId\":\"p7\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The major as the search result opens it: facts, school, its cases, and the links out. */
    @Test
    public void majorPageShowsTheMajorAndLinksOut() throws Exception {
        // Major 31 shows the UK-only help; texts() joins a label and its value with " | ".
        Activity major = StandIn.open(server, MajorListActivity.class, new Intent().putExtra("id", "31"));
        String shown = StandIn.texts(major);
        assertTrue(shown, shown.contains("MSc Finance | 伦敦政治经济学院 | LSE | 硕士")
                && shown.contains("学　　费 | £38,000") && shown.contains("LSE金融录取")
                && shown.contains("申请截至时间 | 2024-01-15") && shown.contains("LSE申请攻略"));
        assertEquals(View.VISIBLE, major.findViewById(R.id.tv_major_help).getVisibility());

        // The case row opens case 77, the school-name row opens school 45, and the news card opens
        // article n9.
        StandIn.tapText(major, "LSE金融录取");
        assertOpened(major, CaseDetailsActivity.class, "77");
        StandIn.tapText(major, "院校名称");
        assertOpened(major, SchoolDetailsActivity.class, "45");
        major.findViewById(R.id.ll_news).performClick();
        assertOpened(major, CommonDetailsActivity.class, "n9");
    }

    /** A major outside the UK hides the UK help and the news card; an unknown one closes with a toast. */
    @Test
    public void otherCountryAndUnknownMajor() throws Exception {
        // For major 32 the help text and the news card are GONE, not merely empty.
        Activity other = StandIn.open(server, MajorListActivity.class, new Intent().putExtra("id", "32"));
        assertTrue(StandIn.texts(other).contains("MSc Data Science"));
        assertEquals(View.GONE, other.findViewById(R.id.tv_major_help).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.ll_news).getVisibility());

        // The server does not know id 99, so it answers 404; the screen toasts the HTTP error and
        // finishes.
        Activity unknown = StandIn.open(server, MajorListActivity.class, new Intent().putExtra("id", "99"));
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /** 专业库 form: the picked country and stage and the typed text reach the list's query. */
    @Test
    public void searchFormCarriesItsChoicesToTheList() throws Exception {
        // The form is launched without the server, because only the list it opens sends a query.
        Activity form = StandIn.launch(MajorIndexActivity.class, null);
        // rl_1 and rl_2 each open a picker, and pick chooses the country and then the stage by
        // their text.
        form.findViewById(R.id.rl_1).performClick();
        StandIn.pick("英国");
        form.findViewById(R.id.rl_2).performClick();
        StandIn.pick("硕士");
        ((EditText) form.findViewById(R.id.et_text)).setText("Finance");
        form.findViewById(R.id.tv_see).performClick();
        Intent next = StandIn.next(form);
        assertEquals(MajorActivity.class.getName(), next.getComponent().getClassName());

        Activity list = StandIn.open(server, MajorActivity.class, next);
        // The first /api/Major request carries the form's choices as countryName, ClassType and
        // keyword.
        ApiServer.Recorded query = StandIn.sent(server, "/api/Major").get(0);
        assertEquals("英国", query.param("countryName"));
        assertEquals("硕士", query.param("ClassType"));
        assertEquals("Finance", query.param("keyword"));
        assertTrue(StandIn.texts(list).contains("符合您筛选条件的案例有 1 条"));
        assertTrue(StandIn.texts(list), StandIn.texts(list).contains("London School of Economics"));
    }

    /**
     * Fails with the screen's simple name when nothing was started, then compares the class name
     * and the id extra.
     */
    private static void assertOpened(Activity from, Class<?> screen, String id) {
        Intent next = StandIn.next(from);
        assertNotNull(screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

}
