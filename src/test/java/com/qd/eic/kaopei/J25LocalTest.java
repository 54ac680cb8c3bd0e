package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.LocalActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.ProductNewListActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductNewDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J25: the 办 tab's local branch, its product types, product lists and product details. */
@RunWith(RobolectricTestRunner.class)
public class J25LocalTest {
    private ApiServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException finishedAlready) {
                // the screen closed itself
            }
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        StandIn.settle(server);
        return controller.get();
    }

    private MainActivity localTab() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(3);
        StandIn.settle(server);
        return main;
    }

    /** The item view at a position, after laying the list out at full height (images are empty here). */
    static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the list item (or the view itself) that shows the text. */
    static void tapText(View root, String text) {
        frame();
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + StandIn.texts(root));
        }
        View item = found;
        while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        (item.getParent() instanceof RecyclerView ? item : found).performClick();
    }

    /** Lets a frame pass, so windows shown since (dialogs) lay out their lists. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void logIn(String branch) {
        UserInfo user = new UserInfo();
        user.id = "7";
        user.nickName = "小明";
        user.eicPassId = "p7";
        user.filialeName = branch;
        UserManager.getInstance().saveToken("t");
        UserManager.getInstance().saveUserInfo(user);
    }

    private List<String> sent(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path))
                .map(r -> r.query == null ? r.body : r.query).collect(Collectors.toList());
    }

    @Test
    public void guestSeesTheBranchByIpAndOpensAProductTypeAndAProduct() throws Exception {
        server = StandIn.server("src/test/resources/J25LocalTest/data.json");
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = localTab();
        String local = StandIn.texts(main.getWindow().getDecorView());
        assertTrue(local, local.contains("北京热门产品") && local.contains("北京教资团队"));
        assertTrue(local, local.contains("北京教学理念") && local.contains("王老师") && local.contains("牛津大学")
                && local.contains("雅思一对一") && local.contains("托福"));

        main.findViewById(R.id.rl_2).performClick();
        Intent toConcept = shadowOf(main).getNextStartedActivity();
        Activity concept = open(LocalActivity.class, toConcept);
        assertEquals("教学理念 |", StandIn.texts(concept.getWindow().getDecorView()));

        row(main, R.id.rv_tools, 1).performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductNewListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = open(ProductNewListActivity.class, toList);
        assertEquals("company=北京&type=67&page=1&limit=10", sent("/api/ProductNew").get(0));
        assertTrue(StandIn.texts(list.getWindow().getDecorView()).contains("托福小班"));

        row(list, R.id.recycler_view, 0).performClick();
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        assertEquals("501", toDetails.getStringExtra("id"));
        Activity details = open(ProductNewDetailsActivity.class, toDetails);
        String shown = StandIn.texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("托福小班") && shown.contains("6人班") && shown.contains("托福一对一")
                && shown.contains("李老师"));
        assertEquals("idStr=3,4", sent("/interfaces/teachers/getList").get(0));
    }

    /** The user's own branch counts only when the branch list has it and it is not the group. */
    @Test
    public void aKnownBranchOfTheUserSkipsTheIpLookupAndLoadsOnlyItsOwnSections() throws Exception {
        server = StandIn.server("src/test/resources/J25LocalTest/data.json");
        logIn("上海");
        MainActivity main = localTab();
        String local = StandIn.texts(main.getWindow().getDecorView());
        assertTrue(local, local.contains("上海热门产品") && local.contains("上海教学理念"));
        assertTrue(sent("/api/v1/Company/ByIP").isEmpty());
        List<String> pages = sent("/api/PageInfo");
        assertTrue(pages.toString(), pages.contains("pageTypeId=332&platform=3") && !pages.contains("pageTypeId=331&platform=3"));

        logIn("启德集团");
        main = localTab();
        assertEquals(1, sent("/api/v1/Company/ByIP").size());
        assertTrue(StandIn.texts(main.getWindow().getDecorView()).contains("北京热门产品"));
    }

    @Test
    public void serviceCardOpensProductDetailsWhereMyProductsAreAddedAndRemoved() throws Exception {
        server = StandIn.server("src/test/resources/J25LocalTest/data.json");
        UserManager.getInstance().saveUserInfo(null);
        MainActivity main = localTab();
        row(main, R.id.rv_serve_list, 0).performClick();
        Intent toProduct = shadowOf(main).getNextStartedActivity();
        assertEquals("P1", toProduct.getStringExtra("id"));
        Activity guestView = open(ProductDetailsActivity.class, toProduct);
        guestView.findViewById(R.id.tv_add).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guestView).getNextStartedActivity().getComponent().getClassName());

        logIn("北京");
        Activity product = open(ProductDetailsActivity.class, toProduct);
        String shown = StandIn.texts(product.getWindow().getDecorView());
        assertTrue(shown, shown.contains("英国硕士申请") && shown.contains("意向国家/地区：英国") && shown.contains("加入我的产品"));
        server.answer("GET /api/ProductPackage?type=2", "{\"succ\":true,\"code\":200,\"msg\":\"\",\"data\":"
                + "[{\"Id\":12,\"ProductId\":\"p1\",\"Type\":2}]}");
        product.findViewById(R.id.tv_add).performClick();
        StandIn.settle(server);
        JsonObject added = JsonParser.parseString(server.requests().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/api/ProductPackage")).findFirst().get().body).getAsJsonObject();
        assertEquals("P1", added.get("ProductIds").getAsString());
        assertEquals(2, added.get("Type").getAsInt());
        assertTrue(StandIn.texts(product.getWindow().getDecorView()).contains("取消加入我的产品"));

        Thread.sleep(2100);
        product.findViewById(R.id.tv_add).performClick();
        StandIn.settle(server);
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/api/ProductPackage/12")));
    }

    @Test
    public void aProductTheServerRefusesShowsItsMessageAndCloses() throws Exception {
        server = StandIn.server("src/test/resources/J25LocalTest/data.json");
        server.answer("GET /api/ProductNew/9", "{\"succ\":false,\"code\":400,\"msg\":\"产品已下架\",\"data\":null}");
        Activity details = open(ProductNewDetailsActivity.class, new Intent().putExtra("id", "9"));
        assertEquals("产品已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());

        Activity missing = open(ProductNewDetailsActivity.class, new Intent().putExtra("id", "10"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请求错误"));
        assertTrue(missing.isFinishing());
        assertFalse(StandIn.texts(missing.getWindow().getDecorView()).contains("托福"));
    }
}
