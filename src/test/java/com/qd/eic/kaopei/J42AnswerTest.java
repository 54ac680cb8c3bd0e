/*
 * Runs three flows through the question, answer and topic screens under Robolectric, against an
 * ApiServer loaded from this test's data.json, with a user logged in before each test.
 * StandIn.open launches a screen and runs the main looper until no new request arrives. The test
 * then checks the visible texts, which are joined with " | " in layout order, along with the
 * recorded requests, the latest toast, or the Intent the screen started.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.AnswerListActivity;
import com.qd.eic.kaopei.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TopicListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        // StandIn.server also points the app's HTTP client at this server through a system
        // property, so it must run before any screen opens.
        server = StandIn.server("src/test/resources/J42AnswerTest/data.json");
        // logIn stores token "t" and this user. The eicPassId must not be null, because the app
        // sends it as a header.
        StandIn.logIn("{\"eicPassId\":\"p7\"}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** 学长问答 row of a school → the question and its answers → one answer. */
    @Test
    public void questionAnswersAndOneAnswer() throws Exception {
        Activity list = StandIn.open(server, AnswerListActivity.class, new Intent().putExtra("id", "q1"));
        String shown = StandIn.texts(list);
        // Texts are joined in layout order, so this checks that the title, author, date,
        // description and answer count sit next to each other, character for character.
        assertTrue(shown, shown.contains("牛津的导师制怎么样？ | 小王 | 2023-05-02 | 想了解一下 | 回答  1")
                && shown.contains("一对一辅导，每周两次。"));
        // last picks the most recent request to that path and fails if none was sent.
        ApiServer.Recorded history = StandIn.last(server, "/api/BrowseLogs");
        assertTrue(history.body, history.body.contains("\"contentId\":\"q1\"") && history.body.contains("问答"));

        // tapText climbs from the matching text to its RecyclerView row and clicks the row itself.
        StandIn.tapText(list, "一对一辅导，每周两次。");
        Intent next = StandIn.next(list);
        assertEquals(AnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The Intent is only recorded by Robolectric, not run, so open starts the answer screen
        // with it.
        Activity answer = StandIn.open(server, AnswerDetailsActivity.class, next);
        shown = StandIn.texts(answer);
        // without an AnswerUser the answerer's nick name is shown twice
        assertTrue(shown, shown.contains("学长B | 2023-05-03 | 一对一辅导，每周两次。 | 学长B | 编辑于2023-05-03·著作权归平台和作者所有"));
    }

    /** idType 1 reads the answer from the strategy host's list; a deleted answer or question closes. */
    @Test
    public void answerFromTheListHostAndRefusals() throws Exception {
        Activity answer = StandIn.open(server, AnswerDetailsActivity.class,
                new Intent().putExtra("id", "a7").putExtra("idType", 1));
        assertTrue(StandIn.texts(answer), StandIn.texts(answer).contains("小李 | 2023-05-04 | 看专业和位置。 | 学姐C"));

        Activity deleted = StandIn.open(server, AnswerDetailsActivity.class, new Intent().putExtra("id", "a0"));
        // Both the toast and isFinishing are read after open has settled.
        assertEquals("回答已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(deleted.isFinishing());

        Activity question = StandIn.open(server, AnswerListActivity.class, new Intent().putExtra("id", "q9"));
        assertEquals("请求错误HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(question.isFinishing());
    }

    /** A topic with its discussions; jump code 251 opens the (empty) topic page with the id. */
    @Test
    public void topicAndItsDiscussions() throws Exception {
        Activity topic = StandIn.open(server, TopicListActivity.class, new Intent().putExtra("id", "t1"));
        String shown = StandIn.texts(topic);
        assertTrue(shown, shown.contains("#留学选校# | 100 阅读 | 2 讨论") && shown.contains("我选了澳洲"));
        // This reads the orderType query parameter of the latest discussions request.
        assertEquals("1", StandIn.last(server, "/api/XYPDiscuss").param("orderType"));
        topic.findViewById(R.id.ll_more).performClick();
        assertEquals("收起描述", ((TextView) topic.findViewById(R.id.tv_more_down)).getText().toString());

        ActivityRouter.getInstance().route(topic, 251, "t1");
        Intent next = StandIn.next(topic);
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        // launch checks that the Intent names TopicDetailsActivity and runs it to onResume,
        // without waiting for the server.
        StandIn.launch(TopicDetailsActivity.class, next);
    }

}
