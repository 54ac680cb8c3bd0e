/*
 * Robolectric tests cover the 看 tab's article pages and the three article detail screens against a
 * local ApiServer, with a user logged in before each test. Tab pages are reached through the
 * ViewPager's FragmentPagerAdapter, and their rows are tapped to get the Intent that opens a
 * detail screen. The detail tests check collecting and uncollecting against /api/Collection, the
 * poster dialog with its data-cache and QR-code requests, saving a long-pressed web image, and
 * failed loads that toast and finish the screen. Guest runs save a null user in the middle of a
 * test to check the login redirects.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.dialog.PosterPreviewDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetails1Activity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.ApiServer;

/** J05: the 看 tab's article lists, the three detail screens, collect, poster and image saving. */
@RunWith(RobolectricTestRunner.class)
public class J05ArticlesTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J05ArticlesTest/data.json");
        StandIn.logIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Every detail screen here reads the article id from the id extra.
     */
    private <T extends Activity> T open(Class<T> screen, String id) throws Exception {
        return StandIn.open(server, screen, new Intent().putExtra("id", id));
    }

    @Test
    public void lookTabArticleShowsAndIsCollectedAndPostered() throws Exception {
        MainActivity main = StandIn.tab(server, 1);
        ViewPager pager = main.findViewById(R.id.vp);
        // Takes the view of the pager's first page fragment so its rows can be read and tapped.
        View news = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // Row text runs tag, summary, date with view count, then title, each followed by " | ".
        assertEquals("雅思 | 先读题 | 2024-03-01 · 12人浏览 | 雅思阅读满分经验 |",
                StandIn.texts(StandIn.row(news, R.id.recycler_view, 0)));
        // Opening the tab must have sent a request whose topType parameter is 74.
        assertTrue(server.requests().stream().anyMatch(r -> "74".equals(r.param("topType"))));

        Intent next = StandIn.tap(server, main, StandIn.row(news, R.id.recycler_view, 0));
        CommonDetailsActivity details = StandIn.open(server, CommonDetailsActivity.class, next);
        String texts = StandIn.texts(details);
        assertTrue(texts, texts.contains("雅思听力提分") && texts.contains("示例学堂 | 2024-03-01 | 雅思阅读满分经验"));

        // Set before the tap so that the reload after collecting finds content 101 and shows the
        // collected label.
        server.answer("GET /api/Collection", "{\"succ\":true,\"code\":200,\"data\":[{\"id\":55,\"contentId\":\"101\"}]}");
        StandIn.tap(server, details, details.findViewById(R.id.ll_collection));
        // The collect POST must carry ContentId 101 and Type 0.
        JsonObject collect = StandIn.json(StandIn.last(server, "POST", "/api/Collection").body);
        assertEquals("101", collect.get("ContentId").getAsString());
        assertEquals(0, collect.get("Type").getAsInt());
        assertTrue(StandIn.texts(details).contains("已收藏"));

        StandIn.tap(server, details, details.findViewById(R.id.ll_down));
        // Picks the poster preview among every shown dialog; get throws when none was shown.
        Dialog poster = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PosterPreviewDialog).findFirst().get();
        // The poster text starts with a 1/2 page counter.
        assertTrue(StandIn.texts(poster).startsWith("1/2"));
        assertTrue(StandIn.last(server, "/api/DataCaches").body.contains("common-kp-details?id\\\\u003d101"));
        // The QR code request must use scene qr-1.
        assertEquals("qr-1", StandIn.last(server, "/Utility/GetWxaCodeUnlimit").param("scene"));
    }

    @Test
    public void collectedArticleIsUncollectedAndGuestsAreSentToLogin() throws Exception {
        // A record with id 55 for content 101 makes the screen open as already collected.
        server.answer("GET /api/Collection", "{\"succ\":true,\"code\":200,\"data\":[{\"id\":55,\"contentId\":\"101\"}]}");
        CommonDetails1Activity exam = open(CommonDetails1Activity.class, "101");
        assertTrue(StandIn.texts(exam).contains("已收藏"));
        // The list is emptied before the tap so the reload after uncollecting shows the plain
        // label.
        server.answer("GET /api/Collection", "{\"succ\":true,\"code\":200,\"data\":[]}");
        StandIn.tap(server, exam, exam.findViewById(R.id.ll_collection));
        // Uncollecting deletes by the collection record id 55, not by the content id 101.
        assertEquals("DELETE", StandIn.last(server, "/api/Collection/55").method);
        assertTrue(StandIn.texts(exam).contains("收藏 |"));

        // Saving a null user makes this a guest run, so both collecting and the poster must lead
        // to login.
        UserManager.getInstance().saveUserInfo(null);
        CommonV2DetailsActivity abroad = open(CommonV2DetailsActivity.class, "a1");
        assertEquals(".ui.activity.LoginActivity",
                StandIn.tap(server, abroad, abroad.findViewById(R.id.ll_collection)).getComponent().getShortClassName());
        assertEquals(".ui.activity.LoginActivity",
                StandIn.tap(server, abroad, abroad.findViewById(R.id.ll_down)).getComponent().getShortClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void longPressedImageIsDownloadedAndSaved() throws Exception {
        CommonV2DetailsActivity abroad = open(CommonV2DetailsActivity.class, "a1");
        WebView web = abroad.findViewById(R.id.web_view);
        // The hit test reports an image, so the long press offers to save it.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "https://media.example/img/p1.png?w=100"));
        // Calls the web view's long-click listener directly, as a real long press would.
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存图片到本地", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the save toast appears, since downloading and saving do not finish before
        // this line runs.
        StandIn.await(() -> "图片保存图库成功".equals(ShadowToast.getTextOfLatestToast()));
        // showedToast looks at every toast shown, because the later save toast has replaced the
        // download one as the latest.
        assertTrue(ShadowToast.showedToast("下载完成"));
        // The recorded path has no query, so the w=100 part is not compared.
        assertEquals("/img/p1.png", StandIn.last(server, "/img/p1.png").path);
    }

    @Test
    public void failedDetailShowsWhyAndCloses() throws Exception {
        // An HTTP error is shown as the request-error prefix followed by the status line, and the
        // screen finishes.
        Activity missing = open(CommonDetailsActivity.class, "404");
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
        // A succ false reply finishes the screen even with code 200 and shows its msg.
        server.answer("GET /api/v2/News/a2", "{\"succ\":false,\"code\":200,\"msg\":\"文章已下架\",\"data\":null}");
        assertTrue(open(CommonV2DetailsActivity.class, "a2").isFinishing());
        assertEquals("文章已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examAndKnowledgeTabsAskTheirLists() throws Exception {
        MainActivity main = StandIn.tab(server, 1);
        ViewPager pager = main.findViewById(R.id.vp);
        // Selecting page 1 and settling lets that page send its requests before its view is read.
        pager.setCurrentItem(1);
        StandIn.settle(server);
        View exam = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // Tab row 1 of the exam page asks News with productLineId 12.
        StandIn.tap(server, main, StandIn.row(exam, R.id.rv_look_tab, 1));
        assertEquals("12", StandIn.last(server, "/api/News").param("productLineId"));
        assertTrue(StandIn.texts(exam).contains("托福考情速递"));
        // The hot-spot block opens CommonDetails1Activity for id 108.
        Intent hot = StandIn.tap(server, main, exam.findViewById(R.id.rl_hot_spot));
        assertEquals(".ui.activity.details.CommonDetails1Activity", hot.getComponent().getShortClassName());
        assertEquals("108", hot.getStringExtra("id"));

        pager.setCurrentItem(5);
        StandIn.settle(server);
        View knowledge = ((FragmentPagerAdapter) pager.getAdapter()).getItem(5).getView();
        StandIn.tap(server, main, StandIn.row(knowledge, R.id.rv_look_tab, 1));
        // The whole query string is compared, so parameter order and the page and limit values
        // must match exactly.
        assertEquals("newsType=24&newsSecondType=84&page=1&limit=10", StandIn.last(server, "/api/v2/News").query);
        StandIn.tap(server, main, StandIn.row(knowledge, R.id.rv_look_tab, 3));
        // Tab row 3 switches to a query with topTpe 1 and subType 29; any recorded request may
        // match, whatever its path.
        assertTrue(server.requests().stream().anyMatch(r -> "topTpe=1&subType=29&page=1&limit=10".equals(r.query)));
        Intent book = StandIn.tap(server, main, StandIn.row(knowledge, R.id.recycler_view_4, 0));
        assertEquals(".ui.activity.details.ReportListActivity", book.getComponent().getShortClassName());
    }
}
