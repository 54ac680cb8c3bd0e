/*
 * Drives the messages journey from the mine tab through the message list to one message, against
 * an ApiServer whose GET answer lists one message and whose POST answer is null. start() stubs
 * both routes and logs in before each test, and stop() shuts the server after it. readReports()
 * counts the POST calls, so each test can check how often the list reported reading.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.user.MessageActivity;
import com.qd.eic.kaopei.ui.activity.user.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** J32: 我 tab → messages → one message; the list keeps earlier messages and reports reading. */
@RunWith(RobolectricTestRunner.class)
public class J32MessagesTest {
    /**
     * AddTime carries milliseconds, and the screens show it as "2024-03-01 09:30:00": the fraction
     * is dropped and the T becomes a space.
     */
    private static final String MESSAGE = "{\"Id\":1,\"Title\":\"雅思模考通知\",\"Content\":\"本周六上午九点模考\","
            + "\"Type\":1,\"AddTime\":\"2024-03-01T09:30:00.123\"}";
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        server.answer("GET /api/Messages", StandIn.ok("[" + MESSAGE + "]"));
        server.answer("POST /api/Messages", StandIn.ok("null"));
        StandIn.logIn();
        StandIn.prefs().j("7message", "");
    }

    @After
    public void stop() {
        StandIn.stop(server);
    }

    /**
     * Only POST requests on this exact path count, because the GET that loads the list uses the
     * same path with a different method.
     */
    private long readReports() {
        return server.requests().stream().filter(r -> r.method.equals("POST") && r.path.equals("/api/Messages")).count();
    }

    @Test
    public void messageListFromMineTabOpensMessage() throws Exception {
        MainActivity main = StandIn.tab(server, 4);
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity list = StandIn.openNext(server, main, MessageListActivity.class);
        String texts = StandIn.texts(list);
        assertTrue(texts, texts.contains("我的消息 | 雅思模考通知 | 2024-03-01 09:30:00 | 本周六上午九点模考"));
        assertEquals(1, readReports());
        // timeStamp is compared in seconds since the epoch. The current millis are divided by
        // 1000, and the two values must be less than 60 apart.
        long sentAt = Long.parseLong(StandIn.last(server, "POST", "/api/Messages").param("timeStamp"));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - sentAt) < 60);

        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent next = StandIn.next(list);
        MessageActivity message = StandIn.launch(MessageActivity.class, next);
        assertEquals("消息详情 | 雅思模考通知 | 2024-03-01 09:30:00 | 本周六上午九点模考 |",
                StandIn.texts(message));
    }

    @Test
    public void emptyAnswerKeepsEarlierMessagesWithoutReport() throws Exception {
        StandIn.open(server, MessageListActivity.class, null);
        // This stub replaces the earlier one after the first open, so the second open gets an
        // empty list. One row and one report mean the earlier message was kept and the empty
        // answer sent no POST.
        server.answer("GET /api/Messages", StandIn.ok("[]"));
        MessageListActivity again = StandIn.open(server, MessageListActivity.class, null);
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(StandIn.texts(rows).contains("雅思模考通知"));
        assertEquals(1, readReports());
    }
}
