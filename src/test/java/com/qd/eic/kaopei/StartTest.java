/*
 * Two Robolectric tests drive the app's start-up against a local ApiServer built from the
 * start.json fixture, with single routes overridden per test. The first saves a stale token and
 * runs the welcome screen. It then taps skip, opens MainActivity from the intent that was started,
 * and checks the tabs, the home content, the privacy dialog, and the silent re-login request and
 * its stored result. The second answers the version check with version 99 and checks the update
 * dialog's numbered notes and the install intent fired after tapping the update button. Both keep
 * the server in a field that stop() shuts down after each test.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.qd.eic.kaopei.dialog.PrivacyPolicyDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J01: splash, skip, main shell with its five tabs, home data, privacy dialog, silent re-login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Assigned on the first line of each test; stop() uses it after every test.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void splashSkipOpensMainWithHomeDataAndReLogsIn() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // Overrides the login route so the re-login returns a new token and user, which the last
        // assertions expect to find stored.
        server.answer("POST /api/Login/Token", StandIn.ok(
                "{\"authorization\":{\"access_token\":\"fresh\"},\"userInfo\":{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\"}}"));
        // This is the stored token the re-login must send; the test later decodes the request body
        // to find it again.
        UserManager.getInstance().saveToken("stale");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper's clock by one second, so delayed posts due within that time
        // run before the skip view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView skip = welcome.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.rl_ad).getVisibility());
        // The countdown ticks on a real timer thread, so the second shown may already be lower.
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过 [1-5]"));
        skip.performClick();
        // MainActivity is built from this same intent, so whatever the welcome screen put on it
        // reaches MainActivity too.
        Intent next = StandIn.next(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(0);
        StandIn.settle(server);
        String texts = StandIn.texts(main);
        // The five tab labels, expected in exactly this order.
        assertTrue(texts, texts.contains("首页 | 看 | 课 | 办 | 我"));
        assertTrue(texts, texts.contains("春季留学展") && texts.contains("备考留学一站式"));
        Dialog privacy = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof PrivacyPolicyDialog && d.isShowing()).findFirst().get();
        assertEquals("不同意", ((TextView) privacy.findViewById(R.id.btnCancel)).getText().toString());
        assertEquals("同意", ((TextView) privacy.findViewById(R.id.btnConfirm)).getText().toString());

        // This is the first recorded login request; its JSON body's token field must be Base64 of
        // the stored token, so decoding it gives back "stale".
        ApiServer.Recorded login = StandIn.sent(server, "/api/Login/Token").get(0);
        String sent = StandIn.json(login.body).get("token").getAsString();
        assertEquals("stale", new String(Base64.decode(sent, Base64.DEFAULT)));
        // The access token and user from the overridden response must have replaced the stale
        // ones.
        assertEquals("fresh", UserManager.getInstance().getToken());
        assertEquals("小明", UserManager.getInstance().getUserInfo().nickName);
    }

    @Test
    public void newerVersionIsOfferedWithItsNotesAndInstalled() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // The content field is itself a JSON array encoded as a string, and downloadUrl points
        // back at this server so the APK request hits the GET /app.apk route below.
        server.answer("GET /api/GlobalConfig/Version", StandIn.ok(
                "{\"title\":\"发现新版本\",\"content\":\"[\\\"修复问题\\\",\\\"新增打卡\\\"]\",\"type\":1,"
                + "\"version\":99,\"downloadUrl\":\"http://" + server.address() + "/app.apk\"}"));
        server.answer("GET /app.apk", "\"apk\"");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(server);
        Dialog offer = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .filter(d -> StandIn.texts(d).contains("发现新版本")).findFirst().get();
        // The two notes from the array are expected as a numbered list, one per line.
        assertTrue(StandIn.texts(offer), StandIn.texts(offer).contains("1. 修复问题\n2. 新增打卡"));

        StandIn.tapText(offer, "立即更新");
        // Waits until MainActivity has recorded a started activity before reading it.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = StandIn.next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the scheme and authority are compared, so any path under the provider passes.
        assertEquals("content://com.qd.eic.kaopei.versionProvider", install.getData().getScheme() + "://" + install.getData().getAuthority());
        // Null means no toast at all was shown during the flow.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
