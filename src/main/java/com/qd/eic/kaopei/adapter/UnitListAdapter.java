/*
 * Shows each unit's name with a practised or unpractised label in a RecyclerView list, and hands
 * taps on a row to whatever h() returns. onBindViewHolder takes the row's item from b_3, sets both
 * labels and subscribes to the row's clicks. onItemClick then passes on the position, the item, a
 * fixed 0 and the holder, but only when h() is not null.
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
import com.qd.eic.kaopei.model.BookListCBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class UnitListAdapter extends c_2<BookListCBean.UnitListBean, UnitListAdapter.ViewHolder> {


    public UnitListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558877;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UnitListAdapter.ViewHolder holder, final int position) {
        final BookListCBean.UnitListBean data = b_3.get(position);
        holder.tv_title.setText(data.name);
        // Only an isPractice of exactly 1 counts as practised; 0 or any other number gives the
        // other label. Both branches set the text and the selected state, so a recycled row never
        // keeps the previous unit's state.
        if (data.isPractice == 1) {
            holder.tv_status.setText("已练习");
            holder.tv_status.setSelected(true);
        } else {
            holder.tv_status.setText("未练习");
            holder.tv_status.setSelected(false);
        }

        // Click events throttled to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(position, data, holder, o));
    }

    private void onItemClick(int position, BookListCBean.UnitListBean data, UnitListAdapter.ViewHolder holder, Unit o) {
        // The null check lets rows be tapped safely before anything is returned by h(); the third
        // argument is 0 for every click.
        if (h() != null) {
            h().a(position, data, 0, holder);
        }

    }

    /**
     * The fields are package-private so the binding class in this package can assign them, and the
     * constructor hands this holder and its row view to f_2.b.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }
}
