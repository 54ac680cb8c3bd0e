/*
 * Walks the points wallet, the staff bean mall with its records and rules, the bean gift flow and
 * the coin wallet, each against a server from data.json. Before each test a user is logged in,
 * marked as staff through isEicEmpe, and the enum cache is cleared. Screens are reached through
 * main tab 4 or opened directly. Links out are checked by the class name they would start, not by
 * opening the next screen.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.dialog.ImageShareDialog;
import com.qd.eic.kaopei.dialog.MessageDialog2;
import com.qd.eic.kaopei.dialog.RuleCoinDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.mall.MyCoinActivity;
import com.qd.eic.kaopei.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.kaopei.ui.activity.mall.RuleCoinActivity;
import com.qd.eic.kaopei.ui.activity.mall.RuleIntegralActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShoppingActivity;
import com.qd.eic.kaopei.ui.activity.mall.StaffIconActivity;
import com.qd.eic.kaopei.ui.activity.mall.StaffIconRuleIntegralActivity;
import com.qd.eic.kaopei.ui.activity.mall.StaffIconRuleRecodeActivity;
import com.qd.eic.kaopei.ui.activity.tools.GiveCoinActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J28: points and coin wallets with their rules, the staff bean mall and bean gifts. */
@RunWith(RobolectricTestRunner.class)
public class J28IntegralTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J28IntegralTest/data.json");
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"北京\"}");
        // The flag is set on the user info after logIn, so the staff rows on tab 4 used below are
        // present.
        UserManager.getInstance().getUserInfo().isEicEmpe = true;
        StandIn.clearEnumCache(); // the app caches them for the life of the process
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    @Test
    public void pointsShowTasksRecordsAndExpiringPointsAndLeadToTheMall() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.tv_to_integral).performClick();
        Activity points = StandIn.openNext(server, main, MyIntegralActivity.class);
        String shown = StandIn.texts(points);
        // This one string checks a task, its +5 reward, the balance and the expiry notice drawn
        // from the fixture.
        assertTrue(shown, shown.contains("每日签到") && shown.contains("+5") && shown.contains("120")
                && shown.contains("您有15积分将于2023年12月31日24点清零~"));
        points.findViewById(R.id.tv_tab_2).performClick();
        // frame lets the switch to tab 2 draw before the records are read.
        StandIn.frame();
        assertTrue(StandIn.texts(points), StandIn.texts(points).contains("签到奖励"));

        StandIn.tapText(points.findViewById(R.id.recycler_view_1), "逛积分商城");
        // opened gives the started class name relative to the app package.
        assertEquals(".ui.activity.mall.ShoppingActivity", StandIn.opened(points));
        points.findViewById(R.id.tv_go_integral_rule).performClick();
        Activity rules = StandIn.openNext(server, points, RuleIntegralActivity.class);
        assertTrue(StandIn.texts(rules).contains("远航学苑商城"));
        // The rules title also leads to the mall, the same target as the link above.
        rules.findViewById(R.id.tv_title).performClick();
        assertEquals(".ui.activity.mall.ShoppingActivity", StandIn.opened(rules));
    }

    @Test
    public void staffOpenTheBeanMallSortedAndTheBeanRules() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.ll_staff_icon).performClick();
        Activity mall = StandIn.openNext(server, main, StaffIconActivity.class);
        assertTrue(StandIn.texts(mall), StandIn.texts(mall).contains("员工T恤"));
        StandIn.tapText(mall.findViewById(R.id.rv_tab_2), "星光豆升序");
        StandIn.settle(server);
        // Sorting by ascending beans sends isDesc=false with orderType=1, an empty label and page
        // 1.
        assertTrue(server.requests().stream().anyMatch(r -> "label=&isDesc=false&orderType=1&page=1&limit=10".equals(r.query)));
        StandIn.tapText(mall.findViewById(R.id.rv_tab_1), "数码");
        StandIn.settle(server);
        // A category tab then fills label while the sort stays, so both choices end up in one
        // query.
        assertEquals("label=数码&isDesc=false&orderType=1&page=1&limit=10", StandIn.last(server, "/api/v1/EicBeanGoods").query);

        main.findViewById(R.id.ll_my_staff_record).performClick();
        Activity record = StandIn.openNext(server, main, StaffIconRuleRecodeActivity.class);
        // The record screen lists the task and the balance 66.
        assertTrue(StandIn.texts(record), StandIn.texts(record).contains("任务一：转发分享") && StandIn.texts(record).contains("66"));
        record.findViewById(R.id.tv_go_rule).performClick();
        Activity rule = StandIn.openNext(server, record, StaffIconRuleIntegralActivity.class);
        rule.findViewById(R.id.tv_title).performClick();
        assertEquals(".ui.activity.mall.StaffIconActivity", StandIn.opened(rule));
    }

    @Test
    public void aBeanGiftNeedsAMessageAndAConfirmationBeforeItIsSent() throws Exception {
        Activity gift = StandIn.open(server, GiveCoinActivity.class, null);
        // Gift history rows show date | count | status.
        assertTrue(StandIn.texts(gift), StandIn.texts(gift).contains("2024.03.01 | 10 | 已退回"));
        ((EditText) gift.findViewById(R.id.et_info)).setText("");
        // An empty message stops the gift with a toast, before any dialog appears.
        gift.findViewById(R.id.tv_btn).performClick();
        assertEquals("请填写转赠寄语", ShadowToast.getTextOfLatestToast());

        gift.findViewById(R.id.tv_size).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        StandIn.frame();
        // The wheel sits inside the picker's window; value 1 selects a preset message, which fills
        // et_info once 确定 is tapped.
        NumberPicker wheel = StandIn.first(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(1);
        StandIn.tapText(picker, "确定");
        assertEquals("云朵变成一双翅膀带你上天翱翔", ((EditText) gift.findViewById(R.id.et_info)).getText().toString());
        // The throttle is waited out so that this second tap on tv_btn is not dropped.
        StandIn.waitOutThrottle();
        gift.findViewById(R.id.tv_btn).performClick();
        // tv_btn only shows a poster dialog; its btnGift opens a confirm dialog, and no gift is
        // posted until that is confirmed.
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof ImageShareDialog);
        poster.findViewById(R.id.btnGift).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof MessageDialog2);
        assertEquals(0, server.requests().stream().filter(r -> r.method.equals("POST") && r.path.equals("/api/EicBeanPresented")).count());
        confirm.findViewById(R.id.tv_confirm).performClick();
        StandIn.settle(server);
        // The gift posted after confirming carries count 20 and the remark taken from the fixture.
        JsonObject sent = StandIn.json(StandIn.last(server, "POST", "/api/EicBeanPresented").body);
        assertEquals(20, sent.get("count").getAsInt());
        assertEquals("BOB金卡", sent.get("remark").getAsString());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The poster and the confirm dialog both close, and a new ImageShareDialog shows; the last
        // one still showing is the one taken.
        Dialog record = shown.stream().filter(d -> d instanceof ImageShareDialog && d.isShowing()).reduce((a, b) -> b).get();
        assertTrue(record != poster && !poster.isShowing() && !confirm.isShowing());
        // The new dialog's btnGift reads 赠送好友.
        assertEquals("赠送好友", ((android.widget.TextView) record.findViewById(R.id.btnGift)).getText().toString());
    }

    @Test
    public void coinWalletAndTheCoinRulesDialogLeadToTheCoinRulesAndTheMall() throws Exception {
        Activity coins = StandIn.open(server, MyCoinActivity.class, null);
        // The coin history lists the exchange with its -3.
        assertTrue(StandIn.texts(coins), StandIn.texts(coins).contains("兑换保温杯") && StandIn.texts(coins).contains("-3"));
        coins.findViewById(R.id.tv_go_integral_rule).performClick();
        Activity rules = StandIn.openNext(server, coins, RuleCoinActivity.class);
        rules.findViewById(R.id.tv_title).performClick();
        assertEquals(".ui.activity.mall.ShoppingActivity", StandIn.opened(rules));

        // The rules dialog is built directly on the coin screen, and its rule link starts
        // RuleCoinActivity from there.
        RuleCoinDialog dialog = new RuleCoinDialog(coins);
        dialog.show();
        dialog.findViewById(R.id.rule).performClick();
        assertEquals(".ui.activity.mall.RuleCoinActivity", StandIn.opened(coins));
    }

}
