/*
 * Shows each option's title in a row and reports taps on the row. The option for each row is read
 * from b_3 by position. A tap on the row, throttled to one per second, runs onItemClick, which
 * passes the position, the option, the code 0 and the holder to h().a when h() is not null.
 * layoutType only decides which of two fixed numbers l() returns.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class OptionsTitleAdapter extends c_2<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionsTitleAdapter.ViewHolder> {

    int layoutType;

    public OptionsTitleAdapter(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    @Override
    public int l() {
        // Only layoutType 2 selects the first number; any other value, including 0 or 1, falls
        // through to the second.
        if (layoutType==2){
            return 2131558756;
        }
        return 2131558755;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        final ProjectDetailsBean.QuestionListBean.OptionListBean optionListBean=b_3.get(position);
        holder.tv_title.setText(optionListBean.title);
        // throttleFirst lets the first tap through and drops every tap in the following second, so
        // a double tap calls onItemClick once; the lambda keeps the position and option from this
        // bind.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onItemClick(position, optionListBean, holder, o));
    }

    private void onItemClick(final int position, ProjectDetailsBean.QuestionListBean.OptionListBean optionListBean, OptionsTitleAdapter.ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, optionListBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
