/*
 * Shows a book's detail page: cover, title, word and read counts, description, tags and a sorted
 * chapter catalogue. onPause2 starts loadBook for contentId, and on success bindBook fills the
 * views. The read button and a catalogue tap both open ReportDetailsActivity with a chapter id and
 * a book id. The collection state is refreshed at once if the user is logged in, and again
 * whenever a ReloadEvent arrives. Books with TopType 1 also record their categories in the push
 * cache.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ReportCatalogueAdapter;
import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.tools.ReportEditActivity;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReportListActivity extends BaseDetailsActivity {
    @BindView(R.id.ll_report_list)
    LinearLayout ll_report_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_be_read)
    TextView tv_be_read;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_catalogue)
    RecyclerView rv_catalogue;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * Catalogue adapter, created anew on each bindBook call.
     */
    ReportCatalogueAdapter catalogueAdapter;
    /**
     * Book returned by loadBook; it is null until then, which openReadPage checks.
     */
    BookBean book;

    @Override
    public void k() {
        super.k();
        // Both taps are throttled to one per second; ll_report_list opens ReportEditActivity and
        // tv_btn starts reading.
        RxView.clicks(ll_report_list).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openReportEdit);
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openReadPage);
    }

    private void openReportEdit(Unit clickEvent) {
        Navigator.getInstance().navigateTo(g, ReportEditActivity.class);
    }

    private void openReadPage(Unit clickEvent) {
        // Ignores taps made before the book has loaded.
        if (book == null) return;
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(ReportDetailsActivity.class);
        String dictId = "";
        // Uses the resume chapter if the server gave one; otherwise the entry at index 1 when the
        // list has at least two entries; otherwise an empty id, which ReportDetailsActivity
        // resolves to the first readable chapter from the head of its list.
        if (!TextUtils.isEmpty(book.ReadBookDictId)) {
            dictId = book.ReadBookDictId;
        } else {
            if (book.BookDictList != null && book.BookDictList.size() > 1) {
                dictId = book.BookDictList.get(1).id;
            }
        }
        // The "id" and "bookId" keys are the extras that ReportDetailsActivity.onPause2 reads.
        navigator.f("id", dictId);
        navigator.f("bookId", book.Id);
        navigator.b();
    }

    public void loadBook() {
        ApiClient.getApi().getBook(UserManager.getInstance().getToken(), contentId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).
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
                            bindBook();

                        } else {
                            w().c(bookBeanOKDataResponse.msg);
                            finish();
                        }
                    }
                });
    }

    public void bindBook() {
        // Records this book in the viewing history under the report label, keyed by contentId with
        // its share path and title.
        recordHistory(contentId,
                1,
                "报告",
                "/pages/look/childPage/report-list/report-list?id=" + contentId,
                book.Title
        );
        // The image URL gets an image-processing query asking for an auto-oriented copy scaled to
        // fit 150 pixels wide.
        cn.droidlover.xdroidmvp.e.b.a().b(book.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", iv_icon, 10, null);
        tv_title.setText(book.Title);
        // The word count is prefixed with 约 (about); the read counts become text by concatenating
        // them with an empty string.
        tv_size.setText("约" + book.WordCount);
        tv_read.setText("" + String.valueOf(book.ReadCount));
        tv_be_read.setText("" + book.BeReadCount);
        tv_info.setText(book.Describe);

        //标签
        if (!TextUtils.isEmpty(book.Labels)) {
            // Tags arrive as one comma-separated string, and each piece becomes a cell in a
            // horizontal list; when Labels is empty the tag list gets no layout manager or
            // adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(g);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            TagAdapter tagAdapter = new TagAdapter(g);
            rv_tag.setAdapter(tagAdapter);
            tagAdapter.j(book.Labels.split(","));
        }

        //目录
        List<BookBean.BookDictListBean> list = book.BookDictList;
        if (list != null) {
            // Uses the same ascending sort as ReportDetailsActivity, so the catalogue lists
            // chapters in the order the reader pages through them.
            Collections.sort(list, (bookDictListBean, t1) -> {
                if (bookDictListBean.sort >= t1.sort) {
                    return 1;
                } else {
                    return -1;
                }
            });
        }
        rv_catalogue.setLayoutManager(new LinearLayoutManager(g));
        catalogueAdapter = new ReportCatalogueAdapter(g);
        rv_catalogue.setAdapter(catalogueAdapter);
        ReportCatalogueAdapter report_adapter = catalogueAdapter;
        String dictId = "";
        // The highlighted entry follows the same rule as openReadPage, so the marked chapter is
        // the one the read button opens.
        if (!TextUtils.isEmpty(book.ReadBookDictId)) {
            dictId = book.ReadBookDictId;
        } else {
            if (book.BookDictList != null && book.BookDictList.size() > 1) {
                dictId = book.BookDictList.get(1).id;
            }
        }
        // selectedId is set before the items are handed to the adapter.
        report_adapter.selectedId = dictId;
        catalogueAdapter.i(book.BookDictList);
        catalogueAdapter.k(new cn.droidlover.xrecyclerview.b<BookBean.BookDictListBean, ReportCatalogueAdapter.ViewHolder>() {
            @Override
            public void a(int position, BookBean.BookDictListBean data, int action, ReportCatalogueAdapter.ViewHolder h) {
                super.a(position, data, action, h);
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(ReportListActivity.this.g);
                navigator.g(ReportDetailsActivity.class);
                navigator.f("id", data.id);
                // Passes the entry's own bookId rather than book.Id.
                navigator.f("bookId", data.bookId);
                navigator.b();

            }
        });

        // Only books with TopType 1 add their country, stage and type names, plus a fixed
        // study-abroad tag, to the push cache.
        if(book.TopType ==1) {
            PushListCache.getInstance().record(g, 6, "Country", book.CountryNames);
            PushListCache.getInstance().record(g, 6, "Stage", book.StageNames);
            PushListCache.getInstance().record(g, 6, "Type", book.ReporTypetName);
            PushListCache.getInstance().record(g, 6, "TopType", "留学");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public void onPause2() {
        pageTitle = "留学书籍详情页";
        loadBook();
        // Subscribes to ReloadEvent so the collection state is read again whenever one is posted;
        // the immediate refresh below runs only for logged-in users.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }
        setContentType(8);
    }

    @Override
    public void showPoster() {

    }

    @Override
    public void share() {

    }
}
