/*
 * Walks the feedback form and the sent-feedback list against a logged-in server. pickImages()
 * opens the picker through the grid's last tile and hands back photo entries, and fill() sets the
 * two text fields. The tests then tap submit to see which check stops it, or which uploads and
 * which post follow. The form test expects every image to be uploaded before a single Feedback
 * post built from the texts, the returned urls and the chosen type. The list test opens a record's
 * details and then its image viewer.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qd.eic.kaopei.ui.activity.ImageActivity;
import com.qd.eic.kaopei.ui.activity.user.MyFeedBackActivity;
import com.qd.eic.kaopei.ui.activity.user.MyFeedBackDetailsActivity;
import com.qd.eic.kaopei.ui.activity.user.SuggestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J34: 意见反馈 (texts, images, upload, post) and the staff's list of sent feedback. */
@RunWith(RobolectricTestRunner.class)
public class J34FeedbackTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        StandIn.logIn();
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /** Picks photos through the add tile of the image grid, as the picker hands them back. */
    private void pickImages(SuggestActivity screen, int count) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.rv_image);
        // The add tile is the grid's last child, after any images already picked.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        LocalMedia[] picked = new LocalMedia[count];
        for (int i = 0; i < count; i++) {
            picked[i] = new LocalMedia();
            // Every picked entry points to the same photo file, so all uploads carry identical
            // files.
            picked[i].setPath(StandIn.photo("photo").getPath());
            picked[i].setChooseModel(PictureMimeType.ofImage());
        }
        StandIn.pickMedia(screen, picked);
        // Running the posted main-thread work updates the grid and the count text before anything
        // is asserted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void fill(SuggestActivity screen, String question, String proposal) {
        ((EditText) screen.findViewById(R.id.et_question)).setText(question);
        ((EditText) screen.findViewById(R.id.et_deal)).setText(proposal);
    }

    @Test
    public void feedbackFromMineToolUploadsImagesThenPosts() throws Exception {
        server.answer("POST /api/v1/UpFile", StandIn.ok("{\"url\":\"https://img.example/f1.jpg\"}"));
        server.answer("POST /api/Feedback", "{\"succ\":true,\"code\":200,\"msg\":\"提交成功\",\"data\":null}");
        SuggestActivity screen = (SuggestActivity) StandIn.openTool(server, 4, R.id.rv_tools_3, "意见反馈");
        fill(screen, "课程视频经常卡顿无法播放", "希望增加清晰度选择功能");
        // The question text has 12 characters, against a limit of 300.
        assertEquals("12/300", ((TextView) screen.findViewById(R.id.tv_question_size)).getText().toString());
        screen.findViewById(R.id.tv_update).performClick();
        // Both texts are valid but no media is picked, so submit stops at the media check.
        assertEquals("图片或视频需要您至少上传一项", ShadowToast.getTextOfLatestToast());

        pickImages(screen, 2);
        // Two images are picked, out of at most three.
        assertEquals("2/3", ((TextView) screen.findViewById(R.id.tv_image_size)).getText().toString());
        screen.findViewById(R.id.tv_type_2).performClick();
        // Waits out the throttle before the submit button is tapped again.
        StandIn.waitOutThrottle();
        screen.findViewById(R.id.tv_update).performClick();
        StandIn.await(screen::isFinishing);
        // There is one upload per picked image, and all of them come before the post.
        assertEquals(2, StandIn.sent(server, "/api/v1/UpFile").size());
        JsonObject body = StandIn.body(server, "/api/Feedback");
        assertEquals("课程视频经常卡顿无法播放", body.get("Desc").getAsString());
        // The upload stub answers the same url every time, so the body holds that url twice,
        // joined with a comma.
        assertEquals("https://img.example/f1.jpg,https://img.example/f1.jpg", body.get("ImageUrls").getAsString());
        assertEquals("", body.get("VideoUrls").getAsString());
        // Tapping the second type option is expected to send Type 1.
        assertEquals(1, body.get("Type").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortTextsAndFailedUploadPostNothing() throws Exception {
        // The upload answers with succ false. Its msg, 文件过大, is expected as the toast, and no
        // Feedback post may follow.
        server.answer("POST /api/v1/UpFile", "{\"succ\":false,\"code\":500,\"msg\":\"文件过大\",\"data\":null}");
        SuggestActivity screen = StandIn.launch(SuggestActivity.class, null);
        // 太卡了 has 3 characters, below the 10-character minimum, so the proposal check is never
        // reached.
        fill(screen, "太卡了", "");
        screen.findViewById(R.id.tv_update).performClick();
        assertEquals("问题描述最少输入10个字", ShadowToast.getTextOfLatestToast());
        fill(screen, "课程视频经常卡顿无法播放", "");
        StandIn.waitOutThrottle();
        screen.findViewById(R.id.tv_update).performClick();
        assertEquals("请输入方案建议", ShadowToast.getTextOfLatestToast());

        fill(screen, "课程视频经常卡顿无法播放", "希望增加清晰度选择功能");
        pickImages(screen, 1);
        StandIn.waitOutThrottle();
        screen.findViewById(R.id.tv_update).performClick();
        StandIn.await(() -> "文件过大".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.settle(server);
        assertTrue(StandIn.sent(server, "/api/Feedback").isEmpty());
        // The screen stays open after the failed upload, while the successful path finishes it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void sentFeedbackListOpensDetailsAndImage() throws Exception {
        server.answer("GET /api/Feedback", StandIn.ok("[]"));
        // Only the first page with limit 10 returns a row; the bare path answers with an empty
        // list.
        server.answer("GET /api/Feedback?page=1&limit=10", StandIn.ok("[{\"Id\":3,\"Type\":0,\"State\":2,\"Desc\":\"希望增加夜间模式\","
                + "\"Proposal\":\"设置里加开关\",\"Remark\":\"已采纳\",\"AddTime\":\"2024-03-05T12:00:00\",\"ImageUrls\":\"https://img.example/a.jpg\",\"VideoUrls\":\"\"}]"));
        MyFeedBackActivity list = (MyFeedBackActivity) StandIn.openTool(server, 4, R.id.rv_tools_1, "已反馈意见");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // State 2 reads as 审核通过 with +5 points, and AddTime is shown to the day.
        assertTrue(StandIn.texts(rows), StandIn.texts(rows).startsWith("希望增加夜间模式 | 2024-03-05 | 审核通过 | 积分 | +5"));
        StandIn.rowShowing(rows, "希望增加夜间模式").performClick();
        MyFeedBackDetailsActivity details = StandIn.openNext(server, list, MyFeedBackDetailsActivity.class);
        String texts = StandIn.texts(details);
        // 8/300 counts the eight characters of Desc, 1/3 counts the one url in ImageUrls, and Type
        // 0 reads as 问题反馈.
        assertTrue(texts, texts.contains("反馈意见详情 | 审核通过 | 积分 | +5 | 意见建议 | 问题反馈 | 希望增加夜间模式 | 8/300 | 设置里加开关 | 图片 | 1/3"));
        assertTrue(texts, texts.endsWith("已采纳 |"));

        RecyclerView images = details.findViewById(R.id.rv_image);
        images.getChildAt(0).performClick();
        Intent viewer = StandIn.next(details);
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the tapped image's url under the url extra.
        assertEquals("https://img.example/a.jpg", viewer.getStringExtra("url"));
        StandIn.launch(ImageActivity.class, viewer);
    }
}
