/*
 * Robolectric tests cover the book pages against a local ApiServer with a user logged in before
 * each test: the book tab of the 看 pager, the book page with its catalogue and read button, the
 * chapter reader with its next, previous and catalogue controls, the chapter poster, and the
 * tabbed book list. Taps go through a local helper that also waits out the throttle, since several
 * tests tap the same view twice in a row. Requests are checked through last, which returns the
 * newest recorded request whose path starts with a prefix. Chapter readers are opened with reader,
 * which pairs a chapter id with book b9.
 */
package com.qd.eic.kaopei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qd.eic.kaopei.dialog.ReportCatalogueDialog;
import com.qd.eic.kaopei.dialog.ShareImageDialog;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.tools.ReportEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** J06: 备考资料 books, the book page with its catalogue, the chapter reader, the book lists. */
@RunWith(RobolectricTestRunner.class)
public class J06BooksTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.server("src/test/resources/J06BooksTest/data.json");
        StandIn.logIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps (see StandIn.tap), then waits out the throttle before the next tap of the same view. */
    private Intent tap(Activity from, View view) throws Exception {
        Intent next = StandIn.tap(server, from, view);
        StandIn.waitOutThrottle();
        return next;
    }

    /**
     * Keeps the newest match through reduce; get throws when no recorded path starts with the
     * prefix. A prefix like /api/BookDict also matches /api/BookDict/d1.
     */
    private ApiServer.Recorded last(String prefix) {
        return server.requests().stream().filter(r -> r.path.startsWith(prefix)).reduce((a, b) -> b).get();
    }

    /**
     * The id extra is the chapter and bookId names the book that holds it.
     */
    private static Intent reader(String id) {
        return new Intent().putExtra("id", id).putExtra("bookId", "b9");
    }

    @Test
    public void meansBookOpensItsPageAndReadsChapterByChapter() throws Exception {
        MainActivity main = StandIn.tab(server, 1);
        ViewPager pager = main.findViewById(R.id.vp);
        // Page 4 of the 看 pager is the book page, which asks /api/v2/Book with kPBookType set.
        pager.setCurrentItem(4);
        StandIn.settle(server);
        View means = ((FragmentPagerAdapter) pager.getAdapter()).getItem(4).getView();
        assertEquals("白皮书", last("/api/v2/Book").param("kPBookType"));
        String texts = StandIn.texts(StandIn.row(means, R.id.recycler_view, 0));
        assertTrue(texts, texts.contains("第一章 总览 | 8人浏览 | 3万字 | 留学白皮书2024"));

        // Tapping a book row gives the Intent that opens its book page.
        ReportListActivity book = StandIn.open(server, ReportListActivity.class, tap(main, StandIn.row(means, R.id.recycler_view, 0)));
        texts = StandIn.texts(book);
        assertTrue(texts, texts.contains("第一部分 | 第一章 总览 | 第二章 院校") && texts.contains("约3万字 | 留学白皮书2024"));

        // The read button starts at chapter d1.
        Intent read = tap(book, book.findViewById(R.id.tv_btn));
        assertEquals("d1", read.getStringExtra("id"));
        ReportDetailsActivity chapter = StandIn.open(server, ReportDetailsActivity.class, read);
        assertTrue(StandIn.texts(chapter).endsWith("第一章 总览 |"));
        // The first chapter is fetched with isReadComp=false, while the one reached through
        // ll_after is fetched with isReadComp=true.
        assertEquals("isReadComp=false", last("/api/BookDict/d1").query);
        tap(chapter, chapter.findViewById(R.id.ll_after));
        assertTrue(StandIn.texts(chapter).endsWith("第二章 院校 |"));
        assertEquals("isReadComp=true", last("/api/BookDict/d2").query);
        tap(chapter, chapter.findViewById(R.id.ll_after));
        // ll_after on the last chapter only shows a toast.
        assertEquals("已经是最后一章了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readerSkipsUnreadableEntriesAndResumesWhereLeft() throws Exception {
        // Opened at d0, the reader fetches d1, and ll_before on it reports the first chapter, so
        // d0 is not treated as a chapter.
        ReportDetailsActivity chapter = StandIn.open(server, ReportDetailsActivity.class, reader("d0"));
        assertEquals("/api/BookDict/d1", last("/api/BookDict").path);
        tap(chapter, chapter.findViewById(R.id.ll_before));
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());

        tap(chapter, chapter.findViewById(R.id.ll_catalogue));
        Dialog catalogue = ShadowDialog.getLatestDialog();
        assertTrue(catalogue instanceof ReportCatalogueDialog);
        // Catalogue row 2 opens chapter d2 in the same reader.
        tap(chapter, StandIn.row(catalogue.getWindow().getDecorView(), R.id.listView, 2));
        assertEquals("/api/BookDict/d2", last("/api/BookDict").path);
        assertTrue(StandIn.texts(chapter).endsWith("第二章 院校 |"));

        // The book now says reading stopped at d2, while its list holds only d1, marked as read.
        server.answer("GET /api/Book/b9", "{\"succ\":true,\"code\":200,\"data\":{\"Id\":\"b9\",\"Title\":\"留学白皮书2024\",\"TopType\":2,"
                + "\"ReadBookDictId\":\"d2\",\"BookDictList\":[{\"id\":\"d1\",\"isReadContent\":true}]}}");
        ReportListActivity book = StandIn.open(server, ReportListActivity.class, new Intent().putExtra("id", "b9"));
        // The read button resumes at the saved d2 rather than the first entry.
        assertEquals("d2", tap(book, book.findViewById(R.id.tv_btn)).getStringExtra("id"));
    }

    @Test
    public void posterOfAChapterNeedsLoginAndCarriesTheBookPath() throws Exception {
        ReportDetailsActivity chapter = StandIn.open(server, ReportDetailsActivity.class, reader("d1"));
        // The poster is a ShareImageDialog and must be showing.
        tap(chapter, chapter.findViewById(R.id.ll_down));
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof ShareImageDialog && poster.isShowing());
        assertTrue(StandIn.texts(poster).contains("保存相册，随时分享"));
        // The cached poster path points at the book's list page for b9, not at the chapter.
        assertTrue(last("/api/DataCaches").body.contains("report-list?id\\\\u003db9"));

        // As a guest, the poster tap leads to login instead.
        UserManager.getInstance().saveUserInfo(null);
        assertEquals(".ui.activity.LoginActivity",
                tap(chapter, chapter.findViewById(R.id.ll_down)).getComponent().getShortClassName());
    }

    @Test
    public void bookListTabsAskTheirOwnLists() throws Exception {
        // Type 1 asks books with topTpe=2, and the member-only box stays hidden.
        ReportEditActivity books = StandIn.open(server, ReportEditActivity.class, new Intent().putExtra("type", 1));
        assertEquals("topTpe=2&subType=&subjectType=&IsOnlyMmber=false&page=1&limit=10", last("/api/v2/Book").query);
        assertEquals(View.GONE, books.findViewById(R.id.my_select_box).getVisibility());
        // Tab row 2 asks member-only books and shows the box.
        tap(books, StandIn.row(books, R.id.rv_tab, 2));
        assertEquals("true", last("/api/v2/Book").param("IsOnlyMmber"));
        assertEquals(View.VISIBLE, books.findViewById(R.id.my_select_box).getVisibility());

        // Tab row 3 switches to /api/Bookracks with type=1 and hides the box again.
        tap(books, StandIn.row(books, R.id.rv_tab, 3));
        assertEquals("type=1&page=1&limit=10", last("/api/Bookracks").query);
        assertEquals(View.GONE, books.findViewById(R.id.my_select_box).getVisibility());
        // A row there opens book b9.
        Intent open = tap(books, StandIn.row(books, R.id.recycler_view, 0));
        assertEquals("b9", open.getStringExtra("id"));
    }
}
