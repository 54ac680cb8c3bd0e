/*
 * Robolectric tests of the test-centre screens against an ApiServer built from a JSON fixture,
 * with a user logged in before each test. The main test goes from the 看 tab's centre page into
 * TestCenterDetailsNewActivity. There it checks the map marker and the nearby list, follows the
 * centre, opens the map screen and writes a review with a picked photo. Other tests cover the home
 * tool's city and exam filters, a centre already reviewed, and the review list's 学生 filter leading
 * to one review. Requests are checked through the recorded method, path, query parameters and JSON
 * body.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.dialog.MessageDialog;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.details.RemarkDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.RemarkEditActivity;
import com.qd.eic.kaopei.ui.activity.details.RemarkListActivity;
import com.qd.eic.kaopei.ui.activity.details.TestCenterDetailsNewActivity;
import com.qd.eic.kaopei.ui.activity.details.TestingCentreMapActivity;
import com.qd.eic.kaopei.ui.activity.tools.TestMarketActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

/** J09: 看 tab → 探考点 → TestCenterDetailsNewActivity → 关注, map, reviews (write with a photo). */
@RunWith(RobolectricTestRunner.class)
public class J09TestCentresTest {
    /**
     * Created fresh from the fixture before each test and stopped after it; single routes are
     * overridden with answer where a test needs a different reply.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J09TestCentresTest/data.json");
        StandIn.logIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void centreTabOpensDetailsFollowsAndWritesReview() throws Exception {
        // Tab 1 is the 看 tab; its pager's page 2 holds the centre list, read after selecting that
        // page and settling the server.
        MainActivity main = StandIn.tab(server, 1);
        ViewPager pager = main.findViewById(R.id.vp);
        pager.setCurrentItem(2);
        StandIn.settle(server);
        // The page's view is reached through the fragment the pager adapter gives for position 2.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        assertTrue(StandIn.texts(page).contains("上海外国语大学考点"));
        StandIn.rowShowing(page.findViewById(R.id.recycler_view), "北京语言大学考点").performClick();

        Activity details = StandIn.openNext(server, main, TestCenterDetailsNewActivity.class);
        String texts = StandIn.texts(details);
        // The title joins centre name and exam with a hyphen, the two phone numbers are separated
        // by two spaces, and the review count and text come from the fixture.
        assertTrue(texts, texts.contains("北京语言大学考点-雅思考点") && texts.contains("010-82303000  010-82303001")
                && texts.contains("考场点评(1)") && texts.contains("入场很快"));
        // The details map's first marker must sit at the fixture's coordinates.
        assertMarkedAt(((MapView) details.findViewById(R.id.mMapView)).getMap(), 39.99, 116.35);
        assertTrue(StandIn.texts(details.findViewById(R.id.rv_map_list)).contains("学院路站"));

        details.findViewById(R.id.ll_like).performClick();
        StandIn.settle(server);
        // Following posts a like log for centre 9 with moduleType 3.
        JsonObject like = StandIn.json(StandIn.last(server, "POST", "/api/v2/ContentLikeLogs").body);
        assertEquals("9", like.get("contentId").getAsString());
        assertEquals(3, like.get("moduleType").getAsInt());
        // After the like, the label switches to 取消关注.
        assertEquals("取消关注", ((TextView) details.findViewById(R.id.tv_like)).getText().toString());

        // The map screen receives the full address as locationName and places its own marker at
        // the same point.
        details.findViewById(R.id.ll_map).performClick();
        Intent map = StandIn.next(details);
        assertEquals(TestingCentreMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("北京市海淀区学院路15号", map.getStringExtra("locationName"));
        Activity mapScreen = StandIn.open(server, TestingCentreMapActivity.class, map);
        assertMarkedAt(((MapView) mapScreen.findViewById(R.id.map)).getMap(), 39.99, 116.35);

        details.findViewById(R.id.ll_more_w).performClick();
        Intent write = StandIn.next(details);
        assertEquals(RemarkEditActivity.class.getName(), write.getComponent().getClassName());
        // launch takes no server argument, unlike open. The first submit, with every field empty,
        // is refused with a toast.
        RemarkEditActivity edit = StandIn.launch(RemarkEditActivity.class, write);
        edit.findViewById(R.id.tv_btn).performClick();
        assertEquals("请填写必填项", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_1)).setText("入场有序");
        ((EditText) edit.findViewById(R.id.et_2)).setText("耳机清楚");
        ((EditText) edit.findViewById(R.id.et_3)).setText("隔音一般");
        ((EditText) edit.findViewById(R.id.et_4)).setText("老师热情");
        RecyclerView photos = edit.findViewById(R.id.rv_image);
        // The first cell of the photo grid is clicked, then pickMedia hands the editor one image
        // file as a LocalMedia chosen as an image.
        photos.getChildAt(0).performClick();
        File photo = StandIn.photo("remark");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setChooseModel(PictureMimeType.ofImage());
        StandIn.pickMedia(edit, media);
        StandIn.waitOutThrottle();
        // This submit uploads the photo first and then posts the comment.
        edit.findViewById(R.id.tv_btn).performClick();
        StandIn.settle(server);

        ApiServer.Recorded upload = StandIn.last(server, "POST", "/api/v1/UpFile");
        // The photo is sent as a multipart upload with fileType 1, and its part's filename is the
        // file's own name.
        assertEquals("1", upload.param("fileType"));
        assertTrue(upload.body.contains("filename=\"" + photo.getName() + "\""));
        // The comment carries centre id 9 and the first typed field as admissionProcess.
        JsonObject remark = StandIn.json(StandIn.last(server, "POST", "/api/v2/TestMarketComment").body);
        assertEquals("9", remark.get("contentId").getAsString());
        assertEquals("入场有序", remark.get("admissionProcess").getAsString());
        // examType 纸笔 was not typed into any box, so the editor takes it from data other than its
        // text fields.
        assertEquals("纸笔", remark.get("examType").getAsString());
        // imageArray is a plain string holding the single URL the upload answered, not a JSON
        // array.
        assertEquals("https://img.example/up1.png", remark.get("imageArray").getAsString());
        // Success ends with a MessageDialog as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
    }

    /** The map's first marker, the geocoded centre, stands at the answered position. */
    private static void assertMarkedAt(TencentMap map, double latitude, double longitude) {
        // The marker's options and their position are read by field name through
        // ReflectionHelpers; the zero delta below demands exact coordinates.
        LatLng at = ReflectionHelpers.getField(ReflectionHelpers.getField(map.getScreenMarkers().get(0), "options"), "position");
        assertEquals(latitude, at.latitude, 0);
        assertEquals(longitude, at.longitude, 0);
    }

