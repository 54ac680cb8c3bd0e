/*
 * Lays out CalenderBean day cells, each a single text view showing the day number. Cells with day
 * 0 or less hide their number and ignore clicks. Text colour and background come from the bean's
 * selected and has flags. A throttled click on a real day forwards the position, the bean and
 * position % 7 to h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.CalenderBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CalendarAdapter extends c_2<CalenderBean, CalendarAdapter.ViewHolder> {
    public CalendarAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CalenderBean bean = b_3.get(position);
        // Only tv_title is hidden, so the cell itself keeps its place in the list.
        holder.tv_title.setVisibility(bean.day > 0 ? View.VISIBLE : View.GONE);
        // The empty string prefix turns the int day into text; setText with a bare int would be
        // read as a resource id.
        holder.tv_title.setText("" + bean.day);
        if (bean.has) {
            holder.tv_title.setTextColor(d(2131099934));
            holder.tv_title.setBackground(f(2131231173));
        } else {
            holder.tv_title.setTextColor(d(2131099682));
        }
        // Precedence is selected, then has, then plain. The plain case clears the background.
        if (bean.selected) {
            holder.tv_title.setTextColor(d(2131099934));
            holder.tv_title.setBackground(f(2131231173));
        } else if (bean.has) {
            holder.tv_title.setTextColor(d(2131099861));
            holder.tv_title.setBackground(f(2131231163));
        } else {
            holder.tv_title.setTextColor(d(2131099682));
            holder.tv_title.setBackground(null);
        }

        // item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(bean, position, holder, clickEvent));
    }

    /**
     * Ignores clicks on cells with day 0 or less. The third argument is position % 7; position 9
     * gives 2, so cells seven apart report the same value.
     */
    private void dispatchItemClick(CalenderBean bean, int position, ViewHolder holder, Unit clickEvent) {
        if (bean.day > 0 && h() != null) {
            h().a(position, bean, position % 7, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558634;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
