/*
 * Robolectric tests cover SearchActivity against a local ApiServer: opening it from the home bar,
 * the request body of each query, the result panel, the keyword history kept across fresh screens
 * and the category tabs, including failed replies. @Before starts the server, drops the user and
 * overwrites the search preference, so the history starts out with no entries. The search helper
 * types a keyword, taps search and then waits for the server and the throttle. Checks read the
 * last QueryList body, the joined view texts, visibility flags and the latest toast.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J04: the global search from the home tab, its history, category tabs and results. */
@RunWith(RobolectricTestRunner.class)
public class J04SearchTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J04SearchTest/data.json");
        // The search tests run as a guest.
        UserManager.getInstance().saveUserInfo(null);
        // Overwrites the search preference so the history saved by an earlier test does not show
        // here.
        StandIn.prefs().j("search", "");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each call builds a new screen, so history checks see only what was stored, not what an old
     * screen still holds.
     */
    private SearchActivity open() throws Exception {
        return StandIn.open(server, SearchActivity.class, null);
    }

    /**
     * Settling lets the reply arrive before any check, and waiting out the throttle keeps the next
     * tap on tv_search from being dropped.
     */
    private void search(SearchActivity search, String keyword) throws Exception {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        StandIn.settle(server);
        StandIn.waitOutThrottle();
    }

    @Test
    public void homeSearchBarFindsContentAndOpensIt() throws Exception {
        MainActivity main = StandIn.tab(server, 0);
        main.findViewById(R.id.rv_search).performClick();
        Intent next = StandIn.next(main);
        SearchActivity search = StandIn.open(server, SearchActivity.class, next);
        // The hot keywords come from the data file, in that order.
        assertEquals("雅思 | 英国留学 |", StandIn.texts(search.findViewById(R.id.recycler_hot)));

        search(search, "雅思");
        JsonObject sent = StandIn.body(server, "/api/Search/QueryList");
        assertEquals("雅思", sent.get("keyWord").getAsString());
        assertEquals(1, sent.get("page").getAsInt());
        // With no category tab picked, the query carries four assembly conditions and starts at
        // page 1.
        assertEquals(4, sent.getAsJsonArray("AssemblyConditions").size());
        String texts = StandIn.texts(search.findViewById(R.id.ll_search_result));
        assertTrue(texts, texts.contains("找到 2 条相关内容 | 口语 | 雅思口语高分技巧 | 咨询"));
        // The history and hot-keyword panel is hidden once results are shown.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search).getVisibility());

        StandIn.row(search, R.id.recycler_view, 0).performClick();
        next = StandIn.next(search);
        // A result row opens CommonV2DetailsActivity with the row's id, n7.
        assertEquals(".ui.activity.details.CommonV2DetailsActivity", next.getComponent().getShortClassName());
        assertEquals("n7", next.getStringExtra("id"));
    }

    @Test
    public void historyKeepsLatestFirstAcrossVisitsUntilCleared() throws Exception {
        SearchActivity search = open();
        // With no history stored, the empty-history title is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_view_title).getVisibility());
        search(search, "雅思 口语");
        search(search, "托福");
        // Repeating the first keyword must move it to the front and not add a second copy, which
        // leaves two entries.
        search(search, "雅思 口语");

        search = open();
        assertEquals("雅思 口语 | 托福 |", StandIn.texts(search.findViewById(R.id.recycler_key)));
        assertEquals(View.GONE, search.findViewById(R.id.tv_no_view_title).getVisibility());
        // Tapping history row 1 runs the query again with that keyword.
        StandIn.row(search, R.id.recycler_key, 1).performClick();
        StandIn.settle(server);
        assertEquals("托福", StandIn.body(server, "/api/Search/QueryList").get("keyWord").getAsString());

        search = open();
        // Clearing hides the list at once, and the check on a new screen shows the clearing was
        // saved.
        search.findViewById(R.id.tv_delete_history).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_view_title).getVisibility());
        assertEquals("", StandIn.texts(search.findViewById(R.id.recycler_key)));
        assertEquals(View.VISIBLE, open().findViewById(R.id.tv_no_view_title).getVisibility());
    }

    @Test
    public void categoryTabsNarrowTheQueryAndFailuresShow() throws Exception {
        SearchActivity search = open();
        search(search, "雅思");
        // Tab row 5 reduces the conditions to one ModuleType 6 entry and resets the page to 1.
        StandIn.row(search, R.id.rv_tab, 5).performClick();
        StandIn.settle(server);
        JsonObject sent = StandIn.body(server, "/api/Search/QueryList");
        assertEquals("[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"6\",\"ProjectType\":\"i启德\"}]",
                sent.getAsJsonArray("AssemblyConditions").toString());
        assertEquals(1, sent.get("page").getAsInt());

        // A succ false reply shows its msg as the toast.
        server.answer("POST /api/Search/QueryList", "{\"succ\":false,\"code\":500,\"msg\":\"搜索服务维护中\",\"data\":null}");
        StandIn.row(search, R.id.rv_tab, 3).performClick();
        StandIn.settle(server);
        assertEquals("搜索服务维护中", ShadowToast.getTextOfLatestToast());

        // This answer makes the request itself fail; the screen then shows its no-more view with
        // an empty result list.
        server.answer("POST /api/Search/QueryList", "{\"$status\":500,\"$body\":\"down\"}");
        StandIn.row(search, R.id.rv_tab, 4).performClick();
        StandIn.settle(server);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_more).getVisibility());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
