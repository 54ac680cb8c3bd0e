/*
 * Lists students with a monthly badge count shown both as text and as a progress bar against a
 * fixed goal of 4. Binding reads the StudentsBean at the position, fills name, count text and bar,
 * and hooks a click throttled to one per second that passes position, bean and holder to h().a
 * when h() is not null.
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
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ClassListBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StudentChildAdapter extends c_2<ClassListBean.StudentsBean, StudentChildAdapter.ViewHolder> {

    public StudentChildAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558842;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClassListBean.StudentsBean model = b_3.get(position);
        holder.tv_title.setText(model.name);
        // Writes the count over 4, so a count of 3 reads "3/4"; the text is not capped, so a count
        // of 5 reads "5/4".
        holder.tv_pro.setText(model.current_month_badge_count + "/" + 4);

        // Max is set before progress so the count is measured against 4; ProgressBar clamps a
        // count above 4 to a full bar.
        holder.progress.setMax(4);
        holder.progress.setProgress(model.current_month_badge_count);

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onChildClick(position, model, holder, clickEvent));

    }

    private void onChildClick(int position, ClassListBean.StudentsBean model, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_pro)
        TextView tv_pro;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
