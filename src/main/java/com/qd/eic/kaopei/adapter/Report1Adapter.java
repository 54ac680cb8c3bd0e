/*
 * Shows BookBean rows with a title, word count, view count, a resized cover image and a nested
 * list built from the book's RelevantContentList. Each bind creates a fresh ReportListAdapter in
 * mode 1 for the nested RecyclerView, so nested clicks open CommonV2DetailsActivity. A row click,
 * throttled to one per second, opens ReportListActivity with the book's Id under "id".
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

public class Report1Adapter extends c_2<BookBean, Report1Adapter.ViewHolder> {

    /**
     * Overwritten on every bind, so it refers only to the last bound row's adapter; each row's
     * RecyclerView keeps its own instance.
     */
    ReportListAdapter reportListAdapter;

    public Report1Adapter(Context context) {
        super(context);
    }

    @Override
    public Report1Adapter.ViewHolder m(View view) {
        return new Report1Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Report1Adapter.ViewHolder holder, final int position) {
        final BookBean item = b_3.get(position);

        holder.tv_title.setText(item.Title);
        // tv_read_title is hidden or shown here on every bind, so a recycled holder matches its book. A
        // null RelevantContentList throws before the hide.
        if (item.BeReadCount == null || item.RelevantContentList.size() == 0) {
            holder.tv_read_title.setVisibility(View.GONE);
        } else {
            holder.tv_read_title.setVisibility(View.VISIBLE);
        }

        // Mode 1 makes nested item clicks pass only the item Id, with no "bookId".
        reportListAdapter = new ReportListAdapter(a_5, 1);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        holder.recycler_view.setAdapter(reportListAdapter);

        reportListAdapter.i(item.RelevantContentList);
        holder.tv_size_1.setText(item.WordCount);
        holder.tv_size.setText(item.BeReadCount + "人浏览");
        // The query asks for an auto-oriented image resized with m_lfit to width 150;
        // ReportAdapter and ReportEditAdapter append the same suffix.
        b.a().b(item.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", holder.iv_icon, 10, null);

        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> openDetails(item, o));
    }

    /**
     * a_5 is cast to Activity, so it must hold an Activity, or the click throws
     * ClassCastException.
     */
    private void openDetails(BookBean item, Unit clickEvent1) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ReportListActivity.class);
        navigator.f("id", item.Id);
        navigator.b();
    }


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
