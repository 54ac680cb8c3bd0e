/*
 * Lists BookListBean books and marks the one whose id equals selectedBookId. Each bind sets the
 * cover, title and a pass-count label. It also sets learned and total counts, with a unit suffix
 * chosen by unitType, and two progress displays computed from count and totalCount. A throttled
 * row click is forwarded to h() with position, bean, 0 and holder. selectedBookId and unitType are
 * fixed at construction, so marking a different book means building a new adapter.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.BookListBean;
import com.qd.eic.kaopei.widget.CustomizeProgressBarView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class BookAdapter extends c_2<BookListBean, BookAdapter.ViewHolder> {
    /**
     * A value of 1 selects one unit suffix for tv_size_all; any other value selects the other.
     */
    private int unitType;
    /**
     * Compared with each bean.id; when no book has this id, no row is marked.
     */
    private int selectedBookId;

    public BookAdapter(Context mContext, int selectedBookId, int unitType) {
        super(mContext);
        this.unitType = unitType;
        this.selectedBookId = selectedBookId;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BookListBean bean = b_3.get(position);
        b.a().c(holder.iv_icon, bean.coverPhoto, null);

        // Both branches set all four views, so a recycled row never keeps the marked or unmarked
        // state of the book bound to it before.
        if (bean.id == selectedBookId) {
            holder.tv_learning.setVisibility(View.VISIBLE);
            // Eight leading spaces indent the title while tv_learning is visible.
            holder.tv_title.setText("        " + bean.name);
            holder.tv_change_status_1.setVisibility(View.VISIBLE);
            holder.tv_change.setVisibility(View.GONE);
        } else {
            holder.tv_learning.setVisibility(View.GONE);
            holder.tv_title.setText(bean.name);
            holder.tv_change_status_1.setVisibility(View.GONE);
            holder.tv_change.setVisibility(View.VISIBLE);
        }

        // bean.times is placed inside the fixed label text on the custom progress view.
        holder.progress.setProgressTitle("第" + bean.times + "遍");
        holder.tv_size_wn.setText(bean.count + "");
        holder.tv_size_all.setText("/" + bean.totalCount + (unitType == 1 ? "个" : "词"));
        // Integer percent, rounded down; a zero totalCount yields 0 instead of dividing by zero.
        // Example: count 37 and totalCount 120 give 3700 / 120 = 30.
        int percent = bean.totalCount == 0 ? 0 : bean.count * 100 / bean.totalCount;
        // A zero percent is passed as 1.0, so the custom view gets at least 1. tv_progress_bar
        // below still reads 0%.
        holder.progress.setProgress(percent == 0 ? 1.0F : percent);
        holder.tv_progress_bar.setText(percent + "%");
        // The plain ProgressBar uses raw counts. Max 120 with progress 37 fills about the same
        // share as the 30% text.
        holder.progress_bar.setMax(bean.totalCount);
        holder.progress_bar.setProgress(bean.count);

        // item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(position, bean, holder, clickEvent));
    }

    /**
     * Drops the click when h() returns null; the position is the one captured when the row was
     * last bound.
     */
    private void dispatchItemClick(int position, BookListBean bean, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558631;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress)
        CustomizeProgressBarView progress;
        @BindView(com.qd.eic.kaopei.R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(com.qd.eic.kaopei.R.id.tv_title)
        TextView tv_title;
        @BindView(com.qd.eic.kaopei.R.id.tv_learning)
        TextView tv_learning;
        @BindView(com.qd.eic.kaopei.R.id.tv_size_wn)
        TextView tv_size_wn;
        @BindView(com.qd.eic.kaopei.R.id.tv_size_all)
        TextView tv_size_all;
        @BindView(com.qd.eic.kaopei.R.id.tv_progress_bar)
        TextView tv_progress_bar;
        @BindView(com.qd.eic.kaopei.R.id.tv_change)
        TextView tv_change;
        @BindView(com.qd.eic.kaopei.R.id.tv_change_status_1)
        TextView tv_change_status_1;
        @BindView(com.qd.eic.kaopei.R.id.iv_icon)
        ImageView iv_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
