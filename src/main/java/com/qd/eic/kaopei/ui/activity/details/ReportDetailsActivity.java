/*
 * Shows one chapter of a book in a WebView and lets the reader move between chapters. onPause2
 * takes the chapter and book ids from the intent and calls loadBook. loadBook fetches the book,
 * sorts its chapter list by sort and picks the first readable chapter at or after the requested
 * one. loadChapter then fetches that chapter and showContent renders it. Previous, next and
 * catalogue picks all resolve an id against the sorted list and go through loadChapter, which
 * alone advances dictId. A request failure or an unsuccessful response shows a message and
 * finishes the activity.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.BookDictBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.ContentDecoder;
import com.qd.eic.kaopei.dialog.ReportCatalogueDialog;
import com.qd.eic.kaopei.dialog.ShareImageDialog;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReportDetailsActivity extends BaseDetailsActivity {

    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_before)
    LinearLayout ll_before;
    @BindView(R.id.ll_after)
    LinearLayout ll_after;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;

    /**
     * Chapter currently shown; it is replaced only when a chapter request succeeds, and
     * showContent reads its title and encoded contents from it.
     */
    BookDictBean bookDict;
    /**
     * Book with its chapter list, set by loadBook; every navigation handler reads
     * book.BookDictList, so they expect the book to have loaded first.
     */
    BookBean book;
    private String bookId;


    @Override
    public void k() {
        super.k();
        // All three buttons drop repeat taps within one second; ll_before steps back a chapter,
        // ll_after steps forward, and ll_catalogue opens the chapter picker.
        RxView.clicks(ll_before).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_after).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onShareClick);
        RxView.clicks(ll_catalogue).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCollectionClick);
    }

    private void onCollectionClick(Unit clickEvent) {
        ReportCatalogueDialog dialog = new ReportCatalogueDialog(g, book, dictId);
        dialog.setListener(new ResultCallback() {
            @Override
            public void onResult(Object o) {
                // The picked id is mapped to its index, or 0 if unknown, and the first readable
                // chapter at or after it is chosen; if nothing from there on is readable, the
                // current chapter is reloaded.
                int i = indexOfChapter((String) o);
                String nextChapterId = findNextReadableId(book.BookDictList, i);
                if (TextUtils.isEmpty(nextChapterId)) {
                    nextChapterId = dictId;
                }
                loadChapter(nextChapterId);
            }
        });
        dialog.show();
    }

    /**
     * Id of the chapter the page is positioned on; it starts as the intent's "id" extra and
     * loadChapter overwrites it after each successful load, so previous and next moves are
     * relative to the chapter actually displayed.
     */
    private String dictId;

    private void onBackClick(Unit clickEvent) {
        loadAdjacentChapter(false);
    }

    private void onShareClick(Unit clickEvent) {
        loadAdjacentChapter(true);
    }

    /**
     * Finds the current chapter by a case-insensitive id match and asks for the nearest readable
     * neighbour in the chosen direction; if the current id is not in the list nothing happens, and
     * if there is no readable neighbour a last-chapter or first-chapter message is shown.
     */
    public void loadAdjacentChapter(boolean next) {
        for (int i = 0; i < book.BookDictList.size(); i++) {
            BookBean.BookDictListBean item = book.BookDictList.get(i);
            if (item.id.equalsIgnoreCase(dictId)) {
                if (next) {
                    String s = findNextChapterId(book.BookDictList, i);
                    if (TextUtils.isEmpty(s)) {
                        w().c("已经是最后一章了");
                    } else {
                        loadChapter(s);
                    }
                } else {
                    String s = findPreviousChapterId(book.BookDictList, i);
                    if (TextUtils.isEmpty(s)) {
                        w().c("已经是第一章了");
                    } else {
                        loadChapter(s);
                    }
                }
            }
        }
    }

    /**
     * Skips entries whose isReadContent is false, moving forward one index per recursive call;
     * with four entries and index 2 unreadable, i=1 checks index 2, recurses and returns the id at
     * index 3, while i=3 returns an empty string at once.
     */
    public String findNextChapterId(List<BookBean.BookDictListBean> list, int i) {
        if (i >= list.size() - 1) {
            return "";
        }
        int i1 = i + 1;
        if (i1 <= list.size() - 1 && (list.get(i1).isReadContent)) {
            return list.get(i1).id;
        }
        return findNextChapterId(list, i1);
    }

    /**
     * Backward counterpart of findNextChapterId: from i=2 with index 1 unreadable it checks index
     * 1, recurses and returns the id at index 0, while i=0 yields an empty string.
     */
    public String findPreviousChapterId(List<BookBean.BookDictListBean> list, int i) {
        if (i <= 0) {
            return "";
        }
        int i1 = i - 1;
        if (i1 >= 0 && list.get(i1).isReadContent) {
            return list.get(i1).id;
        }
        return findPreviousChapterId(list, i1);
    }

    /**
     * Unlike findNextChapterId, the entry at i is itself a candidate, so a readable chapter at i
     * is returned unchanged; an empty string means nothing from i onward is readable.
     */
    public String findNextReadableId(List<BookBean.BookDictListBean> list, int i) {
        if (i >= list.size()) {
            return "";
        }
        if (i <= list.size() - 1 && (list.get(i).isReadContent)) {
            return list.get(i).id;
        }
        return findNextReadableId(list, i + 1);
    }

    /**
     * Falls back to 0 when no id matches, so callers start their readable-chapter search from the
     * head of the list.
     */
    public int indexOfChapter(String chapterId) {
        for (int i = 0; i < book.BookDictList.size(); i++) {
            if (book.BookDictList.get(i).id.equalsIgnoreCase(chapterId)) {
                return i;
            }
        }
        return 0;
    }

    public void loadChapter(String chapterId) {
        // The third argument tells the server whether this is the final entry of the sorted list;
        // dictId changes only on success, so a failed load leaves the old position intact before
        // the activity finishes.
        ApiClient.getApi().getBookDict(UserManager.getInstance().getToken(), chapterId, isLastChapter(chapterId)).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<BookDictBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        // An error code of 1 is shown as no network connection, and any other
                        // error shows the request error with its message; in both cases the
                        // activity closes.
                        if (error.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<BookDictBean> bookDictBeanOKDataResponse) {
                        if (bookDictBeanOKDataResponse.succ) {
                            bookDict = bookDictBeanOKDataResponse.data;
                            dictId = chapterId;
                            showContent();
                        } else {
                            w().c(bookDictBeanOKDataResponse.msg);
                            finish();
                        }
                    }
                });
    }

    public void showContent() {
        tv_title.setText(bookDict.title);
        // The background is cleared to transparent in two ways: colour 0 on the view and alpha 0
        // on its background drawable.
        web_view.setBackgroundColor(0);
        web_view.getBackground().setAlpha(0);
        // Contents are decoded, wrapped into a page by wrapHtml and loaded as UTF-8 HTML with no
        // base URL.
        web_view.loadDataWithBaseURL(null, wrapHtml(ContentDecoder.decode(bookDict.contents)), "text/html", "utf-8", null);
    }

    public void loadBook() {
        ApiClient.getApi().getBook(UserManager.getInstance().getToken(), bookId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<BookBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        if (error.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<BookBean> bookBeanOKDataResponse) {
                        if (bookBeanOKDataResponse.succ) {
                            book = bookBeanOKDataResponse.data;
                            List<BookBean.BookDictListBean> list = book.BookDictList;
                            if (list != null) {
                                // Orders chapters by ascending sort, so the previous/next index
                                // walks and isLastChapter follow reading order.
                                Collections.sort(list, (bookDictListBean, t1) -> {
                                    if (bookDictListBean.sort >= t1.sort) {
                                        return 1;
                                    } else {
                                        return -1;
                                    }
                                });
                            }
                            // With no chapter list the requested id is used as is; otherwise the
                            // requested chapter, or the first entry if it is unknown, is advanced
                            // to the first readable one. For example, if the requested id is at
                            // index 2, which is unreadable, and index 3 is readable, index 3
                            // loads. If nothing readable follows, the requested id is loaded
                            // anyway.
                            String chapterId = list == null ? "" : findNextReadableId(book.BookDictList, indexOfChapter(dictId));
                            if (TextUtils.isEmpty(chapterId)) {
                                chapterId = dictId;
                            }
                            loadChapter(chapterId);
                        } else {
                            w().c(bookBeanOKDataResponse.msg);
                            finish();
                        }
                    }
                });
    }

    public boolean isLastChapter(String chapterId) {
        // True only when the list is non-empty and its last entry matches case-insensitively; a
        // null list gives false without touching any entry.
        return book.BookDictList != null && book.BookDictList.size() > 0 && book.BookDictList.get(book.BookDictList.size() - 1).id.equalsIgnoreCase(chapterId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_details;
    }

    @Override
    public void onPause2() {
        // Both extras are read before loadBook, because the book request needs bookId and the
        // chapter choice after it needs dictId.
        dictId = getIntent().getStringExtra("id");
        bookId = getIntent().getStringExtra("bookId");
        loadBook();
    }

    @Override
    public void showPoster() {
        // Logged-out users are sent to LoginActivity instead of getting the share image.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        } else {
            ShareImageDialog dialog = new ShareImageDialog(g);
            dialog.showImage("/pages/look/childPage/report-list/report-list?id=" + bookId, book, 5);
            dialog.show();
        }
    }

    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        } else {
            // Shares the same report-list mini program path as showPoster, titled with the book's
            // title.
            WxShareHelper.getInstance().shareMiniProgram(g, "/pages/look/childPage/report-list/report-list?id=" + bookId, book.Title);
        }
    }
}
