/*
 * Robolectric tests of the exam-review page on the 看 tab, run against an ApiServer built from a
 * JSON fixture. The first test runs as a guest. It switches the review page from IELTS to TOEFL,
 * opens one TOEFL review and checks that tapping 下载 sends the guest to LoginActivity. The second
 * test runs logged in. It follows the 首页 tool whose id extra names the tab and the review kind,
 * and checks that MainActivity lands on that page already showing TOEFL reviews, without
 * requesting the general review index.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.tools.ReviewDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** J10: 看 tab → 机经回顾 (ReviewFragment) → ReviewDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class J10ExamReviewsTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J10ExamReviewsTest/data.json");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void reviewTabListsIeltsThenToeflAndOpensDetails() throws Exception {
        // Saving null user info leaves the test as a guest, which the 下载 check at the end relies
        // on.
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = StandIn.tab(server, 1);
        ViewPager pager = main.findViewById(R.id.vp);
        // Page 3 of the 看 pager holds the review page, which first lists IELTS reviews.
        pager.setCurrentItem(3);
        StandIn.settle(server);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        String texts = StandIn.texts(page);
        assertTrue(texts, texts.contains("3月9日雅思机经完整版"));

        StandIn.rowShowing(page.findViewById(R.id.rv_look_tab), "托福").performClick();
        StandIn.settle(server);
        // The TOEFL tab fetches from its own path, starting at page 1, and the IELTS entries are
        // gone from the page afterwards.
        ApiServer.Recorded sent = StandIn.last(server, "/toeflsp/Retrospect/indexs");
        assertEquals("1", sent.param("page"));
        texts = StandIn.texts(page);
        assertTrue(texts, texts.contains("3月16日托福机经速递版"));
        assertFalse(texts, texts.contains("雅思机经"));

        StandIn.rowShowing(page.findViewById(R.id.recycler_view), "托福机经").performClick();
        Intent next = StandIn.next(main);
        assertEquals(ReviewDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The review intent carries type 2 for a review chosen under the TOEFL tab.
        assertEquals(2, next.getIntExtra("type", 0));

        ReviewDetailsActivity details = StandIn.launch(ReviewDetailsActivity.class, next);
        texts = StandIn.texts(details);
        assertTrue(texts, texts.contains("3月16日托福机经速递版") && texts.contains("口语 | 阅读"));
        // A guest who taps 下载 (save the poster) is sent to log in.
        details.findViewById(R.id.ll_down).performClick();
        assertEquals(LoginActivity.class.getName(),
                StandIn.next(details).getComponent().getClassName());
    }

    /** 首页 tool 托福机经 hands MainActivity "look,托福机经回顾": the 看 tab opens on TOEFL reviews. */
    @Test
    public void toeflReviewToolOpensLookTabOnToeflReviews() throws Exception {
        StandIn.logIn();
        MainActivity main = StandIn.tab(server, 0);
        StandIn.rowShowing(main.findViewById(R.id.rv_tools), "托福机经").performClick();
        Intent jump = StandIn.next(main);
        assertEquals("look,托福机经回顾", jump.getStringExtra("id"));

        // The jump intent is delivered to the running MainActivity as a new intent instead of
        // starting another one.
        StandIn.controller(main).newIntent(jump);
        StandIn.settle(server);
        // The link switches to bottom tab 1 and pager page 3.
        assertEquals(1, ((TabHost) main.findViewById(R.id.tab_host)).getCurrentTab());
        ViewPager pager = main.findViewById(R.id.vp);
        assertEquals(3, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        String texts = StandIn.texts(page);
        assertTrue(texts, texts.contains("3月16日托福机经速递版") && !texts.contains("雅思机经"));
        // No request reached the general review index path.
        assertTrue(StandIn.sent(server, "/api/Retrospect/indexs").isEmpty());
    }

}
