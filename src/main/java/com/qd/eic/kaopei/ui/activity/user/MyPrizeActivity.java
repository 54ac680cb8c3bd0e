/*
 * Shows the user's prizes in a RecyclerView inside a NestedScrollView and pages through them by
 * hand. onDone sets up the adapter and the scroll listener, then requests page 1. Each time the
 * scroll reaches the bottom, page grows by one and loadData runs again. The response callbacks
 * read the shared page counter to pick how results are applied and undo the increment on failure.
 * A throttled click on ll_new opens ShareDActivity.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MyPrizeAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MyPrizeBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.ShareDActivity;
import com.qd.eic.kaopei.widget.NoDataView;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyPrizeActivity extends BaseActivity{
    /**
     * One-based page counter: the scroll handler increments it before each request, and the error
     * callback takes it back down.
     */
    int page = 1;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;
    @BindView(R.id.no_view)
    NoDataView no_view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    MyPrizeAdapter adapter;

    // Loads the next page once the scroll view reaches the bottom
    private void onScrolled(NestedScrollView v, int x, int y, int oldX, int oldY) {
        // The largest scroll offset is the child height minus the viewport height; with a child of
        // 2400 and a viewport of 1600 the bottom is y == 800. The scroll view needs at least one
        // child for getChildAt(0).
        if (y == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            page++;
            loadData();
        }
    }
    @Override
    public void k() {
        // The base k() runs before the click subscription is added.
        super.k();
        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // repeated taps open one screen.
        RxView.clicks(ll_new).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
            onShareClick(v);
        });
    }

    private void onShareClick(Unit v) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(ShareDActivity.class);
        navigator.b();

    }

    @Override
    public int getLayoutId() {
        return 2131558518;
    }

    @Override
    public void onDone() {
        pageTitle = "我的奖品";
        no_view.message.setText("暂无信息,先看看别处吧");
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyPrizeAdapter(context);
        recycler_view.setAdapter(adapter);

        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            onScrolled(v, x, y, oldX, oldY);
        });
        loadData();

    }

    public void loadData() {
        // The token gets the "kp_" prefix, and each page asks for 20 items.
        ApiClient.getApi().getPrizeList("kp_" + UserManager.getInstance().getToken(), 3, 3, page, 20)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<MyPrizeBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // Taking page back after a failure makes the next bottom-scroll ask for
                        // the same page again. For example, if page 3 fails the counter returns to
                        // 2 and the next scroll requests 3. Page 1 is never reduced.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<MyPrizeBean>> response) {
                        // When succ is false nothing happens, and page keeps its increment.
                        if (response.succ) {
                            // Only the first page decides the empty view: it appears when page 1
                            // returns no results. An empty later page leaves it unchanged, and
                            // later pages go to adapter.c instead of adapter.i.
                            if (page == 1) {
                                if (response.results.size() == 0) {
                                    no_view.container.setVisibility(View.VISIBLE);
                                } else {
                                    no_view.container.setVisibility(View.GONE);
                                }
                                adapter.i(response.results);

                            } else {
                                adapter.c(response.results);

                            }
                        }
                    }
                });

    }
}