    /** 首页 tool 探考点 → TestMarketActivity: the pickers' city ("不限" = the province) and exam filter. */
    @Test
    public void homeToolListsCentresByChosenCityAndExam() throws Exception {
        // Tab 0 is 首页; its 探考点 tool opens TestMarketActivity, whose first load already lists the
        // Beijing centre.
        MainActivity main = StandIn.tab(server, 0);
        StandIn.rowShowing(main.findViewById(R.id.rv_tools), "探考点").performClick();
        Activity market = StandIn.openNext(server, main, TestMarketActivity.class);
        assertTrue(StandIn.texts(market).contains("北京语言大学考点"));

        market.findViewById(R.id.ll_type_1).performClick();
        StandIn.settle(server);
        // The city picker's choice 北京 is the one pick made; after settling, it is sent as city 1
        // and shown in the filter label.
        assertEquals(1, StandIn.pick("北京"));
        StandIn.settle(server);
        assertEquals("1", StandIn.last(server, "GET", "/api/v2/TestMarketing").param("city"));
        assertEquals("北京", ((TextView) market.findViewById(R.id.tv_type_1)).getText().toString());

        market.findViewById(R.id.ll_type_2).performClick();
        assertEquals(1, StandIn.pick("雅思"));
        StandIn.settle(server);
        ApiServer.Recorded both = StandIn.last(server, "GET", "/api/v2/TestMarketing");
        assertEquals("1", both.param("city"));
        // The exam choice keeps the city, adds examType 1278 and restarts the list from page 1.
        assertEquals("1278", both.param("examType"));
        assertEquals("1", both.param("page"));
    }

    /** A centre already reviewed (CommentStatus 0 or 1) shows a notice instead of the editor. */
    @Test
    public void reviewedCentreShowsNoticeInsteadOfEditor() throws Exception {
        // The override for centre 9 sets CommentStatus 1, and the other fields are just enough for
        // the details screen to load.
        server.answer("GET /api/v2/TestMarketing/9", "{\"succ\":true,\"code\":200,\"data\":{\"Id\":\"9\","
                + "\"Name\":\"北京语言大学考点\",\"Location\":\"学院路15号\",\"Lable\":\"机考\",\"ExamTypeName\":\"雅思\","
                + "\"Mobile\":\"010-82303000\",\"ImageUrl\":\"\",\"AdvertisingList\":[],\"CommentStatus\":1}}");
        Activity details = StandIn.open(server, TestCenterDetailsNewActivity.class, new Intent().putExtra("id", "9"));
        details.findViewById(R.id.ll_more_w).performClick();
        // next returning null shows the write button requested no activity.
        assertEquals(null, StandIn.next(details));
        String notice = StandIn.texts(ShadowDialog.getLatestDialog());
        // The dialog's joined text starts with its two-line message followed by the " |"
        // separator.
        assertTrue(notice, notice.startsWith("您已经点评过该考点！\n您可以点评更多其它考点 |"));
    }

    /** 考场点评 → RemarkListActivity: the 学生 filter, then one review in RemarkDetailsActivity. */
    @Test
    public void reviewListFiltersByStudentsAndOpensReview() throws Exception {
        // The review count link opens the list, and its first request sends an empty keyWord,
        // which applies no filter.
        Activity details = StandIn.open(server, TestCenterDetailsNewActivity.class, new Intent().putExtra("id", "9"));
        details.findViewById(R.id.tv_more_w).performClick();
        Activity list = StandIn.openNext(server, details, RemarkListActivity.class);
        assertEquals("", StandIn.last(server, "GET", "/api/v2/TestMarketComment").param("keyWord"));
        // The third filter tab sends keyWord 学生 and stays selected.
        list.findViewById(R.id.tv_type_3).performClick();
        StandIn.settle(server);
        assertEquals("学生", StandIn.last(server, "GET", "/api/v2/TestMarketComment").param("keyWord"));
        assertTrue(list.findViewById(R.id.tv_type_3).isSelected());

        StandIn.rowShowing(list.findViewById(R.id.recycler_view), "小王").performClick();
        Intent open = StandIn.next(list);
        // A review row hands RemarkDetailsActivity the review's id as kdId and the centre's id as
        // id.
        assertEquals("501", open.getStringExtra("kdId"));
        assertEquals("9", open.getStringExtra("id"));
        Activity review = StandIn.open(server, RemarkDetailsActivity.class, open);
        String texts = StandIn.texts(review);
        // The review screen shows a typed answer, a transit line from the fixture and the centre
        // name.
        assertTrue(texts, texts.contains("耳机清楚") && texts.contains("地铁10号线") && texts.contains("北京语言大学考点"));
    }

}
