package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.MajorActivity;
import com.qd.eic.kaopei.ui.activity.tools.MajorIndexActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J21: one major's page (from search, history or a case's 录取专业 row), the major search form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J21MajorTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J21MajorTest/data.json");
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.eicPassId = "p7";
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The major as the search result opens it: facts, school, its cases, and the links out. */
    @Test
    public void majorPageShowsTheMajorAndLinksOut() throws Exception {
        Activity major = Robolectric.buildActivity(MajorListActivity.class,
                new Intent().putExtra("id", "31")).setup().get();
        StandIn.settle(server);
        String shown = StandIn.texts(major.getWindow().getDecorView());
        assertTrue(shown, shown.contains("MSc Finance | 伦敦政治经济学院 | LSE | 硕士")
                && shown.contains("学　　费 | £38,000") && shown.contains("LSE金融录取")
                && shown.contains("申请截至时间 | 2024-01-15") && shown.contains("LSE申请攻略"));
        assertEquals(View.VISIBLE, major.findViewById(R.id.tv_major_help).getVisibility());

        J20SchoolTest.tap(major.getWindow().getDecorView(), "LSE金融录取");
        assertOpened(major, CaseDetailsActivity.class, "77");
        J20SchoolTest.tap(major.getWindow().getDecorView(), "院校名称");
        assertOpened(major, SchoolDetailsActivity.class, "45");
        major.findViewById(R.id.ll_news).performClick();
        assertOpened(major, CommonDetailsActivity.class, "n9");
    }

    /** A major outside the UK hides the UK help and the news card; an unknown one closes with a toast. */
    @Test
    public void otherCountryAndUnknownMajor() throws Exception {
        Activity other = Robolectric.buildActivity(MajorListActivity.class,
                new Intent().putExtra("id", "32")).setup().get();
        StandIn.settle(server);
        assertTrue(StandIn.texts(other.getWindow().getDecorView()).contains("MSc Data Science"));
        assertEquals(View.GONE, other.findViewById(R.id.tv_major_help).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.ll_news).getVisibility());

        Activity unknown = Robolectric.buildActivity(MajorListActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        StandIn.settle(server);
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /** 专业库 form: the picked country and stage and the typed text reach the list's query. */
    @Test
    public void searchFormCarriesItsChoicesToTheList() throws Exception {
        Activity form = Robolectric.buildActivity(MajorIndexActivity.class).setup().get();
        form.findViewById(R.id.rl_1).performClick();
        pick("英国");
        form.findViewById(R.id.rl_2).performClick();
        pick("硕士");
        ((EditText) form.findViewById(R.id.et_text)).setText("Finance");
        form.findViewById(R.id.tv_see).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MajorActivity.class.getName(), next.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(MajorActivity.class, next).setup().get();
        StandIn.settle(server);
        ApiServer.Recorded query = server.requests().stream()
                .filter(r -> r.path.equals("/api/Major")).findFirst().get();
        assertEquals("英国", query.param("countryName"));
        assertEquals("硕士", query.param("ClassType"));
        assertEquals("Finance", query.param("keyword"));
        assertTrue(StandIn.texts(list.getWindow().getDecorView()).contains("符合您筛选条件的案例有 1 条"));
    }

    private static void assertOpened(Activity from, Class<?> screen, String id) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    /** Turns the shown picker's first wheel to the option and confirms (确定 or 完成). */
    static void pick(String option) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = first(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        View bar = picker.getWindow().getDecorView();
        J20SchoolTest.tap(bar, J20SchoolTest.find(bar, "确定") != null ? "确定" : "完成");
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
