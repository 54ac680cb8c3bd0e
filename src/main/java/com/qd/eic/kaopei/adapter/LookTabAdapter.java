/*
 * Shows EnumBean entries as selectable tabs and remembers one chosen Id. Each bind marks the title
 * selected when the item's Id equals selectedId and attaches a throttled click handler. A click
 * stores the new Id, rebinds every row and then passes position, item and holder to the object
 * from h(), if h() returns one.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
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

public class LookTabAdapter extends c_2<EnumBean, LookTabAdapter.ViewHolder> {
    /**
     * Id of the highlighted tab, compared with EnumBean.Id on every bind; it starts at 0 like any
     * int field.
     */
    private int selectedId;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public LookTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558726;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final EnumBean item = b_3.get(position);
        viewHolder.tv_title.setText(item.Name);
        if (selectedId == item.Id) {
            viewHolder.tv_title.setSelected(true);
        } else {
            viewHolder.tv_title.setSelected(false);
        }
        // Only the first click in any one-second window gets through; the listener is set again on
        // each bind, so it carries the item and position of the latest bind.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            onTabClicked(item, position, viewHolder, clickEvent);
        });
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen show the new selection only
     * after they are rebound.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    private void onTabClicked(EnumBean item, int position, LookTabAdapter.ViewHolder viewHolder, Unit clickEvent) {
        selectedId = item.Id;
        // Rebinding every row clears the old tab's selected state and sets the new one before the
        // callback runs.
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, item, 0, viewHolder);
        }
    }

}
