package com.qd.eic.kaopei;

import static com.qd.eic.kaopei.J02LoginTest.logIn;
import static com.qd.eic.kaopei.J02LoginTest.ok;
import static com.qd.eic.kaopei.J02LoginTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
    private static final String MESSAGE = "{\"Id\":1,\"Title\":\"雅思模考通知\",\"Content\":\"本周六上午九点模考\","
            + "\"Type\":1,\"AddTime\":\"2024-03-01T09:30:00.123\"}";
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("stubs/server/start.json");
        server.answer("GET /api/Messages", ok("[" + MESSAGE + "]"));
        server.answer("POST /api/Messages", ok("null"));
        logIn();
        cn.droidlover.xdroidmvp.c.a.c(App.getAppContext()).j("7message", "");
    }

    @After
    public void stop() {
        server.stop();
        J02LoginTest.closeAll();
    }

    private long readReports() {
        return server.requests().stream().filter(r -> r.method.equals("POST") && r.path.equals("/api/Messages")).count();
    }

    @Test
    public void messageListFromMineTabOpensMessage() throws Exception {
        MainActivity main = J02LoginTest.mineTab(server);
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity list = open(MessageListActivity.class, shadowOf(main).getNextStartedActivity());
        StandIn.settle(server);
        String texts = StandIn.texts(list.getWindow().getDecorView());
        assertTrue(texts, texts.contains("我的消息 | 雅思模考通知 | 2024-03-01 09:30:00 | 本周六上午九点模考"));
        assertEquals(1, readReports());
        long sentAt = Long.parseLong(server.requests().stream().filter(r -> r.method.equals("POST")
                && r.path.equals("/api/Messages")).findFirst().get().param("timeStamp"));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - sentAt) < 60);

        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        MessageActivity message = open(MessageActivity.class, next);
        assertEquals("消息详情 | 雅思模考通知 | 2024-03-01 09:30:00 | 本周六上午九点模考 |",
                StandIn.texts(message.getWindow().getDecorView()));
    }

    @Test
    public void emptyAnswerKeepsEarlierMessagesWithoutReport() throws Exception {
        open(MessageListActivity.class, null);
        StandIn.settle(server);
        server.answer("GET /api/Messages", ok("[]"));
        MessageListActivity again = open(MessageListActivity.class, null);
        StandIn.settle(server);
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(StandIn.texts(rows).contains("雅思模考通知"));
        assertEquals(1, readReports());
    }
}
