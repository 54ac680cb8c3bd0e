/*
 * Shows BookBean rows like Report1Adapter, but feeds the nested list from RecommendDictList
 * through a ReportListAdapter built without a mode. Each bind sets the title, word count, view
 * count and a 150-wide cover, replaces the nested RecyclerView's layout manager and adapter, and
 * hooks a row click that opens ReportListActivity for the book's Id at most once a second.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReportAdapter extends c_2<BookBean, ReportAdapter.ViewHolder> {

    /**
     * Holds only the adapter made by the most recent bind.
     */
    ReportListAdapter reportListAdapter;

    public ReportAdapter(Context context) {
        super(context);
    }

    @Override
    public ReportAdapter.ViewHolder m(View view) {
        return new ReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ViewHolder holder, final int position) {
        final BookBean item = b_3.get(position);

        holder.tv_title.setText(item.Title);
        // Hidden views are reset to visible on rebind. A null RecommendDictList throws here.
        if (item.BeReadCount == null || item.RecommendDictList.size() == 0) {
            holder.tv_read_title.setVisibility(View.GONE);
        } else {
            holder.tv_read_title.setVisibility(View.VISIBLE);
        }

        // The one-argument constructor leaves mode at 0, so nested clicks open
        // ReportDetailsActivity with both the item Id and its BookId.
        reportListAdapter = new ReportListAdapter(a_5);
        // A new LinearLayoutManager on each bind replaces whatever a recycled holder had.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        holder.recycler_view.setAdapter(reportListAdapter);

        reportListAdapter.i(item.RecommendDictList);
        holder.tv_size_1.setText(item.WordCount);
        // String concatenation turns a count of 42 into "42人浏览", and a null count becomes
        // "null人浏览".
        holder.tv_size.setText(item.BeReadCount + "人浏览");
        b.a().b(item.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", holder.iv_icon, 10, null);

        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> openDetails(item, o));
    }

    /**
     * Throws ClassCastException on click if a_5 does not hold an Activity.
     */
    private void openDetails(BookBean item, Unit clickEvent1) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ReportListActivity.class);
        navigator.f("id", item.Id);
        navigator.b();
    }


    /**
     * Returns the same value as Report1Adapter.l(), and both holders bind the same six ids.
     */
    @Override
    public int l() {
        return 2131558800;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363118)
        TextView tv_size;
        @BindView(2131363119)
        TextView tv_size_1;
        @BindView(2131363087)
        TextView tv_read_title;
        @BindView(2131362560)
        RecyclerView recycler_view;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
