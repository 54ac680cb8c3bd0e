/*
 * Drives the Sami sign-in path end to end against a local ApiServer. A tool tapped on the profile
 * tab yields an Intent for IndexActivity carrying a moduleType extra. signIn runs that activity
 * until it is finishing and returns the Intent it started, which names the screen picked from the
 * Sami user's roles and the module. standIn prepares the canned Sami login answer, logIn stores
 * the app user whose phone and unionId the login request must carry, and sign recomputes the
 * request signature so each test can check it. stop calls server.stop() with no null check, so
 * every test assigns server before anything else.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.sami.IndexActivity;
import com.qd.eic.kaopei.ui.activity.sami.PlaceholderActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.ClassListActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.BadgeIndexActivity;
import com.qd.eic.kaopei.ui.activity.sami.login.SLoginPhoneActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ScheduleActivity;
import com.qd.eic.kaopei.ui.activity.sami.superadmin.SuperAdminTandSActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import server.ApiServer;

/** J38: a Sami tool of the 我 tab signs in to Sami (IndexActivity) and routes by role and module. */
@RunWith(RobolectricTestRunner.class)
public class J38SamiSignInTest {
    /**
     * Set at the start of each test and read by stop, which needs it non-null.
     */
    private ApiServer server;

    /**
     * Runs after each test, passed or failed, so no server outlives its test.
     */
    @After
    public void stop() {
        server.stop();
    }

    /** A logged-in user; staff see the teacher tools too. */
    static UserInfo logIn(boolean staff) {
        // The staff flag is spliced in unquoted, so isEicEmpe is a JSON boolean. mobileNumber and
        // unionId are what the Sami login and binding requests are later asserted to carry, with
        // the phone prefixed by +86.
        return StandIn.logIn("{\"id\":\"u1\",\"eicPassId\":\"p1\",\"nickName\":\"小明\",\"mobileNumber\":\"13800000000\","
                + "\"unionId\":\"union1\",\"isEicEmpe\":" + staff + "}");
    }

    /**
     * roles is spliced raw between the brackets, so it must be zero or more comma-separated role
     * objects; an empty string gives roles:[], the case that routes to phone binding. The token
     * sami-t and student code S9 are read back by later assertions, including those in the student
     * and teacher suites.
     */
    static String samiUser(String roles) {
        return "{\"id\":9,\"display_name\":\"Amy\",\"authentication_token\":\"sami-t\",\"paike_student_code\":\"S9\","
                + "\"roles\":[" + roles + "]}";
    }

    /** Runs IndexActivity from the tool's Intent until it has routed; returns the screen it opened. */
    static Intent signIn(Intent index) throws Exception {
        // Launched with the tool's own Intent so the moduleType extra reaches IndexActivity
        // unchanged.
        Activity activity = StandIn.launch(IndexActivity.class, index);
        // Routing counts as done once the activity is finishing; reading the next Intent before
        // that could miss the screen started after the login answer arrives.
        StandIn.await(activity::isFinishing);
        return StandIn.next(activity);
    }

    /** The stand-in, whose Sami sign-in answers with a Sami user of these roles. */
    static ApiServer standIn(String roles) throws Exception {
        // Starts from the shared stub set and then sets only the Sami login answer, so each test
        // varies just the roles.
        ApiServer server = StandIn.server("stubs/server/start.json");
        server.answer("POST /api/v1/sami/login", samiUser(roles));
        return server;
    }

