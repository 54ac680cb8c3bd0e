package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J22: the case search form, the case list with its filters, one case, the admission gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J22CaseTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J22CaseTest/data.json");
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.eicPassId = "p7";
        user.isEicEmpe = true;
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 案例库 as the staff tool opens it: pick a country, type a keyword, see the cases, open one. */
    @Test
    public void caseSearchListsCasesAndOpensOne() throws Exception {
        Activity form = Robolectric.buildActivity(CaseIndexActivity.class).setup().get();
        form.findViewById(R.id.rl_1).performClick();
        J21MajorTest.pick("英国");
        ((EditText) form.findViewById(R.id.et_text)).setText("金融");
        form.findViewById(R.id.tv_see).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();

        Activity list = Robolectric.buildActivity(CaseActivity.class, next).setup().get();
        StandIn.settle(server);
        ApiServer.Recorded query = last("/api/Case");
        assertEquals("英国", query.param("countryName"));
        assertEquals("金融", query.param("keyword"));
        assertTrue(texts(list).contains("LSE金融录取") && texts(list).contains("符合您筛选条件的案例有 1 条"));

        J20SchoolTest.tap(list.getWindow().getDecorView(), "LSE金融录取");
        Activity details = Robolectric.buildActivity(CaseDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        StandIn.settle(server);
        String shown = texts(details);
        assertTrue(shown, shown.contains("录取院校 | 伦敦政治经济学院") && shown.contains("录取时间 | 2023-03-01")
                && shown.contains("奖学金金额 | 5000.0") && shown.contains("标化成绩 | 雅思:7.5")
                && shown.contains("背景扎实") && shown.contains("北京分公司 /\n英国部项目组"));
    }

    /** The sort and the "全部" choices of the list's filters, and the count line without filters. */
    @Test
    public void caseListFilters() throws Exception {
        Activity list = Robolectric.buildActivity(CaseActivity.class).setup().get();
        StandIn.settle(server);
        assertEquals(View.GONE, list.findViewById(R.id.tv_size).getVisibility());
        assertEquals("1", last("/api/Case").param("sort"));

        J20SchoolTest.tap(list.getWindow().getDecorView(), "最新发布");
        J20SchoolTest.tap(J20SchoolTest.popup(), "最近录取");
        StandIn.settle(server);
        assertEquals("2", last("/api/Case").param("sort"));

        J20SchoolTest.tap(list.getWindow().getDecorView(), "录取阶段");
        J20SchoolTest.tap(J20SchoolTest.popup(), "本科");
        StandIn.settle(server);
        assertEquals("本科", last("/api/Case").param("strdyStageName"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_size).getVisibility());
        J20SchoolTest.tap(list.getWindow().getDecorView(), "本科");
        J20SchoolTest.tap(J20SchoolTest.popup(), "全部");
        StandIn.settle(server);
        assertEquals("", last("/api/Case").param("strdyStageName"));
    }

    /** A case's rows link to its major; a guest who collects is sent to log in, a user collects. */
    @Test
    public void caseLinksAndCollection() throws Exception {
        Activity details = Robolectric.buildActivity(CaseDetailsActivity.class,
                new Intent().putExtra("id", "77")).setup().get();
        StandIn.settle(server);
        J20SchoolTest.tap(details.getWindow().getDecorView(), "录取专业");
        Intent major = shadowOf(details).getNextStartedActivity();
        assertEquals(MajorListActivity.class.getName(), major.getComponent().getClassName());
        assertEquals("31", major.getStringExtra("id"));

        server.answer("GET /api/Collection", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"data\":[{\"id\":5,\"contentId\":\"77\"}]}");
        details.findViewById(R.id.ll_collection).performClick();
        StandIn.settle(server);
        JsonObject sent = JsonParser.parseString(last("/api/Collection", "POST").body).getAsJsonObject();
        assertEquals("77", sent.get("ContentId").getAsString());
        assertEquals(12, sent.get("Type").getAsInt());
        assertTrue(texts(details).contains("已收藏"));

        UserManager.getInstance().saveUserInfo(null);
        Activity guest = Robolectric.buildActivity(CaseDetailsActivity.class,
                new Intent().putExtra("id", "77")).setup().get();
        guest.findViewById(R.id.ll_collection).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    /** Optional parts stay hidden; a case the server refuses closes with its message. */
    @Test
    public void sparseAndRefusedCases() throws Exception {
        Activity sparse = Robolectric.buildActivity(CaseDetailsActivity.class,
                new Intent().putExtra("id", "78")).setup().get();
        StandIn.settle(server);
        String shown = texts(sparse);
        assertTrue(shown, shown.contains("录取时间 | 2023-06-30"));
        assertFalse(shown, shown.contains("奖学金金额"));
        assertEquals(View.GONE, sparse.findViewById(R.id.ll_teacher).getVisibility());
        assertEquals(View.GONE, sparse.findViewById(R.id.ll_bg).getVisibility());

        Activity refused = Robolectric.buildActivity(CaseDetailsActivity.class,
                new Intent().putExtra("id", "79")).setup().get();
        StandIn.settle(server);
        assertEquals("案例不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    /** 名校录取展览馆: another country from the popup reloads the tickets and the title. */
    @Test
    public void admissionGallerySwitchesCountry() throws Exception {
        Activity gallery = Robolectric.buildActivity(GoodNewsActivity.class).setup().get();
        StandIn.settle(server);
        assertEquals("英国", last("/api/Misc/AirTicket").param("countryName"));
        gallery.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        J20SchoolTest.tap(J20SchoolTest.popup(), "美国");
        StandIn.settle(server);
        assertEquals("美国", last("/api/Misc/AirTicket").param("countryName"));
        assertTrue(texts(gallery).contains("美国名校录取展览馆"));
    }

    private ApiServer.Recorded last(String path) {
        return last(path, "GET");
    }

    private ApiServer.Recorded last(String path, String method) {
        return server.requests().stream().filter(r -> r.path.equals(path) && r.method.equals(method))
                .reduce((a, b) -> b).get();
    }

    private static String texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }
}
