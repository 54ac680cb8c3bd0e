/*
 * Shows EnumBean entries as selectable tabs in a row layout chosen by the caller, and can bold the
 * selected tab. A tab is selected when its Id equals selectedId. Both setSelectedId and a click
 * update that Id and call notifyDataSetChanged; a click then passes position, item and holder on
 * through h() when h() returns non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class LookTabBaseAdapter extends c_2<EnumBean, LookTabBaseAdapter.ViewHolder> {
    /**
     * Returned by l(); whichever layout the caller passes must hold a TextView under the number
     * bound to tv_title, or the binding class throws.
     */
    private int layoutId;
    private int selectedId;
    private boolean useBoldSelected = false;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    /**
     * Leaves useBoldSelected false, so binding never touches the typeface.
     */
    public LookTabBaseAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }
    public LookTabBaseAdapter(Context context, int layoutId, boolean useBoldSelected) {
        super(context);
        this.layoutId = layoutId;
        this.useBoldSelected = useBoldSelected;
    }

    @Override
    public int l() {
        return layoutId;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final EnumBean item = b_3.get(position);
        viewHolder.tv_title.setText(item.Name);
        viewHolder.tv_title.setSelected(selectedId == item.Id);
        // With bolding off, the typeface stays as the layout set it. With it on, both branches
        // write a typeface, so a recycled row that was bold turns normal again.
        if (useBoldSelected){
            viewHolder.tv_title.setTypeface(selectedId == item.Id ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Keeps the first click per second; the handler is set again on each bind, so it uses the
        // item and position of the latest bind.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            onTabClicked(item, position, viewHolder, clickEvent);
        });
    }

    /**
     * Rebinds all rows right away, so the new selection shows without waiting for a scroll.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    private void onTabClicked(EnumBean item, int position, LookTabBaseAdapter.ViewHolder viewHolder, Unit clickEvent) {
        // The Id is stored before the rebind so that every row compares against the new value.
        selectedId = item.Id;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, item, 0, viewHolder);
        }
    }

}
