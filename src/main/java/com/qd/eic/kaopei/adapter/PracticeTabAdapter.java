/*
 * Shows month tabs, each labelled with its year_month, and highlights the tab matching
 * selectedMonth by setting tv_title as selected and showing tv_line. A tap, throttled to once a
 * second, stores that month through setSelectedMonth and rebinds every row so the highlight moves.
 * It then passes the position, the item, the code 0 and the holder to h().a when h() is not null.
 * tabStyle only decides which of two fixed numbers l() returns.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.GetMyExercisesBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PracticeTabAdapter extends c_2<GetMyExercisesBean.DataBean, PracticeTabAdapter.ViewHolder> {

    int tabStyle;

    public void setSelectedMonth(String selectedMonth) {
        this.selectedMonth = selectedMonth;
    }

    /**
     * This starts as null, and equalsIgnoreCase(null) returns false, so no tab is highlighted
     * until a month is set. Matching ignores case, and every row with the same year_month is
     * highlighted.
     */
    private String selectedMonth;
    public PracticeTabAdapter(Context context) {
        super(context);
    }

    public PracticeTabAdapter(Context context, int tabStyle) {
        super(context);
        this.tabStyle=tabStyle;
    }

    @Override
    public int l() {
        // The one-argument constructor leaves tabStyle at 0, which returns the second number; only
        // 1 returns the first.
        if (tabStyle==1){
            return 2131558766;
        }
        return 2131558765;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        final GetMyExercisesBean.DataBean bean=b_3.get(position);
        holder.tv_title.setText(bean.year_month);
        holder.tv_title.setSelected(bean.year_month.equalsIgnoreCase(selectedMonth));
        holder.tv_line.setVisibility(bean.year_month.equalsIgnoreCase(selectedMonth)? View.VISIBLE:View.GONE);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onMonthClick(bean, position, holder, o));
    }

    private void onMonthClick(GetMyExercisesBean.DataBean optionListBean, final int position, PracticeTabAdapter.ViewHolder holder, Unit o) {
        setSelectedMonth(optionListBean.year_month);
        // The month is stored before the rebind so that every row compares against the new value;
        // a null year_month on any row would throw in onBindViewHolder.
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, optionListBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
