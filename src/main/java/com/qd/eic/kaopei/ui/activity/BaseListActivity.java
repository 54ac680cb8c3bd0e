/*
 * Base for paged list screens. q puts getKey() in the header, then calls dispatch() and reset().
 * The listener added by addLoadMoreListener raises pageIndex and calls reset() again. Lists passed
 * to showList reach the adapter through i on page 1, where the empty view is also shown or hidden,
 * and through c on later pages.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.helper.OnLoadMoreListener;
import com.qd.eic.kaopei.listener.Dispatcher;
import com.qd.eic.kaopei.widget.NoDataView;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public abstract class BaseListActivity extends e_2 implements Dispatcher {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_view)
    NoDataView no_view;
    public c_2 adapter;

    /**
     * Starts at 1; showList compares against 1 to tell the first page from later ones.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return 2131558449;
    }

    @Override
    public Object h() {
        return null;
    }

    private void onBackClick(Unit event) {
        finish();
    }

    public void addLoadMoreListener() {
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before reset() so the request sees the new page; for example, 1 becomes 2
                // and showList then takes the c branch.
                pageIndex++;
                reset();
            }
        });
    }


    /**
     * Attaches whatever adapter holds at call time, so a subclass must assign adapter before
     * calling this.
     */
    public void setupRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
    }

    @Override
    public void q(Bundle bundle) {
        tv_header_title.setText(getKey());
        dispatch();
        reset();
    }

    public void showList(List list) {
        if (pageIndex == 1) {
            // Null and size 0 both count as empty and show no_view; from page 2 onward an empty
            // result leaves no_view as it was.
            if (list == null || list.size() == 0) {
                no_view.setVisibility(View.VISIBLE);
            } else {
                no_view.setVisibility(View.GONE);
            }
            adapter.i(list);
        } else {
            adapter.c(list);
        }
    }

    public void showEmptyText(String text) {
        no_view.message.setText(text);
    }
}
