/*
 * Checks the staff side of Sami: the badge catalogue and monthly statistics, the class list used
 * to grant badges, and the backlog and class list reached from the staff tools. samiStaff stores a
 * signed-in user with a single role, while the last test signs in through J38's helpers instead.
 * The statistics routes are keyed by month, so the test must pick that month through the dialog
 * before the screen asks for it.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.sami.admin.BacklogActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.ClassListActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.BadgeIndexActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.MyClassActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import server.ApiServer;

/** J40: the Sami teacher / study advisor: backlog, classes, granting badges. */
@RunWith(RobolectricTestRunner.class)
public class J40SamiTeacherTest {
    /**
     * Set at the start of each test and read by stop.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Every role gets id 3 here; only the role name changes.
     */
    static void samiStaff(String role) {
        J38SamiSignInTest.logIn(true);
        SamiSession.getInstance().setToken("sami-t");
        SamiSession.getInstance().setUser(new Gson().fromJson(
                J38SamiSignInTest.samiUser("{\"id\":3,\"name\":\"" + role + "\"}"), UserSamiBean.class));
    }

    @Test
    public void badgesShowAPickedMonthsStatisticsAndGrantingOpensTheClasses() throws Exception {
        // The month statistics name each student's badges from the catalogue, which must have come
        // in first (the screen crashes otherwise): the current month has none, another is picked.
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, so MONTH is the previous month's one-based number and
        // never the current one; January (0) would give 0, so 2 is used instead. Example: in May
        // (4) the picked month is 04.
        int month = now.get(Calendar.MONTH) == 0 ? 2 : now.get(Calendar.MONTH);
        String picked = String.format("%04d-%02d", now.get(Calendar.YEAR), month);
        server = StandIn.server("{\"GET /api/sami/badges\":[{\"id\":1,\"name\":\"勤奋之星\",\"rule_desc\":\"每周全勤\"},"
                + "{\"id\":2,\"name\":\"进步之星\",\"rule_desc\":\"成绩提高\"}],"
                + "\"GET /api/sami/badge_records?month=" + picked + "\":[{\"name\":\"勤奋之星\",\"count\":4}],"
                + "\"GET /api/sami/badge_records/student_list?month=" + picked + "\":{\"students\":[{\"name\":\"Amy\","
                + "\"badges\":[{\"badge_id\":2,\"count\":1}]}]},"
                + "\"GET /api/sami/badges/class_list?page=1&per_page=10\":[{\"code\":\"K1\",\"name\":\"雅思精品班\",\"students\":["
                + "{\"name\":\"Amy\",\"current_month_badge_count\":2},{\"name\":\"Bob\",\"current_month_badge_count\":0}]}]}");
        samiStaff("Study Advisor");

        BadgeIndexActivity badges = StandIn.open(server, BadgeIndexActivity.class, null);
        String texts = StandIn.texts(badges);
        assertTrue(texts, texts.contains("发放徽章 | 全部徽章 | 徽章统计 | 勤奋之星 | 每周全勤 | 发放 | 进步之星 | 成绩提高"));

        // These three taps switch to the statistics tab and open the month picker dialog.
        badges.findViewById(R.id.tv_type_2).performClick();
        badges.findViewById(R.id.ll_2).performClick();
        badges.findViewById(R.id.ll_3).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Walks the dialog's view tree, content root, its first child, then that child's second
        // child, to reach the row of wheels; wheel 1 is the one set to the month.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(1);
        // Calls the wheel's listener directly, as a scroll would, because NumberPicker.setValue
        // does not notify it.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), month);
        StandIn.tapText(picker, "完成");
        StandIn.settle(server);
        texts = StandIn.texts(badges);
        // X4 is the picked month's count for 勤奋之星.
        assertTrue(texts, texts.contains(picked.substring(0, 4) + "年" + picked.substring(5) + "月 | 切换月份 | " + month + "月徽章数据统计 | X4 | 勤奋之星"));
        // the student's badge takes its name from the catalogue by badge_id
        assertTrue(texts, texts.contains("Amy | X1 | 进步之星"));

        badges.findViewById(R.id.tv_type_1).performClick();
        StandIn.settle(server);
        ((RecyclerView) badges.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.tv_btn).performClick();
        Intent classes = StandIn.next(badges);
        MyClassActivity myClass = StandIn.open(server, MyClassActivity.class, classes);
        texts = StandIn.texts(myClass);
        // 2人 counts the class's students; each student shows a badge count out of 4.
        assertTrue(texts, texts.contains("雅思精品班 | 2人") && texts.contains("Amy | 2/4") && texts.contains("Bob | 0/4"));

        EditText search = myClass.findViewById(R.id.et_search);
        search.setText("雅思");
        // Search runs through the IME action; the query must go out as class_query starting again
        // at page 1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(server);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> "雅思".equals(r.param("class_query")) && "1".equals(r.param("page"))));
    }

    @Test
    public void aTeacherReachesTheBacklogAndClassListFromTheStaffTools() throws Exception {
        // Signs in through J38's helpers, so routing picks these screens.
        server = J38SamiSignInTest.standIn("{\"id\":2,\"name\":\"Teacher\"}");
        J38SamiSignInTest.logIn(true);
        Intent backlog = J38SamiSignInTest.signIn(StandIn.tapTool(server, 4, R.id.rv_tools_employee, "待办"));
        assertEquals(BacklogActivity.class.getName(), backlog.getComponent().getClassName());
        // With only the stub set the backlog renders no text.
        assertTrue(StandIn.texts(StandIn.launch(BacklogActivity.class, backlog)).isEmpty());

        Intent classes = J38SamiSignInTest.signIn(StandIn.tapTool(server, 4, R.id.rv_tools_employee, "我的班级"));
        assertEquals(ClassListActivity.class.getName(), classes.getComponent().getClassName());
        // The class list shows its 进行中 and 已结课 tabs.
        assertTrue(StandIn.texts(StandIn.launch(ClassListActivity.class, classes)).contains("进行中 | 已结课"));
    }

}
