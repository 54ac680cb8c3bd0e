package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.dialog.MessageDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.details.RemarkDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.RemarkEditActivity;
import com.qd.eic.kaopei.ui.activity.details.RemarkListActivity;
import com.qd.eic.kaopei.ui.activity.details.TestCenterDetailsNewActivity;
import com.qd.eic.kaopei.ui.activity.details.TestingCentreMapActivity;
import com.qd.eic.kaopei.ui.activity.tools.TestMarketActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J09: 看 tab → 探考点 → TestCenterDetailsNewActivity → 关注, map, reviews (write with a photo). */
@RunWith(RobolectricTestRunner.class)
public class J09TestCentresTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J09TestCentresTest/data.json");
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.id = "7";
        user.nickName = "小明";
        user.eicPassId = "p7";
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void centreTabOpensDetailsFollowsAndWritesReview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(1);
        StandIn.settle(server);
        ViewPager pager = main.findViewById(R.id.vp);
        pager.setCurrentItem(2);
        StandIn.settle(server);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        assertTrue(StandIn.texts(page).contains("上海外国语大学考点"));
        J10ExamReviewsTest.clickItem(page.findViewById(R.id.recycler_view), "北京语言大学考点");

        Activity details = Robolectric.buildActivity(TestCenterDetailsNewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.settle(server);
        String texts = StandIn.texts(details.getWindow().getDecorView());
        assertTrue(texts, texts.contains("北京语言大学考点-雅思考点") && texts.contains("010-82303000  010-82303001")
                && texts.contains("考场点评(1)") && texts.contains("入场很快"));

        details.findViewById(R.id.ll_like).performClick();
        StandIn.settle(server);
        JsonObject like = json(sent("POST", "/api/v2/ContentLikeLogs").body);
        assertEquals("9", like.get("contentId").getAsString());
        assertEquals(3, like.get("moduleType").getAsInt());
        assertEquals("取消关注", ((TextView) details.findViewById(R.id.tv_like)).getText().toString());

        details.findViewById(R.id.ll_map).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(TestingCentreMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("北京市海淀区学院路15号", map.getStringExtra("locationName"));

        details.findViewById(R.id.ll_more_w).performClick();
        Intent write = shadowOf(details).getNextStartedActivity();
        assertEquals(RemarkEditActivity.class.getName(), write.getComponent().getClassName());
        RemarkEditActivity edit = Robolectric.buildActivity(RemarkEditActivity.class, write).setup().get();
        edit.findViewById(R.id.tv_btn).performClick();
        assertEquals("请填写必填项", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_1)).setText("入场有序");
        ((EditText) edit.findViewById(R.id.et_2)).setText("耳机清楚");
        ((EditText) edit.findViewById(R.id.et_3)).setText("隔音一般");
        ((EditText) edit.findViewById(R.id.et_4)).setText("老师热情");
        RecyclerView photos = edit.findViewById(R.id.rv_image);
        photos.getChildAt(0).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("remark", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setChooseModel(PictureMimeType.ofImage());
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Thread.sleep(1100); // the button takes one tap a second
        edit.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);

        ApiServer.Recorded upload = sent("POST", "/api/v1/UpFile");
        assertEquals("1", upload.param("fileType"));
        assertTrue(upload.body.contains("filename=\"" + photo.getName() + "\""));
        JsonObject remark = json(sent("POST", "/api/v2/TestMarketComment").body);
        assertEquals("9", remark.get("contentId").getAsString());
        assertEquals("入场有序", remark.get("admissionProcess").getAsString());
        assertEquals("纸笔", remark.get("examType").getAsString());
        assertEquals("https://img.example/up1.png", remark.get("imageArray").getAsString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
    }

    /** 首页 tool 探考点 → TestMarketActivity: the pickers' city ("不限" = the province) and exam filter. */
    @Test
    public void homeToolListsCentresByChosenCityAndExam() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(0);
        StandIn.settle(server);
        J10ExamReviewsTest.clickItem(main.findViewById(R.id.rv_tools), "探考点");
        Activity market = Robolectric.buildActivity(TestMarketActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.settle(server);
        assertTrue(StandIn.texts(market.getWindow().getDecorView()).contains("北京语言大学考点"));

        market.findViewById(R.id.ll_type_1).performClick();
        StandIn.settle(server);
        pick(1, "北京");
        StandIn.settle(server);
        assertEquals("1", sent("GET", "/api/v2/TestMarketing").param("city"));
        assertEquals("北京", ((TextView) market.findViewById(R.id.tv_type_1)).getText().toString());

        market.findViewById(R.id.ll_type_2).performClick();
        pick(1, "雅思");
        StandIn.settle(server);
        ApiServer.Recorded both = sent("GET", "/api/v2/TestMarketing");
        assertEquals("1", both.param("city"));
        assertEquals("1278", both.param("examType"));
        assertEquals("1", both.param("page"));
    }

    /** A centre already reviewed (CommentStatus 0 or 1) shows a notice instead of the editor. */
    @Test
    public void reviewedCentreShowsNoticeInsteadOfEditor() throws Exception {
        server.answer("GET /api/v2/TestMarketing/9", "{\"succ\":true,\"code\":200,\"data\":{\"Id\":\"9\","
                + "\"Name\":\"北京语言大学考点\",\"Location\":\"学院路15号\",\"Lable\":\"机考\",\"ExamTypeName\":\"雅思\","
                + "\"Mobile\":\"010-82303000\",\"ImageUrl\":\"\",\"AdvertisingList\":[],\"CommentStatus\":1}}");
        Activity details = Robolectric.buildActivity(TestCenterDetailsNewActivity.class,
                new Intent().putExtra("id", "9")).setup().get();
        StandIn.settle(server);
        details.findViewById(R.id.ll_more_w).performClick();
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        String notice = StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(notice, notice.startsWith("您已经点评过该考点！\n您可以点评更多其它考点 |"));
    }

    /** 考场点评 → RemarkListActivity: the 学生 filter, then one review in RemarkDetailsActivity. */
    @Test
    public void reviewListFiltersByStudentsAndOpensReview() throws Exception {
        Activity details = Robolectric.buildActivity(TestCenterDetailsNewActivity.class,
                new Intent().putExtra("id", "9")).setup().get();
        StandIn.settle(server);
        details.findViewById(R.id.tv_more_w).performClick();
        Activity list = Robolectric.buildActivity(RemarkListActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        StandIn.settle(server);
        assertEquals("", sent("GET", "/api/v2/TestMarketComment").param("keyWord"));
        list.findViewById(R.id.tv_type_3).performClick();
        StandIn.settle(server);
        assertEquals("学生", sent("GET", "/api/v2/TestMarketComment").param("keyWord"));
        assertTrue(list.findViewById(R.id.tv_type_3).isSelected());

        J10ExamReviewsTest.clickItem(list.findViewById(R.id.recycler_view), "小王");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("501", open.getStringExtra("kdId"));
        assertEquals("9", open.getStringExtra("id"));
        Activity review = Robolectric.buildActivity(RemarkDetailsActivity.class, open).setup().get();
        StandIn.settle(server);
        String texts = StandIn.texts(review.getWindow().getDecorView());
        assertTrue(texts, texts.contains("耳机清楚") && texts.contains("地铁10号线") && texts.contains("北京语言大学考点"));
    }

    /** Sets the wheels of the picker dialog on screen to these positions and taps 完成. */
    private static void pick(int first, String expected) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = firstWheel(dialog.getWindow().getDecorView());
        wheel.setValue(first);
        assertEquals(expected, wheel.getDisplayedValues()[first]);
        J10ExamReviewsTest.clickText(dialog.getWindow().getDecorView(), "完成");
    }

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstWheel(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ApiServer.Recorded sent(String method, String path) {
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError(method + " " + path + " not sent"));
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
