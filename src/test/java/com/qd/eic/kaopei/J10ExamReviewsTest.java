package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.tools.ReviewDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/** J10: 看 tab → 机经回顾 (ReviewFragment) → ReviewDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class J10ExamReviewsTest {
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void reviewTabListsIeltsThenToeflAndOpensDetails() throws Exception {
        server = StandIn.server("src/test/resources/J10ExamReviewsTest/data.json");
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(1);
        StandIn.settle(server);
        ViewPager pager = main.findViewById(R.id.vp);
        pager.setCurrentItem(3);
        StandIn.settle(server);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        String texts = StandIn.texts(page);
        assertTrue(texts, texts.contains("3月9日雅思机经完整版"));

        clickItem(page.findViewById(R.id.rv_look_tab), "托福");
        StandIn.settle(server);
        ApiServer.Recorded sent = sent("/toeflsp/Retrospect/indexs");
        assertEquals("1", sent.param("page"));
        texts = StandIn.texts(page);
        assertTrue(texts, texts.contains("3月16日托福机经速递版"));
        assertFalse(texts, texts.contains("雅思机经"));

        clickItem(page.findViewById(R.id.recycler_view), "托福机经");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReviewDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));

        ReviewDetailsActivity details = Robolectric.buildActivity(ReviewDetailsActivity.class, next).setup().get();
        texts = StandIn.texts(details.getWindow().getDecorView());
        assertTrue(texts, texts.contains("3月16日托福机经速递版") && texts.contains("口语 | 阅读"));
        // A guest who taps 下载 (save the poster) is sent to log in.
        details.findViewById(R.id.ll_down).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** 首页 tool 托福机经 hands MainActivity "look,托福机经回顾": the 看 tab opens on TOEFL reviews. */
    @Test
    public void toeflReviewToolOpensLookTabOnToeflReviews() throws Exception {
        server = StandIn.server("src/test/resources/J10ExamReviewsTest/data.json");
        UserInfo user = new UserInfo();
        user.id = "7";
        user.eicPassId = "p7";
        UserManager.getInstance().saveUserInfo(user);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabHost tabs = main.findViewById(R.id.tab_host);
        tabs.setCurrentTab(0);
        StandIn.settle(server);
        clickItem(main.findViewById(R.id.rv_tools), "托福机经");
        Intent jump = shadowOf(main).getNextStartedActivity();
        assertEquals("look,托福机经回顾", jump.getStringExtra("id"));

        controller.newIntent(jump);
        StandIn.settle(server);
        assertEquals(1, tabs.getCurrentTab());
        ViewPager pager = main.findViewById(R.id.vp);
        assertEquals(3, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        String texts = StandIn.texts(page);
        assertTrue(texts, texts.contains("3月16日托福机经速递版") && !texts.contains("雅思机经"));
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/Retrospect/indexs")));
    }

    private ApiServer.Recorded sent(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }

    /** Taps the first visible view that shows exactly this text. */
    static void clickText(View view, String text) {
        if (!clickFound(view, text)) {
            throw new AssertionError("no " + text + " in " + StandIn.texts(view));
        }
    }

    private static boolean clickFound(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickFound(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row of a list that shows the text. */
    static void clickItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (StandIn.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + StandIn.texts(list));
    }
}
