/*
 * Checks the course and video screens against an ApiServer loaded from a JSON data file, by
 * tapping through real activities under Robolectric and reading back both the requests the app
 * sent and the text it showed. start() builds the server, logs a user in and clears the enum cache
 * before each test, and stop() shuts the server down. The tests follow the 课 tab into course
 * details and lesson playback, course search, the guest and refused-course cases, a jump code into
 * a recorded video, and the loading dialog of a screen closed mid-request. ownText reads a
 * screen's own header text while skipping list rows.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.ClassSearchActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WebViewVideoActivity;
import com.qd.eic.kaopei.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;

import io.reactivex.processors.PublishProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J07: 课 tab → VideoFragment's tabs → tab fragment → ClassDetailsActivity → play a lesson. */
@RunWith(RobolectricTestRunner.class)
public class J07VideoCoursesTest {
    /**
     * Assigned in start() and stopped in stop(), so each test gets a new server and its requests()
     * list holds only that test's traffic.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J07VideoCoursesTest/data.json");
        // The targetName "雅思;托福" given here is what the first test later expects back as the
        // productName "雅思,托福".
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"targetName\":\"雅思;托福\"}");
        StandIn.clearEnumCache(); // the app caches them for the life of the process
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void videoTabOpensCourseAndPlaysChosenLesson() throws Exception {
        // Opens MainActivity on tab index 2, the 课 tab, with the ViewPager vp holding
        // VideoFragment's tab pages.
        MainActivity main = StandIn.tab(server, 2);
        ViewPager pager = main.findViewById(R.id.vp);
        String tabs = StandIn.texts(main.findViewById(R.id.tl_style));
        // The four tab titles must show in this order; the 热门课程 page used below is the second one.
        assertEquals("推荐 | 热门课程 | 剑雅逐题精讲 | 留学讲座 |", tabs);
        // The pager opens on item 1 (热门课程), not on 推荐 at item 0.
        assertEquals(1, pager.getCurrentItem());
        // 推荐 asks for the courses of the user's targets, ";" turned into ",".
        assertTrue(server.requests().stream().anyMatch(r -> "雅思,托福".equals(r.param("productName"))));
        // Item 1 is the page the pager is already showing, so its fragment has a laid-out view
        // that can be searched and clicked.
        View hot = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        String texts = StandIn.texts(hot);
        assertTrue(texts, texts.contains("托福口语直播课") && texts.contains("雅思冲刺班"));
        // Tapping the 雅思冲刺班 row in rv_2 must start ClassDetailsActivity with that course's id,
        // 301, as a string extra.
        StandIn.rowShowing(hot.findViewById(R.id.rv_2), "雅思冲刺班").performClick();
        Intent next = StandIn.next(main);
        assertEquals("301", next.getStringExtra("id"));

        ClassDetailsActivity details = StandIn.open(server, ClassDetailsActivity.class, next);
        texts = StandIn.texts(details);
        assertTrue(texts, texts.contains("雅思冲刺班") && texts.contains("88人已观看")
                && texts.contains("第二课 阅读") && texts.contains("王老师") && texts.contains("托福基础班"));
        // Choosing a lesson in the catalogue is what sends the video URL request; settle lets the
        // reply reach the screen before it is checked.
        StandIn.rowShowing(details.findViewById(R.id.rv_catalogue), "第二课 阅读").performClick();
        StandIn.settle(server);
        ApiServer.Recorded video = StandIn.sent(server, "/WxApp/GetVideoUrl").get(0);
        // The request carries the chosen lesson's id (3012) and the X-EICCHANNEL-TOKEN header
        // value from the data file.
        assertEquals("3012", video.param("id"));
        assertEquals("lx_t", video.headers.get("X-EICCHANNEL-TOKEN"));
        // ownText is used because catalogue rows also hold views with id tv_title; only the
        // screen's own header must switch to the chosen lesson's title.
        assertEquals("第二课 阅读", ownText(details.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("https://vod.example/3012.mp4",
                shadowOf(StandIn.first(details.findViewById(R.id.video_player), VideoView.class)).getVideoURIString());
    }

    /** 热门课程 "更多" → ClassSearchActivity: the chosen category and the typed keyword are sent. */
    @Test
    public void courseSearchSendsChosenCategoryAndKeyword() throws Exception {
        MainActivity main = StandIn.tab(server, 2);
        ViewPager pager = main.findViewById(R.id.vp);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.tv_more_2).performClick();
        Intent next = StandIn.next(main);
        // The 更多 link of 热门课程 passes its category as contentTypeId 176.
        assertEquals("176", next.getStringExtra("contentTypeId"));

