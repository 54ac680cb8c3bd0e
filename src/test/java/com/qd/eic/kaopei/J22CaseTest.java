/*
 * Drives the case screens end to end against a local API server loaded from a JSON fixture, with a
 * staff user logged in before each test. Each test opens an activity through StandIn, acts on its
 * views, then checks both the query parameters the screen sent and the texts it shows. Navigation
 * is checked by taking the intent the current screen started and opening the next activity from
 * it, so one test can follow search form, list and details in order. The server is stopped after
 * every test.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.GoodNewsActivity;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.tools.CaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.CaseIndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J22: the case search form, the case list with its filters, one case, the admission gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J22CaseTest {
    /**
     * Assigned in start and stopped in stop, once per test.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J22CaseTest/data.json");
        // The JSON marks the user as staff (isEicEmpe true); the collection test later clears this
        // user to act as a guest.
        StandIn.logIn("{\"eicPassId\":\"p7\",\"isEicEmpe\":true}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 案例库 as the staff tool opens it: pick a country, type a keyword, see the cases, open one. */
    @Test
    public void caseSearchListsCasesAndOpensOne() throws Exception {
        Activity form = StandIn.launch(CaseIndexActivity.class, null);
        // rl_1 opens the country picker, and StandIn.pick chooses the entry by its text, so 英国 is
        // what the list later receives as countryName.
        form.findViewById(R.id.rl_1).performClick();
        StandIn.pick("英国");
        ((EditText) form.findViewById(R.id.et_text)).setText("金融");
        // tv_see submits the form; the started intent is what carries country and keyword to the
        // list, which is opened from it rather than launched fresh.
        form.findViewById(R.id.tv_see).performClick();
        Intent next = StandIn.next(form);

        Activity list = StandIn.open(server, CaseActivity.class, next);
        // The list's /api/Case query must echo the form's country and keyword, which shows they
        // travelled through the intent.
        ApiServer.Recorded query = StandIn.last(server, "/api/Case");
        assertEquals("英国", query.param("countryName"));
        assertEquals("金融", query.param("keyword"));
        // The count line must read 1, matching the single case listed for this country and
        // keyword.
        assertTrue(StandIn.texts(list).contains("LSE金融录取") && StandIn.texts(list).contains("符合您筛选条件的案例有 1 条"));

        StandIn.tapText(list, "LSE金融录取");
        // The details screen is opened from the intent that tapping the case's title started.
        Activity details = StandIn.openNext(server, list, CaseDetailsActivity.class);
        String shown = StandIn.texts(details);
        // Rows appear in the collected text as label | value; the scholarship shows as 5000.0, and
        // branch and team come out on two lines.
        assertTrue(shown, shown.contains("录取院校 | 伦敦政治经济学院") && shown.contains("录取时间 | 2023-03-01")
                && shown.contains("奖学金金额 | 5000.0") && shown.contains("标化成绩 | 雅思:7.5")
                && shown.contains("背景扎实") && shown.contains("北京分公司 /\n英国部项目组"));
    }

    /** The sort and the "全部" choices of the list's filters, and the count line without filters. */
    @Test
    public void caseListFilters() throws Exception {
        Activity list = StandIn.open(server, CaseActivity.class, null);
        // With no filter chosen, the count line tv_size stays hidden; it turns visible only after
        // the stage filter below is picked.
        assertEquals(View.GONE, list.findViewById(R.id.tv_size).getVisibility());
        // The default sort, labelled 最新发布, is sent as sort=1; picking 最近录取 changes it to 2.
        assertEquals("1", StandIn.last(server, "/api/Case").param("sort"));

        StandIn.tapText(list, "最新发布");
        StandIn.tapText(StandIn.popup(), "最近录取");
        // settle is called after each popup choice and before the last /api/Case request is read.
        StandIn.settle(server);
        assertEquals("2", StandIn.last(server, "/api/Case").param("sort"));

        StandIn.tapText(list, "录取阶段");
        StandIn.tapText(StandIn.popup(), "本科");
        StandIn.settle(server);
        assertEquals("本科", StandIn.last(server, "/api/Case").param("strdyStageName"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_size).getVisibility());
        // The stage filter's label now reads 本科, so it is tapped by that text to reopen its popup.
        StandIn.tapText(list, "本科");
        StandIn.tapText(StandIn.popup(), "全部");
        StandIn.settle(server);
        // Choosing 全部 makes strdyStageName read as an empty string.
        assertEquals("", StandIn.last(server, "/api/Case").param("strdyStageName"));
    }

    /** A case's rows link to its major; a guest who collects is sent to log in, a user collects. */
    @Test
    public void caseLinksAndCollection() throws Exception {
        // Opened straight with id 77, without passing through the list.
        Activity details = StandIn.open(server, CaseDetailsActivity.class, new Intent().putExtra("id", "77"));
        StandIn.tapText(details, "录取专业");
        Intent major = StandIn.next(details);
        assertEquals(MajorListActivity.class.getName(), major.getComponent().getClassName());
        // The 录取专业 row hands the major's id, 31, not the case id 77, to the major list.
        assertEquals("31", major.getStringExtra("id"));

        // Answered before the tap so a GET of /api/Collection lists content 77, matching the 已收藏
        // label checked below.
        server.answer("GET /api/Collection", StandIn.ok("[{\"id\":5,\"contentId\":\"77\"}]"));
        details.findViewById(R.id.ll_collection).performClick();
        StandIn.settle(server);
        JsonObject sent = StandIn.json(StandIn.last(server, "POST", "/api/Collection").body);
        assertEquals("77", sent.get("ContentId").getAsString());
        // The POST names the case as ContentId and sends Type 12.
        assertEquals(12, sent.get("Type").getAsInt());
        assertTrue(StandIn.texts(details).contains("已收藏"));

        // Clearing the saved user makes the next screen a guest's, so collecting starts the login
        // screen.
        UserManager.getInstance().saveUserInfo(null);
        Activity guest = StandIn.launch(CaseDetailsActivity.class, new Intent().putExtra("id", "77"));
        guest.findViewById(R.id.ll_collection).performClick();
        assertEquals(LoginActivity.class.getName(),
                StandIn.next(guest).getComponent().getClassName());
    }

    /** Optional parts stay hidden; a case the server refuses closes with its message. */
    @Test
    public void sparseAndRefusedCases() throws Exception {
        // Case 78 has an admission date but no scholarship, teacher or background, so those parts
        // must stay hidden.
        Activity sparse = StandIn.open(server, CaseDetailsActivity.class, new Intent().putExtra("id", "78"));
        String shown = StandIn.texts(sparse);
        assertTrue(shown, shown.contains("录取时间 | 2023-06-30"));
        assertFalse(shown, shown.contains("奖学金金额"));
        assertEquals(View.GONE, sparse.findViewById(R.id.ll_teacher).getVisibility());
        assertEquals(View.GONE, sparse.findViewById(R.id.ll_bg).getVisibility());

        Activity refused = StandIn.open(server, CaseDetailsActivity.class, new Intent().putExtra("id", "79"));
        // Case 79 is refused: its message shows as a toast and the screen finishes.
        assertEquals("案例不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    /** 名校录取展览馆: another country from the popup reloads the tickets and the title. */
    @Test
    public void admissionGallerySwitchesCountry() throws Exception {
        Activity gallery = StandIn.open(server, GoodNewsActivity.class, null);
        // With no country chosen, the gallery asks /api/Misc/AirTicket for 英国.
        assertEquals("英国", StandIn.last(server, "/api/Misc/AirTicket").param("countryName"));
        // tv_btn brings up the country popup; settle runs before the popup is read and again after
        // the pick.
        gallery.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        StandIn.tapText(StandIn.popup(), "美国");
        StandIn.settle(server);
        assertEquals("美国", StandIn.last(server, "/api/Misc/AirTicket").param("countryName"));
        // The title is rebuilt from the picked country.
        assertTrue(StandIn.texts(gallery).contains("美国名校录取展览馆"));
    }

}