    @Test
    public void studentToolSignsInAndOpensTheSchedule() throws Exception {
        // A single Student role goes straight to the module's screen with no role picker in
        // between.
        server = standIn("{\"id\":1,\"name\":\"Student\"}");
        logIn(false);

        Intent index = StandIn.tapTool(server, 4, R.id.rv_tools_student, "我的课表");
        assertEquals(IndexActivity.class.getName(), index.getComponent().getClassName());
        // Checked before sign-in so a wrong moduleType shows up at the tool rather than in the
        // routing.
        assertEquals("s_schedule", index.getStringExtra("moduleType"));

        Intent next = signIn(index);
        assertEquals(ScheduleActivity.class.getName(), next.getComponent().getClassName());
        // The phone goes out with the +86 prefix, so 13800000000 is sent as +8613800000000.
        JsonObject sent = StandIn.json(StandIn.sent(server, "/api/v1/sami/login").get(0).body);
        assertEquals("+8613800000000", sent.get("phone_number").getAsString());
        assertEquals("union1", sent.get("unionid").getAsString());
        // The signature is recomputed from the fields actually sent, so any added or renamed field
        // must still agree with the app's signing.
        assertEquals(sign(sent), sent.get("sign").getAsString());
        // The answer's authentication_token is what the session keeps for later Sami calls.
        assertEquals("sami-t", SamiSession.getInstance().getToken());
    }

