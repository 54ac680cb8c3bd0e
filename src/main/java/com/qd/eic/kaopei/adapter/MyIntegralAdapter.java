/*
 * Lists OrderBean entries as a signed count, a description and the part of addTime before any "T".
 * A positive count gets a leading plus, so 5 shows "+5", while 0 and negative counts show as they
 * are, so -3 stays "-3". Row taps, throttled to one per second, only hand position, bean and
 * holder to the listener from h() when one is set.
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
import com.qd.eic.kaopei.model.OrderBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyIntegralAdapter extends c_2<OrderBean, MyIntegralAdapter.ViewHolder> {
    public MyIntegralAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_my_integral;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean bean = b_3.get(position);
        holder.tv_count.setText(bean.count>0?"+"+bean.count:""+bean.count);
        // The count is marked selected on every row whatever its sign, so gains and losses get the
        // same selected-state look.
        holder.tv_count.setSelected(true);
        holder.tv_title.setText(bean.desc);
        String addTime = bean.addTime;
        // Keeps the text before the first "T", or all of it without "T". addTime must be non-null.
        holder.tv_time.setText(addTime.indexOf("T")<0?addTime:addTime.substring(0,addTime.indexOf("T")));

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClicked(position,bean,holder,clickEvent));

    }

    private void onItemClicked(int position, OrderBean bean, ViewHolder holder, Unit clickEvent) {
        if (h() != null){
            h().a(position,bean,0,holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
