/*
 * Tests the teacher screens against a JSON-backed API server, with a user logged in who has no
 * staff flag. One test walks list, city filter, profile and interview; another checks that
 * profiles with missing facts hide their rows and that refused or unknown teachers close; the last
 * covers a star teacher's courses and lives tab. Profiles are opened directly by id.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsNtrActivity;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsQideActivity;
import com.qd.eic.kaopei.ui.activity.tools.TeacherListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J24: the teacher list with its city filter, a teacher's profile and interview, a star teacher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J24TeacherTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J24TeacherTest/data.json");
        StandIn.logIn("{\"eicPassId\":\"p7\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 教资团队 更多 → list, a city, a teacher's profile, then the 新师界 interview. */
    @Test
    public void teacherListByCityIntoAProfile() throws Exception {
        Activity list = StandIn.open(server, TeacherListActivity.class, null);
        assertTrue(StandIn.texts(list).contains("王老师"));
        // The tab row rv_tab stays hidden both before and after choosing a city.
        assertEquals(View.GONE, list.findViewById(R.id.rv_tab).getVisibility());
        // ll_location shows the city choices on the list screen itself, so the city is tapped on
        // the list, not on a popup.
        list.findViewById(R.id.ll_location).performClick();
        StandIn.tapText(list, "北京");
        StandIn.settle(server);
        // The city goes to /interfaces/teachers/getList as cityName and into tv_city; the reloaded
        // list replaces the earlier teachers instead of adding to them.
        assertEquals("北京", StandIn.last(server, "/interfaces/teachers/getList").param("cityName"));
        assertEquals("北京", ((TextView) list.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.rv_tab).getVisibility());
        assertTrue(StandIn.texts(list).contains("赵老师") && !StandIn.texts(list).contains("王老师"));

        Activity profile = StandIn.open(server, TeacherDetailsActivity.class, new Intent().putExtra("id", "5"));
        String shown = StandIn.texts(profile);
        // Name, title and school come joined by ' | ', and the two certificates on separate lines.
        assertTrue(shown, shown.contains("王老师 | 雅思主讲 | 剑桥大学") && shown.contains("TESOL\nCELTA")
                && shown.contains("雅思写作精讲") && shown.contains("新师界专访"));
        // tv_ntr_go starts the interview screen.
        profile.findViewById(R.id.tv_ntr_go).performClick();
        Intent next = StandIn.next(profile);
        assertEquals(TeacherDetailsNtrActivity.class.getName(), next.getComponent().getClassName());
        Activity interview = StandIn.open(server, TeacherDetailsNtrActivity.class, next);
        assertTrue(StandIn.texts(interview).contains("新师界专访"));
    }

    /** Empty facts hide their rows and the course block; a refused or unknown teacher closes. */
    @Test
    public void sparseRefusedAndUnknownTeachers() throws Exception {
        Activity sparse = StandIn.open(server, TeacherDetailsActivity.class, new Intent().putExtra("id", "6"));
        assertTrue(StandIn.texts(sparse).contains("刘老师"));
        // Teacher 6 lacks these facts, so every one of these rows, the course block and the video
        // player are hidden.
        for (int row : new int[]{R.id.ll_score, R.id.ll_qualification, R.id.ll_international_certification,
                R.id.ll_ntr, R.id.ll_course, R.id.videoPlayer}) {
            assertEquals(View.GONE, sparse.findViewById(row).getVisibility());
        }

        Activity refused = StandIn.open(server, TeacherDetailsActivity.class, new Intent().putExtra("id", "8"));
        // Teacher 8 is refused and the profile finishes; no toast is checked here.
        assertTrue(refused.isFinishing());
        Activity unknown = StandIn.open(server, TeacherDetailsNtrActivity.class, new Intent().putExtra("id", "9"));
        // For an HTTP error the toast puts 请求错误 before the status line, here a 404.
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /** 名师详情 (from a course's teachers): profile, courses, then the lives tab; a refused one closes. */
    @Test
    public void starTeacherCoursesAndLives() throws Exception {
        Activity star = StandIn.open(server, TeacherDetailsQideActivity.class, new Intent().putExtra("id", "15"));
        String shown = StandIn.texts(star);
        // The star profile joins name, rank, subjects and label with ' | '.
        assertTrue(shown, shown.contains("李名师 | 首席讲师 | 雅思 | 托福 | 资深名师") && shown.contains("雅思听力精讲课"));
        // tv_type_2 switches to the lives tab, which asks GetTeacherRelevancyLiveList for the
        // teacher's id.
        star.findViewById(R.id.tv_type_2).performClick();
        StandIn.settle(server);
        assertEquals("15", StandIn.last(server, "/WxApp/GetTeacherRelevancyLiveList").param("id"));
        assertTrue(StandIn.texts(star).contains("30人已预约"));

        Activity refused = StandIn.open(server, TeacherDetailsQideActivity.class, new Intent().putExtra("id", "16"));
        // Teacher 16 is refused: its message shows as a toast and the screen finishes.
        assertEquals("名师已下线", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

}
