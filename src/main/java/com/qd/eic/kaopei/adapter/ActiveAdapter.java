/*
 * Shows ActivityBean entries in two styles chosen by each entry's status. Status 1 gets clock-in
 * counters and a percentage progress bar, and any other status gets only the required clock-in
 * count. getItemViewType passes the status to l, which picks the layout, and onBindViewHolder
 * repeats the same status test so the fields it fills match that layout. Row taps reach h().a with
 * action code 1 through dispatchItemClick.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.ActivityBean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ActiveAdapter extends b<ActivityBean, ActiveAdapter.ViewHolder> {
    public ActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public int l(int viewType) {
        // view type is the item's status; status 1 has its own layout
        if (viewType == 1) {
            return 2131558623;
        }
        return 2131558622;
    }

    @Override
    public ViewHolder m(View rootView, int viewType) {
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemViewType(int position) {
        return b_3.get(position).status;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ActivityBean item = b_3.get(position);
        cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, item.coverPhoto, null);
        holder.tv_title.setText(item.name);
        if (item.status == 1) {
            holder.tv_size_1.setText(item.activityInfo.continuousClockTimes + "");
            holder.tv_size_2.setText(item.activityInfo.clockTimes + "");
            holder.tv_size_3.setText(item.activityInfo.count + "");
            // The percentage is count times 100 over totalCount, passed to RequestSigner.divide
            // with 2 as the last argument. For example, count 3 and totalCount 9 give about 33.33
            // if the result keeps two decimals.
            double pro = RequestSigner.divide(item.activityInfo.count * 100, item.totalCount, 2);
            holder.progress.setMax(100);
            // The int cast drops the fraction, so in that example the bar sits at 33 of 100 while
            // tv_pro still shows the full double.
            holder.progress.setProgress((int) (pro));
            holder.tv_pro.setText(pro + "%");
        } else {
            // Any status other than 1 shows the required clock-in total, and "0" is used when rule
            // is null or empty.
            holder.tv_size_2.setText("总需打卡" + (TextUtils.isEmpty(item.rule) ? "0" : item.rule) + "次");
        }
        holder.tv_size_all.setText("/" + item.totalCount + "个");
        // When both counts are numbers, the parentheses make them add before the label is
        // appended, so 40 and 2 read as 42 rather than 402.
        holder.tv_num.setText((item.initialNumber + item.punchNumber) + "人正在打卡");
        // The divider is hidden only on the last row; with 5 items, position 4 hides it.
        holder.tv_line.setVisibility(b_3.size() == position + 1 ? View.GONE : View.VISIBLE);
        // clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> dispatchItemClick(position, item, holder, aVoid));
    }

    private void dispatchItemClick(int position, ActivityBean item, ViewHolder holder, Unit aVoid) {
        if (h() != null) {
            h().a(position, item, 1, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size_1)
        TextView tv_size_1;
        @BindView(R.id.tv_size_2)
        TextView tv_size_2;
        @BindView(R.id.tv_size_3)
        TextView tv_size_3;
        @BindView(R.id.tv_size_all)
        TextView tv_size_all;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_pro)
        TextView tv_pro;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.progress)
        ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
