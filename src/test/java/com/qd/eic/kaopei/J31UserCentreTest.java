/*
 * Robolectric tests for the 我 tab and the profile screens. Each test first calls standIn() to
 * build the server, answer the user, money and profile-update calls and log in. Then it reads the
 * tab's header or walks through the profile, details and avatar screens. The profile update is a
 * PUT whose body is a JSON array of name and value pairs, and the tests read the last one sent to
 * check which field was changed.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.user.BaseInfoActivity;
import com.qd.eic.kaopei.ui.activity.user.DetailsInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** J31: the 我 tab's header, points, tools and hotlines; profile, details and avatar. */
@RunWith(RobolectricTestRunner.class)
public class J31UserCentreTest {
    private ApiServer server;

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * User returned by GET /api/UserInfo: 3 unread messages, 120 points, sex 1 and a birth date,
     * all shown on the screens below.
     */
    private static final String FRESH = "{\"id\":\"7\",\"nickName\":\"小明同学\",\"eicPassId\":\"p7\",\"mobile\":\"13800000000\","
            + "\"integralCount\":120,\"introduction\":\"备考雅思\",\"noReadMessageCount\":3,\"sex\":1,\"birthDate\":\"2001-05-04T00:00:00\"}";

    /**
     * Must run before any screen opens: it answers the user call with the given JSON, the staff
     * money call with "35" and the profile update with null, and then logs in.
     */
    private void standIn(String user) throws Exception {
        server = StandIn.server("stubs/server/start.json");
        server.answer("GET /api/UserInfo", StandIn.ok(user));
        server.answer("GET /api/v1/EmployeeMoney/7", StandIn.ok("\"35\""));
        server.answer("PUT /api/v1/UserInfo/p7", StandIn.ok("null"));
        StandIn.logIn();
    }

    @Test
    public void mineTabShowsUserAndProfileSavesNickname() throws Exception {
        standIn(FRESH);
        MainActivity main = StandIn.tab(server, 4);
        String texts = StandIn.texts(main);
        // The header joins nickname, introduction, edit link, unread count and points in this
        // order.
        assertTrue(texts, texts.contains("小明同学 | 备考雅思 | 编辑资料 | 3 | 120 | 积分"));
        assertTrue(texts, texts.contains("我的收藏 | 浏览记录"));
        // A user with no staff flag gets no staff block.
        assertEquals(View.GONE, main.findViewById(R.id.ll_staff).getVisibility());

        main.findViewById(R.id.tv_edit_info).performClick();
        BaseInfoActivity info = StandIn.openNext(server, main, BaseInfoActivity.class);
        EditText nickname = info.findViewById(R.id.et_nickname);
        assertEquals("小明同学", nickname.getText().toString());
        nickname.setText("新名字");
        // The nickname is saved when the keyboard's done action fires, not by a save button.
        nickname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIn.settle(server);
        // The PUT body is an array of name and value pairs; a nickname change sends NickName as
        // its first entry.
        JsonArray sent = JsonParser.parseString(StandIn.last(server, "/api/v1/UserInfo/p7").body).getAsJsonArray();
        assertEquals("NickName", sent.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("新名字", sent.get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void staffHeaderBigBadgeAndHotline() throws Exception {
        // Same user, but with 120 unread messages and the staff flag set.
        standIn(FRESH.replace("\"noReadMessageCount\":3", "\"noReadMessageCount\":120,\"isEicEmpe\":true"));
        // With CALL_PHONE granted, the hotline tap starts a direct call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = StandIn.tab(server, 4);
        // At 120 unread, the badge shows "┄" instead of the number, while 3 was shown as is.
        assertEquals("┄", ((TextView) main.findViewById(R.id.tv_message_size)).getText().toString());
        // The staff money answer "35" is shown as the staff's balance.
        assertEquals("35", ((TextView) main.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_staff).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_employee).getVisibility());
        // Staff users see the staff and employee blocks, and the invite entry is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_share).getVisibility());
        main.findViewById(R.id.tv_phone).performClick();
        Intent call = StandIn.next(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
    }

    @Test
    public void detailsSaveStudyInfoThenProfileWithPickedCity() throws Exception {
        standIn(FRESH);
        server.answer("POST /api/UserInfo", StandIn.ok("null"));
        // The profile screen is launched directly, without the 我 tab.
        BaseInfoActivity info = StandIn.launch(BaseInfoActivity.class, null);
        info.findViewById(R.id.rl_info).performClick();
        DetailsInfoActivity details = StandIn.openNext(server, info, DetailsInfoActivity.class);
        String texts = StandIn.texts(details);
        // Details show the mobile number, sex 1 as 男 and the birth date cut to the day.
        assertTrue(texts, texts.contains("13800000000 | 男 | 2001-05-04"));
        details.findViewById(R.id.tv_city).performClick();
        StandIn.tapText(StandIn.awaitPicker(), "完成");
        String region = ((TextView) details.findViewById(R.id.tv_city)).getText().toString();
        // Accepting the picker's preselected choice gives a region made of three parts joined by
        // "-".
        assertTrue(region, region.split("-").length == 3);

        details.findViewById(R.id.tv_btn).performClick();
        // Saving posts the study info and then the profile, and only after that does the screen
        // finish.
        StandIn.await(details::isFinishing);
        // The study-info POST carries the IsPushMessage field.
        assertEquals(true, StandIn.json(StandIn.last(server, "/api/UserInfo").body).has("IsPushMessage"));
        JsonArray profile = JsonParser.parseString(StandIn.last(server, "/api/v1/UserInfo/p7").body).getAsJsonArray();
        // The picked region is sent as the fifth entry, index 4, of the profile array.
        assertEquals(region, profile.get(4).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void avatarFromGalleryIsUploadedThenSaved() throws Exception {
        standIn(FRESH);
        server.answer("POST /api/v1/UpFile", StandIn.ok("{\"url\":\"https://img.example/head.jpg\"}"));
        BaseInfoActivity info = StandIn.launch(BaseInfoActivity.class, null);
        info.findViewById(R.id.rl_head).performClick();
        // The second choice of the avatar dialog takes a picture from the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_secondary).performClick();
        LocalMedia media = new LocalMedia();
        // The media is marked compressed, and its compressed path points to a photo file, which is
        // what gets uploaded.
        media.setCompressed(true);
        media.setCompressPath(StandIn.photo("head").getPath());
        StandIn.pickMedia(info, media);
        StandIn.settle(server);
        // The avatar upload is sent with file type 1.
        assertEquals("1", StandIn.last(server, "/api/v1/UpFile").param("fileType"));
        JsonArray head = JsonParser.parseString(StandIn.last(server, "/api/v1/UserInfo/p7").body).getAsJsonArray();
        assertEquals("HeadImage", head.get(0).getAsJsonObject().get("name").getAsString());
        // The address returned by the upload is saved as HeadImage, the first entry of the profile
        // update.
        assertEquals("https://img.example/head.jpg", head.get(0).getAsJsonObject().get("value").getAsString());
    }
}
