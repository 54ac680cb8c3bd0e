/*
 * Robolectric tests for the share and reward screens, each reached the way a user would from a
 * main tab or through the router. They cover the invite screen with its rules, poster and share
 * buttons, and the prize, coupon, gift and store pages. They also cover the screenshot upload,
 * which sends every picked image to the file endpoint before one submit, and the list of invited
 * users. Each test checks the screens' texts, the requests recorded by the server built in
 * start(), and the intents or dialogs that taps produce.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.ShareActivity;
import com.qd.eic.kaopei.ui.activity.ShareDActivity;
import com.qd.eic.kaopei.ui.activity.StoreActivity;
import com.qd.eic.kaopei.ui.activity.UpLoadImgActivity;
import com.qd.eic.kaopei.ui.activity.user.MyCouponActivity;
import com.qd.eic.kaopei.ui.activity.user.MyPrizeActivity;
import com.qd.eic.kaopei.ui.activity.user.RuleShareActivity;
import com.qd.eic.kaopei.ui.activity.user.SharedListActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J29: invite friends, prizes, coupons, the new-user gift and store pages, sign-up screenshots. */
@RunWith(RobolectricTestRunner.class)
public class J29ShareTest {
    /**
     * Recorded API server, built in start() from this class's data file and released in stop().
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J29ShareTest/data.json");
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"北京\"}");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    @Test
    public void inviteFriendsShowsMyRecommendationsTheRulesAndThePoster() throws Exception {
        // Tab 4 is the 我 tab that holds the ll_share entry.
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.ll_share).performClick();
        Activity share = StandIn.openNext(server, main, ShareActivity.class);
        String shown = StandIn.texts(share);
        // The invite list shows each friend with their state.
        assertTrue(shown, shown.contains("小红") && shown.contains("推荐成功") && shown.contains("小刚") && shown.contains("咨询服务中"));
        // With this logged-in user, the third share button is visible.
        assertEquals(View.VISIBLE, share.findViewById(R.id.tv_btn_3).getVisibility());

        share.findViewById(R.id.tv_rule).performClick();
        Activity rules = StandIn.openNext(server, share, RuleShareActivity.class);
        assertTrue(StandIn.texts(rules), StandIn.texts(rules).startsWith("推荐规则 | 您可以通过【生成推荐海报】"));
        // The poster button opens the save-image dialog.
        share.findViewById(R.id.tv_btn_1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageSaveDialog);
        share.findViewById(R.id.tv_btn_2).performClick();
        // The second share button only reports that sharing is not possible.
        assertEquals("暂时无法分享", ShadowToast.getTextOfLatestToast());

        // Clearing the saved user logs out, so the same entry now leads to the login screen; the
        // throttle is waited out because ll_share was just tapped.
        UserManager.getInstance().saveUserInfo(null);
        StandIn.waitOutThrottle();
        main.findViewById(R.id.ll_share).performClick();
        assertEquals(".ui.activity.LoginActivity", StandIn.opened(main));
    }

    @Test
    public void prizesLeadToTheNewUserGiftAndCouponsAndStoreShowTheirPages() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        StandIn.tapText(main.findViewById(R.id.rv_tools_3), "我的奖品");
        Activity prizes = StandIn.openNext(server, main, MyPrizeActivity.class);
        assertTrue(StandIn.texts(prizes), StandIn.texts(prizes).contains("新用户礼包") && StandIn.texts(prizes).contains("奖品：雅思真题集")
                && StandIn.texts(prizes).contains("序列号：SN001"));
        // The prize list asks for type 3 and user type 3, with page 1 and 20 rows per page.
        assertEquals("type=3&userType=3&page=1&pageSize=20", StandIn.sent(server, "/WxApp/GetMyPrizeList").get(0).query);
        prizes.findViewById(R.id.ll_new).performClick();
        Activity gift = StandIn.openNext(server, prizes, ShareDActivity.class);
        assertTrue(StandIn.texts(gift).contains("个人中心-我的奖品中"));
        gift.findViewById(R.id.tv_btn).performClick();
        // The gift page's button leads on to the talent assessment screen.
        assertEquals(".ui.activity.details.TalentEvaluationActivity", StandIn.opened(gift));

        // rv_tools_3 on the main tab was tapped earlier in this test, so the throttle must pass
        // before the next tap.
        StandIn.waitOutThrottle();
        StandIn.tapText(main.findViewById(R.id.rv_tools_3), "优惠券");
        Activity coupons = StandIn.openNext(server, main, MyCouponActivity.class);
        // An empty coupon list shows the empty-state text above the three status tabs.
        assertTrue(StandIn.texts(coupons), StandIn.texts(coupons).contains("暂无信息,先看看别处吧 | 未使用 | 已使用 | 已过期"));

        MainActivity home = StandIn.tab(server, 0);
        home.findViewById(R.id.iv_in_3).performClick();
        Activity store = StandIn.openNext(server, home, StoreActivity.class);
        assertTrue(StandIn.texts(store).contains("见面有礼"));
        store.findViewById(R.id.tv_btn_1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageDialog);
        store.findViewById(R.id.tv_btn_3).performClick();
        // The store's third button leads on to the points page.
        assertEquals(".ui.activity.mall.MyIntegralActivity", StandIn.opened(store));

        // This answer is written out in full, not built with StandIn.ok, and gives an empty
        // results array, so a freshly opened prize page shows the empty-state text.
        server.answer("GET /WxApp/GetMyPrizeList", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"results\":[]}");
        Activity none = StandIn.open(server, MyPrizeActivity.class, null);
        assertTrue(StandIn.texts(none), StandIn.texts(none).contains("暂无信息,先看看别处吧"));
    }

    @Test
    public void signUpScreenshotsAreUploadedOneByOneThenSubmitted() throws Exception {
        MainActivity main = StandIn.tab(server, 0);
        // Route code 151 with this path opens the screenshot upload screen.
        ActivityRouter.getInstance().route(main, 151, "/pagesB/tools/childPage/uploadimg/uploadimg");
        UpLoadImgActivity upload = StandIn.openNext(server, main, UpLoadImgActivity.class);
        assertTrue(StandIn.texts(upload).contains("使用启德代码报名考试"));
        // Two picker results are delivered, the first with two images and the second with one, so
        // three images are queued.
        upload.onActivityResult(1, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(shot("a"), shot("b")))));
        upload.onActivityResult(2, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(shot("c")))));
        // Submitting uploads each queued image with its own request before the final submit.
        upload.findViewById(R.id.tv_update).performClick();
        StandIn.settle(server);
        List<ApiServer.Recorded> files = StandIn.sent(server, "/api/v1/UpFile");
        // One upload per image: three in all, in the order picked, so the third carries c.jpg.
        assertEquals(3, files.size());
        assertTrue(files.get(2).body.contains("filename=\"c.jpg\""));
        ApiServer.Recorded submitted = StandIn.sent(server, "/api/UserUpSignedImage").get(0);
        // Every upload is answered with the same file address, so the submit body joins three
        // equal addresses with commas.
        assertTrue(submitted.body, submitted.body.contains("https://files.example/a.jpg,https://files.example/a.jpg,https://files.example/a.jpg"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // On success the screen toasts and closes itself.
        assertTrue(upload.isFinishing());
    }

    @Test
    public void officeToolListsTheUsersIInvited() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        StandIn.tapText(main.findViewById(R.id.rv_tools_1), "我邀请的用户");
        // The office tool starts the invited-users list; the test checks the target class and then
        // opens it directly.
        Intent toList = StandIn.next(main);
        assertEquals(SharedListActivity.class.getName(), toList.getComponent().getClassName());
        Activity invited = StandIn.open(server, SharedListActivity.class, toList);
        assertTrue(StandIn.texts(invited), StandIn.texts(invited).contains("小美") && StandIn.texts(invited).contains("2024-02-01"));
        // The invited list asks for page 1 with 10 rows and shows each user with their date.
        assertEquals("page=1&limit=10", StandIn.sent(server, "/api/Invite").get(0).query);
    }

    /**
     * Writes a three-byte file named after the argument into a new temp folder and wraps its path
     * in a LocalMedia, so the upload body names the file as "<name>.jpg".
     */
    private static LocalMedia shot(String name) throws Exception {
        File named = new File(Files.createTempDirectory("shots").toFile(), name + ".jpg");
        Files.write(named.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(named.getPath());
        return media;
    }
}
