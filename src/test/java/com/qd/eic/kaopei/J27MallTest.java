/*
 * Robolectric tests for the points mall. They cover the path from the goods list to a good's
 * detail page and spec dialog, to the order form and its result. They also cover the rules that
 * refuse an order, the order list with express details and cancelling, and the address book's add,
 * edit and delete. Activities are opened one by one from the intents the previous screen started.
 * Per-test answers registered with server.answer shape what each screen sees, and the sent()
 * helper inspects the requests the app made.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.dialog.ChoiceDialog;
import com.qd.eic.kaopei.dialog.ConfirmDialog3;
import com.qd.eic.kaopei.dialog.GoodSelectDialog;
import com.qd.eic.kaopei.dialog.OrderExpressDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.mall.CreateOrderActivity;
import com.qd.eic.kaopei.ui.activity.mall.CreateResult1Activity;
import com.qd.eic.kaopei.ui.activity.mall.CreateResultActivity;
import com.qd.eic.kaopei.ui.activity.mall.OrderDetailsActivity;
import com.qd.eic.kaopei.ui.activity.mall.OrderListActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShoppingActivity;
import com.qd.eic.kaopei.ui.activity.user.AddressActivity;
import com.qd.eic.kaopei.ui.activity.user.AddressEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J27: the points mall, ordering a good, my orders and the address book. */
@RunWith(RobolectricTestRunner.class)
public class J27MallTest {
    /**
     * Recorded API server, built in start() from this class's data file and released in stop().
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The data file provides the goods list, the good with id 31, the address book entry with
        // id 7 and the order with id 88 that the assertions expect.
        server = StandIn.server("src/test/resources/J27MallTest/data.json");
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"北京\"}");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * Returns the first recorded request with this exact method and path, or null when none was
     * sent, which lets assertNull prove that a call never happened.
     */
    private ApiServer.Recorded sent(String method, String path) {
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).findFirst().orElse(null);
    }

    @Test
    public void pointsToolLeadsFromTheGoodsToASpecToAnOrder() throws Exception {
        // Tab 0 is the home tab that holds the rv_tools row.
        MainActivity main = StandIn.tab(server, 0);
        StandIn.tapText(main.findViewById(R.id.rv_tools), "积分换礼");
        Activity shop = StandIn.openNext(server, main, ShoppingActivity.class);
        // The first goods page is asked for with an empty label, order type 0, page 1 and 10 rows.
        assertEquals("label=&orderType=0&page=1&limit=10", sent("GET", "/api/Goods").query);
        assertTrue(StandIn.texts(shop), StandIn.texts(shop).contains("积分商城") && StandIn.texts(shop).contains("保温杯"));

        StandIn.tapText(shop.findViewById(R.id.recycler_view), "保温杯");
        Activity good = StandIn.openNext(server, shop, ShopDetailsActivity.class);
        assertTrue(StandIn.texts(good), StandIn.texts(good).contains("已兑换: 12 | 不锈钢内胆 | 保温杯"));
        // Tapping the exchange button opens the spec dialog instead of going straight to an order.
        good.findViewById(R.id.tv_btn).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec instanceof GoodSelectDialog);
        spec.findViewById(R.id.tv_submit).performClick();
        // Submitting before a colour is picked is refused with a toast, and the dialog stays open.
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        StandIn.tapText(spec, "蓝");
        StandIn.waitOutThrottle();
        spec.findViewById(R.id.tv_submit).performClick();
        // After a spec is picked, the good's page starts the order form with delivery mode 2 and
        // the chosen spec.
        Intent toOrder = StandIn.next(good);
        assertEquals(2, toOrder.getIntExtra("online", 0));
        assertEquals("蓝", toOrder.getStringExtra("goodsSpec"));

        Activity order = StandIn.open(server, CreateOrderActivity.class, toOrder);
        // The order form shows the spec as "颜色:蓝;" and the name from the default address.
        assertTrue(StandIn.texts(order), StandIn.texts(order).contains("颜色:蓝;") && StandIn.texts(order).contains("张三"));
        order.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        // The order body carries the default address's id 7 and the good's id 31.
        JsonObject body = StandIn.json(sent("POST", "/api/OrderEntity").body);
        assertEquals("7", body.get("addressBooksId").getAsString());
        assertEquals(31, body.get("goodId").getAsInt());
        Intent toResult = StandIn.next(order);
        // The returned order number travels to the result screen in the "order" extra.
        assertEquals("NO20240001", toResult.getStringExtra("order"));
        Activity result = StandIn.open(server, CreateResultActivity.class, toResult);
        assertTrue(StandIn.texts(result), StandIn.texts(result).contains("恭喜您成功兑换：保温杯 x1") && StandIn.texts(result).contains("帆布袋"));
    }

    /** Coins must cover a coin good; an order needs its address or region; virtual goods order elsewhere. */
    @Test
    public void anOrderIsRefusedWithoutCoinsAddressOrRegion() throws Exception {
        // Good 31 is answered here with a price of 80 and type 13, so the same good is checked
        // against coins, delivery choice and the virtual path.
        server.answer("GET /api/Goods/31", StandIn.ok(
                "{\"Id\":31,\"Title\":\"京东购物卡\",\"ConversionPrice\":80,\"PayType\":11,\"Type\":13}"));
        // With 30 coins against a price of 80, the tap must be refused.
        UserManager.getInstance().getUserInfo().eicMoneyCount = 30;
        Activity good = StandIn.open(server, ShopDetailsActivity.class, new Intent().putExtra("id", "31"));
        good.findViewById(R.id.tv_btn).performClick();
        assertEquals("乐学币不足", ShadowToast.getTextOfLatestToast());

        // With 100 coins, which covers 80, the same tap goes on; the throttle is waited out first
        // because the button was just tapped.
        UserManager.getInstance().getUserInfo().eicMoneyCount = 100;
        StandIn.waitOutThrottle();
        good.findViewById(R.id.tv_btn).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof ChoiceDialog);
        // The first choice in the dialog starts the order form with delivery mode 1.
        choice.findViewById(R.id.ll_first).performClick();
        Intent toOrder = StandIn.next(good);
        assertEquals(1, toOrder.getIntExtra("online", 0));
        Activity atOffice = StandIn.open(server, CreateOrderActivity.class, toOrder);
        atOffice.findViewById(R.id.tv_btn).performClick();
        // Mode 1 needs a region, and none has been chosen, so the order is refused.
        assertEquals("请先选择区域", ShadowToast.getTextOfLatestToast());

        // An empty address book makes mode 2 find no address to send to.
        server.answer("GET /api/AddressBooks", StandIn.ok("[]"));
        // Copying the intent keeps the good's details and only swaps the delivery mode to 2.
        Activity byMail = StandIn.open(server, CreateOrderActivity.class, new Intent(toOrder).putExtra("online", 2));
        byMail.findViewById(R.id.tv_btn).performClick();
        assertEquals("请先填写地址", ShadowToast.getTextOfLatestToast());
        // No virtual order was posted by either refused attempt.
        assertNull(sent("POST", "/api/OrderVirtual"));

        GoodBean card = (GoodBean) toOrder.getSerializableExtra("details");
        // The good carries type 13, the type the virtual order path uses here.
        assertEquals(13, card.type);
        server.answer("POST /api/OrderVirtual", StandIn.ok("\"NO2\""));
        // Mode 3 posts a virtual order, which needs neither region nor address; the answer "NO2"
        // becomes the result screen's order number.
        Activity virtual = StandIn.open(server, CreateOrderActivity.class, new Intent(toOrder).putExtra("online", 3));
        virtual.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        assertEquals("NO2", StandIn.next(virtual).getStringExtra("order"));
    }

    @Test
    public void myOrdersShowTheExpressAndCancelAnOpenOrder() throws Exception {
        // Tab 4 is the 我 tab, whose rv_tools_3 row holds the order and address tools.
        MainActivity main = StandIn.tab(server, 4);
        StandIn.tapText(main.findViewById(R.id.rv_tools_3), "我的订单");
        Activity orders = StandIn.openNext(server, main, OrderListActivity.class);
        assertTrue(StandIn.texts(orders), StandIn.texts(orders).contains("订单号：NO20240001"));
        StandIn.unfoldedRow(orders, R.id.recycler_view, 0).performClick();
        // Tapping the first order row opens its details keyed by the order number.
        Intent toDetails = StandIn.next(orders);
        assertEquals("NO20240001", toDetails.getStringExtra("order"));

        Activity details = StandIn.open(server, OrderDetailsActivity.class, toDetails);
        // The details show the delivery address and the creation time formatted as date and
        // minutes.
        assertTrue(StandIn.texts(details), StandIn.texts(details).contains("北京市海淀区中关村1号") && StandIn.texts(details).contains("2024-03-01 10:20"));
        details.findViewById(R.id.tv_btn).performClick();
        Dialog express = ShadowDialog.getLatestDialog();
        assertTrue(express instanceof OrderExpressDialog);
        // Let a frame pass so the express dialog shows its loaded content before its texts are
        // read.
        StandIn.frame();
        assertTrue(StandIn.texts(express), StandIn.texts(express).contains("顺丰:SF100") && StandIn.texts(express).contains("快件已揽收"));
        express.dismiss();

        details.findViewById(R.id.tv_go_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog3);
        // The cancel request uses the order's numeric id 88, not its order number.
        confirm.findViewById(R.id.tv_confirm).performClick();
        StandIn.settle(server);
        assertEquals("id=88", sent("GET", "/api/Order/Cancel").query);
        Intent toResult = StandIn.next(details);
        // After cancelling, the user is sent to the second result screen with the good's id 31.
        assertEquals(CreateResult1Activity.class.getName(), toResult.getComponent().getClassName());
        assertEquals(31, toResult.getIntExtra("id", 0));
    }

    /** A shipped order (state 2) gets the confirm dialog that cancels nothing. */
    @Test
    public void aShippedOrderCannotBeCancelled() throws Exception {
        // Replaces the order answer with one in state 2 for this test only.
        server.answer("GET /api/Order/NO20240002", StandIn.ok("{\"orderInfo\":"
                + "{\"id\":89,\"orderNumber\":\"NO20240002\",\"goodType\":1,\"state\":2,\"createTime\":\"2024-03-01T10:20:30\"}}"));
        Activity details = StandIn.open(server, OrderDetailsActivity.class, new Intent().putExtra("order", "NO20240002"));
        details.findViewById(R.id.tv_go_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StandIn.settle(server);
        // Confirming on a shipped order sends no cancel request and only closes the dialog.
        assertNull(sent("GET", "/api/Order/Cancel"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addressBookChecksTheFormThenAddsEditsAndDeletes() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        StandIn.tapText(main.findViewById(R.id.rv_tools_3), "地址管理");
        Activity book = StandIn.openNext(server, main, AddressActivity.class);
        assertTrue(StandIn.texts(book), StandIn.texts(book).contains("北京市北京市海淀区中关村1号"));

        book.findViewById(R.id.tv_btn_add).performClick();
        Activity form = StandIn.openNext(server, book, AddressEditActivity.class);
        // Each pass fills in one more field and taps save, so the toast names the first field
        // still missing: phone, then name, then region, then detailed address.
        String[] expected = {"请输入正确的手机号", "请输入姓名", "请选择地址", "请输入详细地址"};
        for (int step = 0; step < expected.length; step++) {
            if (step == 1) {
                ((EditText) form.findViewById(R.id.et_phone)).setText("13700000000");
            } else if (step == 2) {
                ((EditText) form.findViewById(R.id.et_name)).setText("李四");
            } else if (step == 3) {
                // Pauses before opening the region picker on the third pass.
                Thread.sleep(500);
                form.findViewById(R.id.tv_address).performClick();
                // Accepting the picker's preselected region gives 北京市 and 东城区, as the posted body
                // shows.
                StandIn.tapText(ShadowDialog.getLatestDialog(), "完成");
            }
            StandIn.waitOutThrottle();
            form.findViewById(R.id.tv_btn).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) form.findViewById(R.id.et_address)).setText("长安街1号");
        StandIn.waitOutThrottle();
        form.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        // With every field filled, the form posts a new entry and closes.
        JsonObject added = StandIn.json(sent("POST", "/api/AddressBooks").body);
        assertEquals("北京市", added.get("Province").getAsString());
        assertEquals("东城区", added.get("County").getAsString());
        assertEquals("长安街1号", added.get("DetailedAddress").getAsString());
        assertTrue(form.isFinishing());

        // Each row carries its own edit and delete buttons; row 0 is address 7.
        StandIn.unfoldedRow(book, R.id.recycler_view, 0).findViewById(R.id.tv_edit).performClick();
        Activity edit = StandIn.openNext(server, book, AddressEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三丰");
        edit.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);
        // An edit is sent as a PUT to the entry's own id, carrying the changed name.
        assertEquals("张三丰", StandIn.json(sent("PUT", "/api/AddressBooks/7").body).get("Name").getAsString());

        StandIn.unfoldedRow(book, R.id.recycler_view, 0).findViewById(R.id.tv_del).performClick();
        // Deleting needs the confirm button of the dialog, and it then sends a DELETE for id 7.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        StandIn.settle(server);
        assertNotNull(sent("DELETE", "/api/AddressBooks/7"));
    }
}
