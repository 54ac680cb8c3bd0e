package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.dialog.ExamTypeDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.user.MessageListActivity;
import com.qd.eic.kaopei.ui.activity.user.RuleServiceActivity;
import com.qd.eic.kaopei.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J02: log in by phone and SMS code or by WeChat, log out, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class J02LoginTest {
    /**
     * Each test gets its own server, which stop() shuts down.
     */
    private ApiServer server;

    @After
    public void stop() {
        // @After also runs when a test fails, so the next test never meets this server.
        StandIn.stop(server);
    }

    @Test
    public void phoneLoginFromMineTab() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // Two area codes are listed, so picker index 1 below selects 852.
        server.answer("GET /api/CmsCodeApi/GetAreaCode", "{\"succ\":true,\"code\":200,\"results\":"
                + "[{\"AreaCode\":\"86\",\"Name\":\"中国\"},{\"AreaCode\":\"852\",\"Name\":\"中国香港\"}]}");
        server.answer("POST /api/Login/Mobile", StandIn.ok(
                "{\"authorization\":{\"access_token\":\"tk\"},\"userInfo\":{\"id\":\"9\",\"nickName\":\"小红\",\"eicPassId\":\"p9\"}}"));
        // The user is logged out first so that tab 4, the Mine tab, offers tv_login.
        UserManager.getInstance().saveUserInfo(null);
        UserManager.getInstance().saveToken("");
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.tv_login).performClick();
        Intent next = StandIn.next(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = StandIn.launch(LoginActivity.class, next);
        login.findViewById(R.id.tv_area).performClick();
        View picker = StandIn.awaitPicker();
        // Index 1 is 中国香港: the field shows "+852", while the request carries "852" without the
        // plus.
        StandIn.first(picker, NumberPicker.class).setValue(1);
        StandIn.tapText(picker, "完成");
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        // This first tap, with the agreement box not yet ticked, must be refused with a toast.
        login.findViewById(R.id.tv_btn).performClick();
        assertEquals("请先勾选用户服务协议~", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_icon).performClick();
        // The second tap on the same button would fall within the click throttle, so the test
        // waits before tapping.
        StandIn.waitOutThrottle();
        login.findViewById(R.id.tv_btn).performClick();
        // The login screen finishes on success, and the body is read only after that, once the
        // request has gone out.
        StandIn.await(login::isFinishing);
        JsonObject body = StandIn.body(server, "/api/Login/Mobile");
        assertEquals("13800000000", body.get("mobile").getAsString());
        assertEquals("1234", body.get("mobileCode").getAsString());
        assertEquals("852", body.get("areaCode").getAsString());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("tk", UserManager.getInstance().getToken());
    }

    /** The intent WeChat sends back after an auth request (what the SDK's handleIntent checks). */
    static Intent wechatReply(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // Only a refusal carries errStr; the refusal test expects that text as its toast.
        resp.errStr = errCode == 0 ? null : "用户拒绝授权";
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // handleIntent checks the checksum against content, SDK version and package. The checksum
        // is therefore built from the same three values that go into the extras.
        String content = "weixin://sendresp";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", 0x27000D00);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", 1);
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
    }

    @Test
    public void wechatLoginWithoutAccountRegistersWithChosenExam() throws Exception {
        // AppWxCode answers 400 账号不存在, which leads to registration with an exam chosen in
        // ExamTypeDialog.
        server = StandIn.server("{\"POST /api/Login/AppWxCode\":{\"succ\":false,\"code\":400,\"msg\":\"账号不存在\",\"data\":null},"
                + "\"POST /api/Register/Mobile\":{\"succ\":true,\"code\":200,\"msg\":\"\",\"data\":"
                + "{\"authorization\":{\"access_token\":\"wx\"},\"userInfo\":{\"id\":\"5\",\"eicPassId\":\"p5\"}}}}");
        LoginActivity login = StandIn.launch(LoginActivity.class, null);
        login.findViewById(R.id.iv_wx_login).performClick();
        WXEntryActivity entry = StandIn.launch(WXEntryActivity.class, wechatReply(0, "wxcode1"));
        // WXEntryActivity closes at once, and the login screen carries on from there.
        assertTrue(entry.isFinishing());
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof ExamTypeDialog);
        assertEquals("wxcode1", StandIn.body(server, "/api/Login/AppWxCode").get("jsCode").getAsString());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) login.findViewById(R.id.et_code)).setText("5678");
        // Phone and code are typed into the login screen before confirming, and the register body
        // below carries that phone.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvRight).performClick();
        // Confirming with no exam picked is refused.
        assertEquals("请选择目标考试", ShadowToast.getTextOfLatestToast());
        RecyclerView exams = dialog.findViewById(R.id.recycler_view);
        // Row 1 of the exam list is 雅思, which is the targetName asserted below.
        exams.getChildAt(1).performClick();
        StandIn.waitOutThrottle();
        dialog.findViewById(R.id.tvRight).performClick();
        StandIn.await(login::isFinishing);
        JsonObject body = StandIn.body(server, "/api/Register/Mobile");
        assertEquals("雅思", body.get("targetName").getAsString());
        assertEquals("13900000000", body.get("mobile").getAsString());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeGoesOutOnlyAfterCaptchaWithPhone() throws Exception {
        server = StandIn.server("{\"POST /api/v1/MobileCode/SendSmsCode\":{\"succ\":true,\"code\":200,\"msg\":\"发送成功\",\"data\":null}}");
        LoginActivity login = StandIn.launch(LoginActivity.class, null);
        // Get code first shows the captcha web view; nothing is sent yet.
        login.findViewById(R.id.tv_get_code).performClick();
        WebView captcha = login.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, captcha.getVisibility());
        WebChromeClient page = shadowOf(captcha).getWebChromeClient();
        // The captcha page reports through console messages: "callback:" carries the ticket and
        // "callback_randstr:" the random string, with spaces removed, so "t 1" is sent as "t1".
        page.onConsoleMessage(new ConsoleMessage("callback:t 1", "", 0, ConsoleMessage.MessageLevel.LOG));
        page.onConsoleMessage(new ConsoleMessage("callback_randstr:r 2", "", 0, ConsoleMessage.MessageLevel.LOG));
        // With an empty phone, the captcha result is dropped and the web view hidden.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, captcha.getVisibility());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        // Only the randstr message comes again. The ticket kept from before still goes out with
        // it.
        page.onConsoleMessage(new ConsoleMessage("callback_randstr:r 2", "", 0, ConsoleMessage.MessageLevel.LOG));
        StandIn.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject body = StandIn.body(server, "/api/v1/MobileCode/SendSmsCode");
        assertEquals("t1", body.get("ticket").getAsString());
        assertEquals("r2", body.get("randstr").getAsString());
        // No area was picked, so the default 86 is sent.
        assertEquals("86", body.get("areaCode").getAsString());
        // After sending, the button counts down from 60 seconds.
        assertEquals("60秒后重发", ((TextView) login.findViewById(R.id.tv_get_code)).getText().toString());
    }

    @Test
    public void refusedOrCancelledAccountsShowWhy() throws Exception {
        // Code 42014 gives the 60-day cancellation text whatever msg says.
        server = StandIn.server("{\"POST /api/Login/Mobile\":{\"succ\":false,\"code\":42014,\"msg\":\"x\",\"data\":null}}");
        LoginActivity login = StandIn.launch(LoginActivity.class, null);
        // A nonzero errCode makes the app show errStr.
        StandIn.launch(WXEntryActivity.class, wechatReply(-4, null));
        StandIn.await(() -> "用户拒绝授权".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        // The box is ticked but the code is empty, so the empty code is what gets refused.
        login.findViewById(R.id.iv_icon).performClick();
        login.findViewById(R.id.tv_btn).performClick();
        assertEquals("请输入验证码~", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        StandIn.waitOutThrottle();
        login.findViewById(R.id.tv_btn).performClick();
        StandIn.await(() -> "无法注册，用户60天内已注销账号！".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login keeps the login screen open.
        assertFalse(login.isFinishing());
        // The agreement link opens RuleServiceActivity.
        login.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals(RuleServiceActivity.class.getName(), StandIn.next(login).getComponent().getClassName());
    }

    /** An answer with code 4001 reaches App's error handler, which opens the login. */
    @Test
    public void answerWithCode4001OpensLogin() throws Exception {
        server = StandIn.server("{\"GET /api/Messages\":{\"succ\":false,\"code\":4001,\"msg\":\"登录已过期\",\"data\":null}}");
        StandIn.logIn();
        StandIn.launch(MessageListActivity.class, null);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        StandIn.await(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The error handler starts the login outside an activity, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void logOutFromMineTab() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        StandIn.logIn();
        MainActivity main = StandIn.tab(server, 4);
        // After StandIn.logIn() the login row is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_login).getVisibility());
        main.findViewById(R.id.ll_login_out).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_login_out).getVisibility());
        // Logging out leaves an empty token, not null.
        assertEquals("", UserManager.getInstance().getToken());
    }

    @Test
    public void cancelAccountSendsCodeAndLogsOut() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        // The answer is success with null data, since cancellation needs nothing back.
        server.answer("POST /api/WriteOffAccount", StandIn.ok("null"));
        server.answer("POST /api/v1/MobileCode/SendSmsCode", "{\"succ\":true,\"code\":200,\"msg\":\"发送成功\",\"data\":null}");
        StandIn.logIn();
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.ll_register_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog has its own captcha view, webView, which takes the same console callbacks.
        dialog.findViewById(R.id.sendCodeView).performClick();
        WebView captcha = dialog.findViewById(R.id.webView);
        WebChromeClient page = shadowOf(captcha).getWebChromeClient();
        page.onConsoleMessage(new ConsoleMessage("callback:t3", "", 0, ConsoleMessage.MessageLevel.LOG));
        page.onConsoleMessage(new ConsoleMessage("callback_randstr:r3", "", 0, ConsoleMessage.MessageLevel.LOG));
        StandIn.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code goes to the logged-in phone; nothing is typed into the dialog for it.
        assertEquals("13800000000", StandIn.body(server, "/api/v1/MobileCode/SendSmsCode").get("mobile").getAsString());
        assertEquals("60秒后重发", ((TextView) dialog.findViewById(R.id.sendCodeView)).getText().toString());
        dialog.findViewById(R.id.redBtn).performClick();
        // Confirming without a code is refused.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.codeEd)).setText("4321");
        dialog.findViewById(R.id.redBtn).performClick();
        // Cancelling the account ends logged out, so the Mine tab shows its login row again.
        StandIn.await(() -> main.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        JsonObject body = StandIn.body(server, "/api/WriteOffAccount");
        assertEquals("4321", body.get("mobileCode").getAsString());
        // userId 7 belongs to the account that StandIn.logIn() sets up.
        assertEquals("7", body.get("userId").getAsString());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
