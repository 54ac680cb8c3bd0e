/*
 * Shows MySelectBean names as tabs with at most one marked selected. The selected index lives in
 * selectedPosition. A click stores its position, redraws every row so onBindViewHolder marks only
 * that one, and then reports through h(). clearSelection sets it back to none.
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
import com.qd.eic.kaopei.model.MySelectBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MySelectTabAdapter extends c_2<MySelectBean, MySelectTabAdapter.ViewHolder> {
    /**
     * -1 means no tab is selected; it never matches a row position, since positions start at 0.
     */
    private int selectedPosition = -1;
    public MySelectTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558715;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MySelectBean item = b_3.get(position);
        holder.tv_title.setText(item.name);

        // Both branches are needed because holders are reused, so a recycled row that was selected
        // must be explicitly cleared.
        if (selectedPosition == position) {
            holder.tv_title.setSelected(true);
        } else {
            holder.tv_title.setSelected(false);
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));
    }

    private void onItemClick(int position, MySelectBean item, ViewHolder holder, Unit clickEvent) {
        selectedPosition = position;
        // A full refresh rebinds the previously selected row so it loses its selected state.
        notifyDataSetChanged();
        if (h() != null)
            h().a(position, item, 0, holder);
    }

    public void clearSelection() {
        // Only resets the field without a refresh, so rows already on screen keep their look until
        // they are rebound.
        selectedPosition = -1;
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