        ClassSearchActivity search = StandIn.open(server, ClassSearchActivity.class, next);
        // The search button stays hidden until the keyword field has text, as the VISIBLE check
        // after setText shows.
        assertEquals(View.GONE, search.findViewById(R.id.tv_search).getVisibility());
        StandIn.rowShowing(search.findViewById(R.id.rv_tab), "托福").performClick();
        StandIn.settle(server);
        ((EditText) search.findViewById(R.id.et_search)).setText("口语");
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search).getVisibility());
        search.findViewById(R.id.tv_search).performClick();
        StandIn.settle(server);
        // The request is picked by keyword and page 1 because choosing the 托福 tab also sent a
        // search before the keyword was typed.
        ApiServer.Recorded sent = server.requests().stream()
                .filter(r -> "口语".equals(r.param("keyword")) && "1".equals(r.param("page"))).findFirst().get();
        assertEquals("176", sent.param("contentTypeId"));
        // productId 165 comes from the 托福 tab chosen in rv_tab, and contentTypeId 176 is carried
        // over from the intent.
        assertEquals("165", sent.param("productId"));
        assertTrue(StandIn.texts(search.findViewById(R.id.recycler_view)).contains("雅思冲刺班"));
    }

    /** A guest who taps play is sent to log in; a detail the server refuses closes with its message. */
    @Test
    public void guestPlayGoesToLoginAndRefusedCourseCloses() throws Exception {
        // Clearing the saved user turns the session into a guest for the rest of this test.
        UserManager.getInstance().saveUserInfo(null);
        Intent open = new Intent().putExtra("id", "/pages/class/class-detail?id=301");
        ClassDetailsActivity details = StandIn.open(server, ClassDetailsActivity.class, open);
        assertEquals("301", StandIn.sent(server, "/WxApp/GetCourseDetail").get(0).param("id"));
        details.findViewById(R.id.rl_video).performClick();
        assertEquals(LoginActivity.class.getName(),
                StandIn.next(details).getComponent().getClassName());
        StandIn.settle(server);
        // A guest's tap must start LoginActivity without asking for a video URL, even after
        // pending work settles.
        assertTrue(StandIn.sent(server, "/WxApp/GetVideoUrl").isEmpty());

        // Overrides the detail reply for this second screen so the server refuses it with succ
        // false and a message.
        server.answer("GET /WxApp/GetCourseDetail", "{\"succ\":false,\"code\":200,\"msg\":\"课程已下架\"}");
        ClassDetailsActivity gone = StandIn.open(server, ClassDetailsActivity.class, new Intent().putExtra("id", "302"));
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());
    }

    /** Jump code 252 → LXVideoDetailsActivity → its video plays in WebViewVideoActivity's player page. */
    @Test
    public void recordedVideoOpensPlayerPageForItsVideoNumber() throws Exception {
        // The "value" extra "252,5" is a jump code and an id; code 252 must lead to
        // LXVideoDetailsActivity.
        MainActivity main = StandIn.launch(MainActivity.class, new Intent().putExtra("value", "252,5"));
        Intent next = StandIn.next(main);
        assertEquals(LXVideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        LXVideoDetailsActivity details = StandIn.open(server, LXVideoDetailsActivity.class, next);
        String texts = StandIn.texts(details);
        assertTrue(texts, texts.contains("英国留学生活") && texts.contains("66人已观看") && texts.contains("美国申请季"));
        // The recorded-video list is requested with type "2".
        assertEquals("2", StandIn.sent(server, "/api/XYPVideo").get(0).param("type"));

        details.findViewById(R.id.rl_video).performClick();
        Intent play = StandIn.next(details);
        assertEquals("v555", play.getStringExtra("id"));
        WebViewVideoActivity player = StandIn.launch(WebViewVideoActivity.class, play);
        assertTrue(StandIn.texts(player).contains("英国留学生活"));
        // The player page URL is PLAYER_PAGE followed by VIDEO_BASE_URL and the video's file path,
        // here "v555/v.f40.mp4".
        assertEquals(WebViewVideoActivity.PLAYER_PAGE + WebViewVideoActivity.VIDEO_BASE_URL + "v555/v.f40.mp4",
                shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A screen left while a request of its is in flight still lets go of its loading dialog. */
    @Test
    public void screenLeftWhileLoadingClosesItsLoadingDialog() throws Exception {
        LXVideoDetailsActivity details = StandIn.open(server, LXVideoDetailsActivity.class, new Intent().putExtra("id", "5"));
        // A PublishProcessor emits nothing until told to, so the request stays in flight while the
        // screen is closed.
        PublishProcessor<OKResponse<String>> pending = PublishProcessor.create();
        pending.compose(LoadingTransformer.applyLoading(details)).subscribe();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The screen is finished first and the request completes afterwards; the dialog must still
        // be dismissed.
        details.finish();
        pending.onComplete();
        assertFalse(loading.isShowing());
    }

    /** The text of the screen's own view with the id (not one inside a list row). */
    static String ownText(View view, int id) {
        // Depth-first search from the given view: a match on the view itself returns its text,
        // otherwise each child of a ViewGroup is searched in order and the first non-null result
        // wins. The loop condition stops at any RecyclerView, so views with the id inside list
        // rows are never reached. For example, with a header tv_title above a catalogue of rows
        // that each hold a tv_title, only the header's text is returned. The result is null when
        // no matching view is found, and a match that is not a TextView makes the cast fail.
        if (view.getId() == id) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; !(view instanceof RecyclerView) && view instanceof ViewGroup
                && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = ownText(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
