/*
 * Lets the user pick a word book. Five exam tabs filter the list, and each tab click reloads the
 * books of that type from the server. Tapping a book records its id and activity id, then closes
 * the screen. bookTypeId is the state shared by initTabs, the tab click handler and loadBooks.
 * onDone creates the book adapter before initTabs and the first loadBooks, so the adapter exists
 * when results arrive.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.BookAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BookListBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 背单词词书选择页面
 */
public class BookActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rl_no_view)
    RelativeLayout rl_no_view;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    BookAdapter bookAdapter;
    /**
     * Starts at the Id of the first tab, which initTabs preselects, so the first load matches the
     * highlighted tab.
     */
    int bookTypeId = 186;
    List<EnumBean> tabItems = new ArrayList<>();
    /**
     * Read only once, when the activity object is built, and then handed to BookAdapter in onDone.
     * A book picked later does not change this value until the screen is created again.
     */
    int cachedBookId = cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0);

    /**
     * Both null and an empty list show rl_no_view. In either case books is passed to the adapter
     * first.
     */
    public void showBookList(List<BookListBean> books) {
        bookAdapter.i(books);
        if (books != null && books.size() > 0) {
            rl_no_view.setVisibility(View.GONE);
        } else {
            rl_no_view.setVisibility(View.VISIBLE);
        }
    }

    public void initTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(context, 5));
        LookTabValueAdapter adapter = new LookTabValueAdapter(context, R.layout.item_course_range_tab);
        adapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int i, EnumBean item, int childPosition, LookTabValueAdapter.ViewHolder holder) {
                super.a(i, item, childPosition, holder);
                bookTypeId = item.Id;
                loadBooks();
            }
        });
        rv_tab.setAdapter(adapter);
        // tabItems is a field, so this guard keeps a second call from adding the five tabs again.
        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(186, "雅思", ""));
            tabItems.add(new EnumBean(187, "托福", ""));
            tabItems.add(new EnumBean(188, "GRE", ""));
            tabItems.add(new EnumBean(189, "GMAT", ""));
            tabItems.add(new EnumBean(888, "活动", ""));
        }
        // The selection is by display name, so this string must equal the Name of the entry whose
        // Id matches the starting value of bookTypeId.
        adapter.setSelectedValue("雅思");
        adapter.i(tabItems);
    }

    @Override
    public void onDone() {
        pageTitle = "单词书库";
        bookAdapter = new BookAdapter(context, cachedBookId, getIntent().getIntExtra("type", 0));
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(bookAdapter);
        bookAdapter.k(new cn.droidlover.xrecyclerview.b<BookListBean, BookAdapter.ViewHolder>() {
            @Override
            public void a(int i, BookListBean item, int childPosition, BookAdapter.ViewHolder holder) {
                super.a(i, item, childPosition, holder);
                // Both keys are written before finish leaves the screen. backWordBookId is read
                // again by CheckAnswersActivity, and backBookActivityId is read by
                // BookContentActivity and CheckAnswersActivity.
                cn.droidlover.xdroidmvp.c.a.c(context).h("backWordBookId", item.id);
                cn.droidlover.xdroidmvp.c.a.c(context).h("backBookActivityId", item.activityId);
                finish();
            }
        });
        initTabs();
        loadBooks();
    }

    public void loadBooks() {
        // The last argument is always 1. A failed request clears the list to the empty view. A
        // response with succ false leaves the previous list and empty view as they were.
        ApiClient.getApi().getBookList(UserManager.getInstance().getToken(), bookTypeId, 1)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<BookListBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<BookListBean>> response) {
                        if (response.succ) {
                            showBookList(response.results);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                        showBookList(null);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book;
    }
}
