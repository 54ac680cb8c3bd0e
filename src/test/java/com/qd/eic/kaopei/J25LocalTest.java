/*
 * Tests the local-branch tab of the main screen, tab 3, and the product screens it leads to. The
 * branch comes from the user: a guest, or a user whose branch counts as the group, gets it from
 * the IP lookup, which here yields 北京, while a known branch skips that call. Requests are read
 * back through sent, which gives each call's query, or its body when it has no query, in order.
 * From the tab, tool rows lead into product lists and details, and service cards into product
 * details where a logged-in user adds and removes a product.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.LocalActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.ProductNewListActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductNewDetailsActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J25: the 办 tab's local branch, its product types, product lists and product details. */
@RunWith(RobolectricTestRunner.class)
public class J25LocalTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J25LocalTest/data.json");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * The branch becomes filialeName; the JSON is built by joining strings, so the name must hold
     * no quote.
     */
    private static void logIn(String branch) {
        StandIn.logIn("{\"id\":\"7\",\"nickName\":\"小明\",\"eicPassId\":\"p7\",\"filialeName\":\"" + branch + "\"}");
    }

    private List<String> sent(String path) {
        // Falls back to the body when the query is null.
        return StandIn.sent(server, path).stream().map(r -> r.query == null ? r.body : r.query).collect(Collectors.toList());
    }

    @Test
    public void guestSeesTheBranchByIpAndOpensAProductTypeAndAProduct() throws Exception {
        // No saved user, so the tab must find the branch by IP.
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = StandIn.tab(server, 3);
        String local = StandIn.texts(main);
        assertTrue(local, local.contains("北京热门产品") && local.contains("北京教资团队"));
        assertTrue(local, local.contains("北京教学理念") && local.contains("王老师") && local.contains("牛津大学")
                && local.contains("雅思一对一") && local.contains("托福"));

        // rl_2 opens the teaching-concept page, whose text here is only 教学理念 | with nothing after
        // it.
        main.findViewById(R.id.rl_2).performClick();
        Intent toConcept = StandIn.next(main);
        Activity concept = StandIn.open(server, LocalActivity.class, toConcept);
        assertEquals("教学理念 |", StandIn.texts(concept));

        // Row 1 of the tools grid opens the product list for type 67 in company 北京, first page of
        // 10.
        StandIn.unfoldedRow(main, R.id.rv_tools, 1).performClick();
        Intent toList = StandIn.next(main);
        assertEquals(ProductNewListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = StandIn.open(server, ProductNewListActivity.class, toList);
        // get(0) is the first request, so this checks the opening page.
        assertEquals("company=北京&type=67&page=1&limit=10", sent("/api/ProductNew").get(0));
        assertTrue(StandIn.texts(list).contains("托福小班"));

        StandIn.unfoldedRow(list, R.id.recycler_view, 0).performClick();
        Intent toDetails = StandIn.next(list);
        // The first product row passes its id 501 as a string extra.
        assertEquals("501", toDetails.getStringExtra("id"));
        Activity details = StandIn.open(server, ProductNewDetailsActivity.class, toDetails);
        String shown = StandIn.texts(details);
        assertTrue(shown, shown.contains("托福小班") && shown.contains("6人班") && shown.contains("托福一对一")
                && shown.contains("李老师"));
        // The details screen asks for its teachers once, with their ids joined by commas in idStr.
        assertEquals("idStr=3,4", sent("/interfaces/teachers/getList").get(0));
    }

    /** The user's own branch counts only when the branch list has it and it is not the group. */
    @Test
    public void aKnownBranchOfTheUserSkipsTheIpLookupAndLoadsOnlyItsOwnSections() throws Exception {
        logIn("上海");
        MainActivity main = StandIn.tab(server, 3);
        String local = StandIn.texts(main);
        assertTrue(local, local.contains("上海热门产品") && local.contains("上海教学理念"));
        assertTrue(sent("/api/v1/Company/ByIP").isEmpty());
        List<String> pages = sent("/api/PageInfo");
        // Only pageTypeId 332 is fetched, and 331 is not.
        assertTrue(pages.toString(), pages.contains("pageTypeId=332&platform=3") && !pages.contains("pageTypeId=331&platform=3"));

        // A branch name that counts as the group makes the tab call the IP lookup exactly once and
        // show 北京 again.
        logIn("启德集团");
        main = StandIn.tab(server, 3);
        assertEquals(1, sent("/api/v1/Company/ByIP").size());
        assertTrue(StandIn.texts(main).contains("北京热门产品"));
    }

    @Test
    public void serviceCardOpensProductDetailsWhereMyProductsAreAddedAndRemoved() throws Exception {
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = StandIn.tab(server, 3);
        // The first service card carries product id P1.
        StandIn.unfoldedRow(main, R.id.rv_serve_list, 0).performClick();
        Intent toProduct = StandIn.next(main);
        assertEquals("P1", toProduct.getStringExtra("id"));
        Activity guestView = StandIn.open(server, ProductDetailsActivity.class, toProduct);
        // A guest tapping tv_add is sent to the login screen.
        guestView.findViewById(R.id.tv_add).performClick();
        assertEquals(LoginActivity.class.getName(),
                StandIn.next(guestView).getComponent().getClassName());

        logIn("北京");
        Activity product = StandIn.open(server, ProductDetailsActivity.class, toProduct);
        String shown = StandIn.texts(product);
        assertTrue(shown, shown.contains("英国硕士申请") && shown.contains("意向国家/地区：英国") && shown.contains("加入我的产品"));
        // Answered before the tap so the package list holds entry 12 of type 2, the id the DELETE
        // below targets.
        server.answer("GET /api/ProductPackage?type=2", StandIn.ok("[{\"Id\":12,\"ProductId\":\"p1\",\"Type\":2}]"));
        product.findViewById(R.id.tv_add).performClick();
        StandIn.settle(server);
        JsonObject added = StandIn.json(StandIn.last(server, "POST", "/api/ProductPackage").body);
        // The POST sends P1 as ProductIds with Type 2.
        assertEquals("P1", added.get("ProductIds").getAsString());
        assertEquals(2, added.get("Type").getAsInt());
        assertTrue(StandIn.texts(product).contains("取消加入我的产品"));

        // Waits 2.1 seconds before the second tap on tv_add, which then deletes entry 12 by its
        // id.
        Thread.sleep(2100);
        product.findViewById(R.id.tv_add).performClick();
        StandIn.settle(server);
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/api/ProductPackage/12")));
    }

    @Test
    public void aProductTheServerRefusesShowsItsMessageAndCloses() throws Exception {
        // Product 9 answers with succ false and code 400, so its msg becomes the toast and the
        // screen closes.
        server.answer("GET /api/ProductNew/9", "{\"succ\":false,\"code\":400,\"msg\":\"产品已下架\",\"data\":null}");
        Activity details = StandIn.open(server, ProductNewDetailsActivity.class, new Intent().putExtra("id", "9"));
        assertEquals("产品已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());

        // Product 10 ends in a request error: the toast starts with 请求错误, the screen finishes and
        // nothing of the product is shown.
        Activity missing = StandIn.open(server, ProductNewDetailsActivity.class, new Intent().putExtra("id", "10"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请求错误"));
        assertTrue(missing.isFinishing());
        assertFalse(StandIn.texts(missing).contains("托福"));
    }
}
