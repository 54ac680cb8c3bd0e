/*
 * Robolectric tests for the talent assessment entrance and the two talent pages. A logged-in
 * user's details are built into a web address that the assessment page passes to the web view,
 * while a guest's tap starts nothing. The talent pages' buttons are followed to the intent they
 * start, and the serve intent is replayed into a fresh main screen to check which tab it selects.
 */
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** J30: the talent assessment entrance on the home tab and the two talent pages. */
@RunWith(RobolectricTestRunner.class)
public class J30TalentTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Both tests use the shared start data; the first logs in itself and the second logs out.
        server = StandIn.server("stubs/server/start.json");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    @Test
    public void homeEntranceOpensTheAssessmentWithTheUsersDetails() throws Exception {
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"北京\"}");
        UserInfo user = UserManager.getInstance().getUserInfo();
        // The mobile number and target country are set after log-in so the assessment address is
        // built from them.
        user.mobile = "13800000000";
        // From this stored value, the address carries purposeCountry=英国.
        user.targetCountry = "英国中国";
        MainActivity main = StandIn.tab(server, 0);
        main.findViewById(R.id.iv_in_2).performClick();
        Intent toAssessment = StandIn.next(main);
        // The home tab's second entrance starts the ability assessment screen.
        assertEquals(AbilityEvaluationActivity.class.getName(), toAssessment.getComponent().getClassName());

        Activity assessment = StandIn.open(server, AbilityEvaluationActivity.class, toAssessment);
        assertTrue(StandIn.texts(assessment).contains("参与人才能力测评"));
        assessment.findViewById(R.id.tv_btn).performClick();
        Intent toWeb = StandIn.next(assessment);
        // The assessment address travels in the "id" extra of the web view intent.
        String url = toWeb.getStringExtra("id");
        // The address starts with the source system and mobile number, then carries the app user
        // id 7, an empty invite id, the name, the country and user type 1.
        assertTrue(url, url.startsWith("https://assess.edu-portal.example/assess/transfers?fromSystem=2&mobilePhone=13800000000&"));
        assertTrue(url, url.contains("&fromAppUserId=7&inviteId=&name=小明&purposeCountry=英国&userType=1&"));
        Activity web = StandIn.open(server, WebViewActivity.class, toWeb);
        // The web view loads exactly the address it was given.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Guests tap the entrance in vain; the talent pages lead on to the 办 tab, points and a save dialog. */
    @Test
    public void guestsGetNothingAndTheTalentPagesLinkOn() throws Exception {
        // Saving a null user logs out, so the entrance starts no activity.
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = StandIn.tab(server, 0);
        main.findViewById(R.id.iv_in_2).performClick();
        assertNull(StandIn.next(main));

        // The fully qualified name picks the talent page in ui.activity, not the details one of
        // the same name imported above.
        Activity talent = StandIn.open(server, com.qd.eic.kaopei.ui.activity.TalentEvaluationActivity.class, null);
        talent.findViewById(R.id.tv_btn_serve).performClick();
        Intent toServe = StandIn.next(talent);
        // The serve button sends "serve,1" in the id extra, which the main screen reads to pick a
        // tab.
        assertEquals("serve,1", toServe.getStringExtra("id"));
        talent.findViewById(R.id.tv_btn_integral).performClick();
        assertEquals(MyIntegralActivity.class.getName(), StandIn.next(talent).getComponent().getClassName());
        MainActivity shell = StandIn.launch(MainActivity.class, null);
        StandIn.controller(shell).newIntent(toServe);
        // Delivering that intent to a running main screen switches it to tab 3.
        assertEquals(3, ((TabHost) shell.findViewById(R.id.tab_host)).getCurrentTab());

        Activity system = StandIn.open(server, TalentEvaluationActivity.class, null);
        assertTrue(StandIn.texts(system).contains("明途自研全真模考系统"));
        system.findViewById(R.id.tv_btn).performClick();
        // The details talent page's button shows a save-image dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
