/*
 * Lists MyPrizeBean entries as four text lines: name, prize, serial number and draw time.
 * onBindViewHolder takes the bean at the row's position from b_3 and writes labelled text into the
 * holder built by m(). A tap on the row goes to h() with type 0.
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
import com.qd.eic.kaopei.model.MyPrizeBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyPrizeAdapter extends c_2<MyPrizeBean, MyPrizeAdapter.ViewHolder> {

    public MyPrizeAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558713;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyPrizeBean item = b_3.get(position);
        holder.tv_title.setText(item.name);
        // The prize, number and time lines each get a fixed Chinese label in front, and string
        // concatenation turns a null field into the text "null".
        holder.tv_prize.setText("奖品：" + item.prize);
        holder.tv_num.setText("序列号：" + item.number);
        holder.tv_time.setText("抽奖时间：" + item.createTime);
        // Only the first click on a row within each second gets through throttleFirst.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));
    }

    private void onItemClick(int position, MyPrizeBean item, ViewHolder holder, Unit clickEvent) {
        // The report is skipped when h() is null.
        if (h() != null)
            h().a(position, item, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_prize)
        TextView tv_prize;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
