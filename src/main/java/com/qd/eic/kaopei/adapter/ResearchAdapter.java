/*
 * Shows HomeworkBean items as rows with curricula_name, lesson_duration and a button whose
 * visibility follows the public mode field. Each bind also subscribes a throttled click stream on
 * the row, which passes the item to h() when that returns non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.HomeworkBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ResearchAdapter extends c_2<HomeworkBean, ResearchAdapter.ViewHolder> {
    /**
     * Only 1 shows tv_btn, and any other value hides it. It is read while binding, so rows already
     * on screen change only when rebound.
     */
    public int mode;

    public ResearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558804;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        HomeworkBean data = b_3.get(position);

        holder.tv_time.setText(data.lesson_duration);
        holder.tv_title.setText(data.curricula_name);

        if (mode == 1) {
            holder.tv_btn.setVisibility(View.VISIBLE);

        } else {
            holder.tv_btn.setVisibility(View.GONE);
        }
        // throttleFirst passes the first click of each one-second window and drops the rest, so a
        // double tap acts once; position and data are captured at bind time.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onItemClick(position, data, holder, event));


    }

    private void onItemClick(int position, HomeworkBean data, ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, data, 0, holder);
        }
    }

    public static class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_btn)
        TextView tv_btn;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);

        }
    }
}
