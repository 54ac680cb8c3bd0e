package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TabHost;

import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.details.AbilityEvaluationActivity;
import com.qd.eic.kaopei.ui.activity.details.TalentEvaluationActivity;
import com.qd.eic.kaopei.ui.activity.mall.MyIntegralActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** J30: the talent assessment entrance on the home tab and the two talent pages. */
@RunWith(RobolectricTestRunner.class)
public class J30TalentTest {
    private ApiServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StandIn.server("stubs/server/start.json");
    }

    @After
    public void stop() {
        server.stop();
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        StandIn.settle(server);
        return controller.get();
    }

    private MainActivity homeTab() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(0);
        StandIn.settle(server);
        return main;
    }

    @Test
    public void homeEntranceOpensTheAssessmentWithTheUsersDetails() throws Exception {
        J25LocalTest.logIn("北京");
        UserInfo user = UserManager.getInstance().getUserInfo();
        user.mobile = "13800000000";
        user.targetCountry = "英国中国";
        MainActivity main = homeTab();
        main.findViewById(R.id.iv_in_2).performClick();
        Intent toAssessment = shadowOf(main).getNextStartedActivity();
        assertEquals(AbilityEvaluationActivity.class.getName(), toAssessment.getComponent().getClassName());

        Activity assessment = open(AbilityEvaluationActivity.class, toAssessment);
        assertTrue(StandIn.texts(assessment.getWindow().getDecorView()).contains("参与人才能力测评"));
        assessment.findViewById(R.id.tv_btn).performClick();
        Intent toWeb = shadowOf(assessment).getNextStartedActivity();
        String url = toWeb.getStringExtra("id");
        assertTrue(url, url.startsWith("https://assess.edu-portal.example/assess/transfers?fromSystem=2&mobilePhone=13800000000&"));
        assertTrue(url, url.contains("&fromAppUserId=7&inviteId=&name=小明&purposeCountry=英国&userType=1&"));
        Activity web = open(WebViewActivity.class, toWeb);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Guests tap the entrance in vain; the talent pages lead on to the 办 tab, points and a save dialog. */
    @Test
    public void guestsGetNothingAndTheTalentPagesLinkOn() throws Exception {
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = homeTab();
        main.findViewById(R.id.iv_in_2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        Activity talent = open(com.qd.eic.kaopei.ui.activity.TalentEvaluationActivity.class, new Intent());
        talent.findViewById(R.id.tv_btn_serve).performClick();
        Intent toServe = shadowOf(talent).getNextStartedActivity();
        assertEquals("serve,1", toServe.getStringExtra("id"));
        talent.findViewById(R.id.tv_btn_integral).performClick();
        assertEquals(MyIntegralActivity.class.getName(), shadowOf(talent).getNextStartedActivity().getComponent().getClassName());
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(shell);
        shell.newIntent(toServe);
        assertEquals(3, ((TabHost) shell.get().findViewById(R.id.tab_host)).getCurrentTab());

        Activity system = open(TalentEvaluationActivity.class, new Intent());
        assertTrue(StandIn.texts(system.getWindow().getDecorView()).contains("明途自研全真模考系统"));
        system.findViewById(R.id.tv_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
