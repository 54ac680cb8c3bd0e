/*
 * Shows BookBean rows as a title, word count and a cover resized to width 150, with no nested list
 * or view count. A click on a row, throttled to the first in each second, opens ReportListActivity
 * with the book's Id as "id".
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ReportEditAdapter extends c_2<BookBean, ReportEditAdapter.ViewHolder> {

    public ReportEditAdapter(Context context) {
        super(context);
    }

    @Override
    public ReportEditAdapter.ViewHolder m(View view) {
        return new ReportEditAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportEditAdapter.ViewHolder holder, final int position) {
        final BookBean item = b_3.get(position);

        holder.tv_title.setText(item.Title);
        // WordCount goes to tv_size here, whereas Report1Adapter and ReportAdapter put it in
        // tv_size_1.
        holder.tv_size.setText(item.WordCount);
        // An ImageUrl of "x.jpg" becomes
        // "x.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150".
        b.a().b(item.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", holder.iv_icon, 10, null);
        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> openDetails(item, o));
    }

    private void openDetails(BookBean item, Unit clickEvent1) {
        // a_5 must hold an Activity, or the cast throws ClassCastException when a row is clicked.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ReportListActivity.class);
        navigator.f("id", item.Id);
        navigator.b();
    }


    @Override
    public int l() {
        return 2131558802;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363118)
        TextView tv_size;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
