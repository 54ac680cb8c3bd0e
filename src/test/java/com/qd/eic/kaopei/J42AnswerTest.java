package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.AnswerListActivity;
import com.qd.eic.kaopei.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TopicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J42: a question with its answers, one answer (two sources), a topic with its discussions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class J42AnswerTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J42AnswerTest/data.json");
        UserManager.getInstance().saveToken("t");
        UserInfo user = new UserInfo();
        user.eicPassId = "p7";
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 学长问答 row of a school → the question and its answers → one answer. */
    @Test
    public void questionAnswersAndOneAnswer() throws Exception {
        Activity list = Robolectric.buildActivity(AnswerListActivity.class,
                new Intent().putExtra("id", "q1")).setup().get();
        StandIn.settle(server);
        String shown = texts(list);
        assertTrue(shown, shown.contains("牛津的导师制怎么样？ | 小王 | 2023-05-02 | 想了解一下 | 回答  1")
                && shown.contains("一对一辅导，每周两次。"));
        ApiServer.Recorded history = last("/api/BrowseLogs");
        assertTrue(history.body, history.body.contains("\"contentId\":\"q1\"") && history.body.contains("问答"));

        J20SchoolTest.tap(list.getWindow().getDecorView(), "一对一辅导，每周两次。");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity answer = Robolectric.buildActivity(AnswerDetailsActivity.class, next).setup().get();
        StandIn.settle(server);
        shown = texts(answer);
        // without an AnswerUser the answerer's nick name is shown twice
        assertTrue(shown, shown.contains("学长B | 2023-05-03 | 一对一辅导，每周两次。 | 学长B | 编辑于2023-05-03·著作权归平台和作者所有"));
    }

    /** idType 1 reads the answer from the strategy host's list; a deleted answer or question closes. */
    @Test
    public void answerFromTheListHostAndRefusals() throws Exception {
        Activity answer = Robolectric.buildActivity(AnswerDetailsActivity.class,
                new Intent().putExtra("id", "a7").putExtra("idType", 1)).setup().get();
        StandIn.settle(server);
        assertTrue(texts(answer), texts(answer).contains("小李 | 2023-05-04 | 看专业和位置。 | 学姐C"));

        Activity deleted = Robolectric.buildActivity(AnswerDetailsActivity.class,
                new Intent().putExtra("id", "a0")).setup().get();
        StandIn.settle(server);
        assertEquals("回答已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(deleted.isFinishing());

        Activity question = Robolectric.buildActivity(AnswerListActivity.class,
                new Intent().putExtra("id", "q9")).setup().get();
        StandIn.settle(server);
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(question.isFinishing());
    }

    /** A topic with its discussions; jump code 251 opens the (empty) topic page with the id. */
    @Test
    public void topicAndItsDiscussions() throws Exception {
        Activity topic = Robolectric.buildActivity(TopicListActivity.class,
                new Intent().putExtra("id", "t1")).setup().get();
        StandIn.settle(server);
        String shown = texts(topic);
        assertTrue(shown, shown.contains("#留学选校# | 100 阅读 | 2 讨论") && shown.contains("我选了澳洲"));
        assertEquals("1", last("/api/XYPDiscuss").param("orderType"));

        ActivityRouter.getInstance().route(topic, 251, "t1");
        Intent next = shadowOf(topic).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(TopicDetailsActivity.class, next).setup();
    }

    private ApiServer.Recorded last(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }

    private static String texts(Activity activity) {
        return StandIn.texts(activity.getWindow().getDecorView());
    }
}
