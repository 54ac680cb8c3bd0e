/*
 * Robolectric tests of the two vocabulary ability tests reached from the 更多 tools page, each
 * running a 34-question quiz to its result screen. data builds the whole fixture in code: 34
 * questions whose right option is the second, a fixed result, and a one-word mistakes list. Each
 * test creates its own server from that fixture. Option clicks are throttled on RxJava's
 * computation scheduler, so both RxJava 2 and 3 handlers point to test schedulers. tap advances
 * them one second after each click, and next idles the main looper past the delay before the
 * following question. The IELTS test mixes answers; the TOEFL test checks that a second pick is
 * refused and that an all-right run reaches Result1Activity.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J12: the IELTS and TOEFL ability tests: a timed 34-question quiz, its result, the wrong answers. */
@RunWith(RobolectricTestRunner.class)
public class J12AbilityTestTest {
    private ApiServer server;
    // The option buttons drop taps within a second (RxBinding on RxJava 2 or 3): test clocks.
    private final io.reactivex.schedulers.TestScheduler clock2 = new io.reactivex.schedulers.TestScheduler();
    private final io.reactivex.rxjava3.schedulers.TestScheduler clock3 = new io.reactivex.rxjava3.schedulers.TestScheduler();

    @Before
    public void clocks() {
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock2);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock3);
        // Every audio source reports a 3000 ms duration and no preparation delay, so the shadow
        // media player can play question audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stop() {
        // Resetting both plugin hooks keeps the test schedulers out of later tests.
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        server.stop();
    }

    /** 34 words, each with the right meaning second ("乙"). */
    static String data(String exam) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 34; i++) {
            // Ids run from 100 to 133, correct index 1 points at 乙, and only the first entry has
            // no leading comma.
            list.append(i == 0 ? "" : ",").append("{\"id\":").append(100 + i).append(",\"vcode\":\"word").append(i)
                    .append("\",\"audio\":\"/a/").append(i).append(".mp3\",\"option\":{\"options\":[\"甲\",\"乙\",\"丙\",\"丁\"],\"correct\":1}}");
        }
        // The question route is spelled Vocabularys, unlike the result and mistakes routes; the
        // TOEFL test asserts the lower-case result path as sent.
        return "{\"GET /" + exam + "/Vocabularys/getQuestion\":{\"status\":0,\"list\":[" + list + "]},"
                + "\"GET /" + exam + "/vocabularys/getResult\":{\"vocabulary\":4200,\"score\":\"6.5\"},"
                + "\"GET /" + exam + "/vocabularys/getMistakesList\":{\"status\":0,\"list\":"
                + "[{\"id\":101,\"vcode\":\"word1\",\"paraphrase\":\"n. 单词\",\"audio\":\"/a/1.mp3\"}]}}";
    }

    /** The test's index screen as the 更多 tools page opens it, and its quiz behind the start image. */
    Activity quiz(String test) throws Exception {
        StandIn.logIn();
        // Opens the 更多 tool from tab 0's tool row, then the named test from the second tool list;
        // the index screen's icon leads on to the quiz.
        Activity tools = StandIn.openTool(server, 0, R.id.rv_tools, "更多");
        StandIn.rowShowing(tools.findViewById(R.id.rv_tools_2), test).performClick();
        Activity index = StandIn.open(server, StandIn.next(tools));
        index.findViewById(R.id.iv_icon).performClick();
        return StandIn.open(server, StandIn.next(index));
    }

    void tap(Activity quiz, int view) {
        quiz.findViewById(view).performClick();
        // Both clocks move on a second, so the throttle window closes whichever RxJava version the
        // clicked button uses.
        clock2.advanceTimeBy(1, TimeUnit.SECONDS);
        clock3.advanceTimeBy(1, TimeUnit.SECONDS);
    }

    void next() {
        // 1100 ms of main-looper time lets the delayed move to the next question run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void ieltsQuizGivesScoreAndReviewsWrongAnswers() throws Exception {
        server = StandIn.server(data("theieltstest"));
        Activity quiz = quiz("雅思能力测评");
        String first = StandIn.texts(quiz);
        // The first question shows word0, its options and a right-answer count of 0.
        assertTrue(first, first.contains("word0") && first.contains("乙") && first.contains("正确: 0"));
        for (int i = 0; i < 34; i++) {
            // i % 3 taps rl_2, rl_1 or tv_no in turn. For i from 0 to 33, rl_2 is tapped 12 times
            // (i = 0, 3, ..., 33), rl_1 11 times and tv_no 11 times. That gives 12 right and 22
            // errors.
            tap(quiz, i % 3 == 0 ? R.id.rl_2 : i % 3 == 1 ? R.id.rl_1 : R.id.tv_no);
            next();
        }
        // After the 34th answer the quiz finishes itself and requests the result screen.
        assertTrue(quiz.isFinishing());
        Activity result = StandIn.open(server, StandIn.next(quiz));
        String shown = StandIn.texts(result);
        assertTrue(shown, shown.contains("12 |") && shown.contains("22 |") && shown.contains("6.5") && shown.contains("4200"));
        ApiServer.Recorded sent = StandIn.last(server);
        assertEquals("12", sent.param("correct"));
        assertEquals("22", sent.param("error"));
        // results is JSON text that lists right ids first, starting with 100 and 103, the ids of
        // questions 0 and 3.
        assertTrue(sent.param("results"), sent.param("results").startsWith("{\"correct\":[\"100\",\"103\""));

        result.findViewById(R.id.tv_left).performClick();
        Activity wrong = StandIn.open(server, StandIn.next(result));
        assertTrue(StandIn.texts(wrong).contains("n. 单词"));
        // Opening the wrong-answers screen sends the same results text again.
        assertEquals(sent.param("results"), StandIn.last(server).param("results"));
    }

    @Test
    public void toeflQuizRefusesASecondPickAndAllRightGoesToTheFullScoreResult() throws Exception {
        server = StandIn.server(data("thetoefltest"));
        Activity quiz = quiz("托福能力测评");
        // Two picks on the first question: the second is refused with a toast, so question 100
        // still counts as right.
        tap(quiz, R.id.rl_2);
        tap(quiz, R.id.rl_3);
        assertEquals("您已选择", ShadowToast.getTextOfLatestToast());
        next();
        for (int i = 1; i < 34; i++) {
            tap(quiz, R.id.rl_2);
            next();
        }
        Activity result = StandIn.open(server, StandIn.next(quiz));
        // With all 34 right, the TOEFL result opens as Result1Activity.
        assertEquals(com.qd.eic.kaopei.ui.activity.tools.toeflcp.Result1Activity.class, result.getClass());
        ApiServer.Recorded sent = StandIn.last(server);
        // path holds only the path; the query values are read through param.
        assertEquals("/thetoefltest/vocabularys/getResult", sent.path);
        assertEquals("34", sent.param("correct"));
        assertEquals("0", sent.param("error"));
    }
}
