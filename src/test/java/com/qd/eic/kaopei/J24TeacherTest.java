package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsNtrActivity;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsQideActivity;
import com.qd.eic.kaopei.ui.activity.tools.TeacherListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.eicPassId = "p7";
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 教资团队 更多 → list, a city, a teacher's profile, then the 新师界 interview. */
    @Test
    public void teacherListByCityIntoAProfile() throws Exception {
        Activity list = Robolectric.buildActivity(TeacherListActivity.class).setup().get();
        StandIn.settle(server);
        assertTrue(texts(list).contains("王老师"));
        assertEquals(View.GONE, list.findViewById(R.id.rv_tab).getVisibility());
        list.findViewById(R.id.ll_location).performClick();
        J20SchoolTest.tap(list.getWindow().getDecorView(), "北京");
        StandIn.settle(server);
        assertEquals("北京", last("/interfaces/teachers/getList").param("cityName"));
        assertEquals("北京", ((TextView) list.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.rv_tab).getVisibility());
        assertTrue(texts(list).contains("赵老师") && !texts(list).contains("王老师"));

        Activity profile = Robolectric.buildActivity(TeacherDetailsActivity.class,
                new Intent().putExtra("id", "5")).setup().get();
        StandIn.settle(server);
        String shown = texts(profile);
        assertTrue(shown, shown.contains("王老师 | 雅思主讲 | 剑桥大学") && shown.contains("TESOL\nCELTA")
                && shown.contains("雅思写作精讲") && shown.contains("新师界专访"));
        profile.findViewById(R.id.tv_ntr_go).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(TeacherDetailsNtrActivity.class.getName(), next.getComponent().getClassName());
        Activity interview = Robolectric.buildActivity(TeacherDetailsNtrActivity.class, next).setup().get();
        StandIn.settle(server);
        assertTrue(texts(interview).contains("新师界专访"));
    }

    /** Empty facts hide their rows and the course block; a refused or unknown teacher closes. */
    @Test
    public void sparseRefusedAndUnknownTeachers() throws Exception {
        Activity sparse = Robolectric.buildActivity(TeacherDetailsActivity.class,
                new Intent().putExtra("id", "6")).setup().get();
        StandIn.settle(server);
        assertTrue(texts(sparse).contains("刘老师"));
        for (int row : new int[]{R.id.ll_score, R.id.ll_qualification, R.id.ll_international_certification,
                R.id.ll_ntr, R.id.ll_course, R.id.videoPlayer}) {
            assertEquals(View.GONE, sparse.findViewById(row).getVisibility());
        }

        Activity refused = Robolectric.buildActivity(TeacherDetailsActivity.class,
                new Intent().putExtra("id", "8")).setup().get();
        StandIn.settle(server);
        assertTrue(refused.isFinishing());
        Activity unknown = Robolectric.buildActivity(TeacherDetailsNtrActivity.class,
                new Intent().putExtra("id", "9")).setup().get();
        StandIn.settle(server);
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /** 名师详情 (from a course's teachers): profile, courses, then the lives tab; a refused one closes. */
    @Test
    public void starTeacherCoursesAndLives() throws Exception {
        Activity star = Robolectric.buildActivity(TeacherDetailsQideActivity.class,
                new Intent().putExtra("id", "15")).setup().get();
        StandIn.settle(server);
        String shown = texts(star);
        assertTrue(shown, shown.contains("李名师 | 首席讲师 | 雅思 | 托福 | 资深名师") && shown.contains("雅思听力精讲课"));
        star.findViewById(R.id.tv_type_2).performClick();
        StandIn.settle(server);
        assertEquals("15", last("/WxApp/GetTeacherRelevancyLiveList").param("id"));
        assertTrue(texts(star).contains("30人已预约"));

        Activity refused = Robolectric.buildActivity(TeacherDetailsQideActivity.class,
                new Intent().putExtra("id", "16")).setup().get();
        StandIn.settle(server);
        assertEquals("名师已下线", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    private ApiServer.Recorded last(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }

    private static String texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }
}
