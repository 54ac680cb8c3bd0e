/*
 * Single-choice list of EnumBean entries showing each Name. The row at selectedPosition shows its
 * icon and a selected title. A throttled click moves the selection to the tapped row, redraws
 * every row and then forwards the click to h(). selectedPosition starts at 0, so the first row is
 * marked before any tap.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class BookLeftAdapter extends c_2<EnumBean, BookLeftAdapter.ViewHolder> {
    /**
     * Public, so callers can preset the selection; a value outside the list marks no row.
     */
    public int selectedPosition;

    public BookLeftAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnumBean bean = b_3.get(position);
        // The icon visibility and setSelected are set on every bind, so only one row at a time
        // shows the selected look.
        holder.iv_icon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(bean.Name);
        holder.tv_title.setSelected(selectedPosition == position);

        // item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(position, bean, holder, clickEvent));
    }

    private void dispatchItemClick(int position, EnumBean bean, ViewHolder holder, Unit clickEvent) {
        // Stored before notifyDataSetChanged so the rebind sees the new value, and before the
        // callback so the listener reads the updated selection.
        this.selectedPosition = position;
        // Rebinding all rows clears the old row's icon as well as drawing the new one.
        notifyDataSetChanged();

        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558632;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
