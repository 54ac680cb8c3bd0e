/*
 * Shows BookBean.RelevantContentList items as single-title rows and opens a details screen when
 * one is clicked, at most once a second. mode picks the target: 1 opens CommonV2DetailsActivity
 * with the item's Id, and any other value, including the default 0 from the one-argument
 * constructor, opens ReportDetailsActivity with Id and BookId. Report1Adapter builds it with mode
 * 1, and ReportAdapter builds it without a mode.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReportListAdapter extends c_2<BookBean.RelevantContentList, ReportListAdapter.ViewHolder> {

    /**
     * Fixed at construction, and only the value 1 is tested.
     */
    int mode;

    public ReportListAdapter(Context context) {
        super(context);
    }

    public ReportListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BookBean.RelevantContentList item = b_3.get(position);

        holder.tv_title.setText(item.Title);

        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> openDetails(item, o));
    }

    /**
     * a_5 is cast to Activity in both branches, so a non-Activity value throws ClassCastException
     * on click.
     */
    private void openDetails(BookBean.RelevantContentList item, Unit clickEvent1) {
        if (mode == 1) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(CommonV2DetailsActivity.class);
            navigator.f("id", item.Id);
            navigator.b();
        } else {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(ReportDetailsActivity.class);
            navigator.f("id", item.Id);
            // Only this branch passes "bookId", so CommonV2DetailsActivity receives just "id".
            navigator.f("bookId", item.BookId);
            navigator.b();
        }
    }


    @Override
    public int l() {
        return 2131558803;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
