/*
 * Lists homework items, showing each one's lesson duration and curricula name. The public viewMode
 * field is read on each bind and decides whether a row shows its button or its evaluation status
 * labels. A throttled tap hands the position, the item, an evaluated flag and the holder to h().a.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.HomeworkBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class HomeWorkAdapter extends c_2<HomeworkBean, HomeWorkAdapter.ViewHolder> {
    /**
     * Set viewMode before binding rows: 1 selects button mode, and any other value, including the
     * default 0, selects status mode. A later change affects only rows bound afterwards.
     */
    public int viewMode;


    public HomeWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558684;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeworkBean homeworkBean = b_3.get(position);

        holder.tv_time.setText(homeworkBean.lesson_duration);
        holder.tv_title.setText(homeworkBean.curricula_name);

        if (viewMode == 1) {
            holder.tv_btn.setVisibility(View.VISIBLE);
            holder.tv_status_read.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.GONE);
        } else {
            holder.tv_btn.setVisibility(View.GONE);
            // The unread label appears only when an evaluation exists and is_student_read is
            // false; with no evaluation, both labels stay hidden.
            holder.tv_status_read.setVisibility(homeworkBean.homework_evaluation == null || homeworkBean.homework_evaluation.is_student_read ? View.GONE : View.VISIBLE);
            holder.tv_status.setVisibility(homeworkBean.homework_evaluation == null ? View.GONE : View.VISIBLE);
        }
        // Only the first tap in any one-second window reaches onItemClick, and the lambda captures
        // this bind's position and item.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onItemClick(position, homeworkBean, holder, clickEvent);
        });
    }

    // Passes 1 as the tag when the homework has already been evaluated, else 0
    private void onItemClick(int position, HomeworkBean item, ViewHolder holder, Unit clickEvent) {
        // Taps do nothing while h() returns null.
        if (h() != null) {
            h().a(position, item, item.homework_evaluation == null ? 0 : 1, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_status_read)
        TextView tv_status_read;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
