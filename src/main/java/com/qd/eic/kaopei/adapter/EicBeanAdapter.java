/*
 * Shows a list of EicBean records, one row each with a reformatted addTime, the count and a label
 * picked by state. onBindViewHolder takes the item for the position from b_3 and fills the holder
 * that m builds. It also wires a throttled click, which onItemClicked forwards to whatever h()
 * returns.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EicBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class EicBeanAdapter extends c_2<EicBean, EicBeanAdapter.ViewHolder> {

    public EicBeanAdapter(Context context) {
        super(context);
    }

    /**
     * Hands position, item, a fixed 0 and the holder to h().a; the click event is not used, and
     * the click is dropped when h() returns null.
     */
    private void onItemClicked(final int position, final EicBean info, final ViewHolder holder, final Unit event) {
        if (h() != null) {
            h().a(position, info, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null addTime shows no text, and a value with no T is kept whole before dashes become
        // dots, so "aa-bb" shows "aa.bb".
        final EicBean info = b_3.get(position);
        // keep only the date part and show it as yyyy.MM.dd
        String date = info.addTime != null ? (info.addTime.indexOf("T") < 0 ? info.addTime : info.addTime.substring(0, info.addTime.indexOf("T"))).replace("-", ".") : "";
        holder.tv_1.setText(date);
        // Appending an empty string turns the count into its decimal text, so 12 shows "12".
        holder.tv_2.setText(info.count + "");

        // Only state 1 gets the first label; every other value, including 0 or a negative, gets
        // the second.
        if (info.state == 1) {
            holder.tv_3.setText("待领取");
        } else {
            holder.tv_3.setText("已退回");
        }
        // throttleFirst passes the first click and drops others for one second, so taps at 0 ms,
        // 400 ms and 1200 ms give two calls.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            onItemClicked(position, info, holder, event);
        });
    }

    @Override
    public int l() {
        return 2131558664;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131362831)
        TextView tv_1;
        @BindView(2131362832)
        TextView tv_2;
        @BindView(2131362835)
        TextView tv_3;
        @BindView(2131362836)
        TextView tv_4;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