    @Test
    public void withoutSamiRolesTheUserBindsAPhoneFirst() throws Exception {
        // Empty roles: the login succeeds but the user has no Sami role, so routing falls to phone
        // binding.
        server = standIn("");
        server.answer("GET /api/CmsCodeApi/PhoneSendCode", "{\"succ\":true,\"code\":200,\"msg\":\"发送成功\"}");
        server.answer("POST /api/v1/sami/user_binding", "{\"code\":200,\"message\":\"ok\"}");
        logIn(false);
        Intent next = signIn(new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("moduleType", "s_homework"));
        assertEquals(SLoginPhoneActivity.class.getName(), next.getComponent().getClassName());

        SLoginPhoneActivity bind = StandIn.launch(SLoginPhoneActivity.class, next);
        // With the phone field empty the code request is refused with a toast before anything is
        // sent.
        bind.findViewById(R.id.tv_get_code).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000000");
        // Submitting without a code is refused the same way.
        bind.findViewById(R.id.tv_btn).performClick();
        assertEquals("请输入验证码~", ShadowToast.getTextOfLatestToast());
        // Waits out the click throttle so the repeated tap on the code button is not dropped.
        StandIn.waitOutThrottle();
        bind.findViewById(R.id.tv_get_code).performClick();
        StandIn.settle(server);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // A label ending in 秒后重发 shows the resend countdown has started.
        assertTrue(((TextView) bind.findViewById(R.id.tv_get_code)).getText().toString().endsWith("秒后重发"));
        ApiServer.Recorded code = StandIn.last(server);
        // Phone and codetype are joined into one string so a single assertion checks both.
        assertEquals("13900000000|4", code.param("phone") + "|" + code.param("codetype"));

        // tv_type_2 picks the identity that the binding request sends as user_role parent.
        bind.findViewById(R.id.tv_type_2).performClick();
        ((EditText) bind.findViewById(R.id.et_code)).setText("1234");
        bind.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        JsonObject sent = StandIn.json(StandIn.last(server).body);
        // The typed number goes out as binding_phone_number and the logged-in user's mobile as
        // phone_number, each with +86.
        assertEquals("+8613900000000", sent.get("binding_phone_number").getAsString());
        assertEquals("+8613800000000", sent.get("phone_number").getAsString());
        assertEquals("parent", sent.get("user_role").getAsString());
        assertEquals(sign(sent), sent.get("sign").getAsString());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful bind closes the screen.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aFailedSignInShowsTheErrorAndStillRoutesWithTheStoredUser() throws Exception {
        // Only the shared stub set and no Sami login answer, so the login request gets HTTP 404.
        server = StandIn.server("stubs/server/start.json");
        logIn(false);
        // Clears any Sami user stored earlier, so routing after the failure has no user and falls
        // back to phone binding.
        SamiSession.getInstance().setUser(null);
        Intent next = signIn(new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("moduleType", "s_schedule"));
        // The failure's message is shown as it stands.
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(SLoginPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void staffWithTwoRolesPickOneAndEachRoleOpensOnlyItsModules() throws Exception {
        // With more than one role the router opens the role picker instead of the module.
        server = standIn("{\"id\":1,\"name\":\"Student\"},{\"id\":2,\"name\":\"Teacher\"},{\"id\":3,\"name\":\"Study Advisor\"}");
        logIn(true);
        Intent index = StandIn.tapTool(server, 4, R.id.rv_tools_employee, "我的荣誉");
        assertEquals("g_badge", index.getStringExtra("moduleType"));
        Intent pick = signIn(index);
        assertEquals(SuperAdminTandSActivity.class.getName(), pick.getComponent().getClassName());

        SuperAdminTandSActivity roles = StandIn.launch(SuperAdminTandSActivity.class, pick);
        String texts = StandIn.texts(roles);
        // The picker shows the user's name, then one entry per role in the order the roles came.
        assertTrue(texts, texts.contains("选择身份 | Amy | 学生端 | 老师端 | SA"));
        ((RecyclerView) roles.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        assertEquals(BadgeIndexActivity.class.getName(), StandIn.next(roles).getComponent().getClassName());

        // A bare Activity is just the starting point for routeToPage, so each Intent it starts can
        // be read back with StandIn.next.
        Activity from = StandIn.launch(Activity.class, null);
        SamiSession.getInstance().setUser(new Gson().fromJson(samiUser("{\"id\":2,\"name\":\"Teacher\"}"), UserSamiBean.class));
        // A Teacher gets nothing for g_badge: no screen is started.
        SamiSession.getInstance().routeToPage(from, "g_badge");
        assertNull(StandIn.next(from));
        SamiSession.getInstance().routeToPage(from, "t_class");
        assertEquals(ClassListActivity.class.getName(), StandIn.next(from).getComponent().getClassName());
        // Switching the stored user to Study Advisor changes routing at once, with no new sign-in.
        SamiSession.getInstance().setUser(new Gson().fromJson(samiUser("{\"id\":3,\"name\":\"Study Advisor\"}"), UserSamiBean.class));
        SamiSession.getInstance().routeToPage(from, "g_badge");
        assertEquals(BadgeIndexActivity.class.getName(), StandIn.next(from).getComponent().getClassName());
        // A module without a screen of its own opens the placeholder.
        SamiSession.getInstance().routeToPage(from, "sami_account");
        assertEquals(PlaceholderActivity.class.getName(), StandIn.next(from).getComponent().getClassName());
    }

    @Test
    public void staffScheduleToolOpensTheScheduleForOneRoleOrSeveral() throws Exception {
        // One Teacher role: the schedule tool opens the schedule directly.
        server = standIn("{\"id\":2,\"name\":\"Teacher\"}");
        logIn(true);
        Intent index = StandIn.tapTool(server, 4, R.id.rv_tools_employee, "我的课表");
        assertEquals(ScheduleActivity.class.getName(), signIn(index).getComponent().getClassName());

        // Replacing the login answer mid-test makes the next sign-in from the same tool Intent see
        // two roles and stop at the picker.
        server.answer("POST /api/v1/sami/login", samiUser("{\"id\":2,\"name\":\"Teacher\"},{\"id\":3,\"name\":\"Study Advisor\"}"));
        SuperAdminTandSActivity roles = StandIn.launch(SuperAdminTandSActivity.class, signIn(index));
        ((RecyclerView) roles.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals(ScheduleActivity.class.getName(), StandIn.next(roles).getComponent().getClassName());
    }

    /** SignUtils' rule: the non-empty fields sorted by name, then the key, MD5, upper case. */
    static String sign(JsonObject sent) throws Exception {
        // Every field except sign is appended in sorted key order as k=v&, and then the key.
        // Example: fields b=2, a=1 and sign give a=1&b=2&key=… before hashing.
        StringBuilder text = new StringBuilder();
        sent.keySet().stream().filter(k -> !k.equals("sign")).sorted()
                .forEach(k -> text.append(k).append('=').append(sent.get(k).getAsString()).append('&'));
        text.append("key=YOUR_SIGN_TOKEN");
        // BigInteger with signum 1 reads the digest as unsigned, and %032X pads to 32 upper-case
        // hex digits, keeping leading zeros that a plain toString would drop.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes());
        return String.format("%032X", new BigInteger(1, md5));
    }
}
