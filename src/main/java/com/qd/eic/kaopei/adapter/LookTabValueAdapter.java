/*
 * Shows EnumBean entries as tabs that are selected by name rather than by Id, in a layout chosen
 * by the caller. On each bind, a row whose Name matches selectedValue, ignoring case, gets a
 * selected title and a visible underline view; every other row has the line set to GONE. A click
 * stores the item's Name, rebinds all rows and then forwards position, item and holder through h()
 * when h() returns non-null.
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

public class LookTabValueAdapter extends c_2<EnumBean, LookTabValueAdapter.ViewHolder> {
    private int layoutId;
    /**
     * Must stay non-null because binding calls equalsIgnoreCase on it; an item with a null Name
     * never matches.
     */
    private String selectedValue ="";

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362988)
        TextView tv_line;
        @BindView(2131363155)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public LookTabValueAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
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
        // Case is ignored, so a selectedValue of "usa" selects an item named "USA", and two items
        // with equal names would both show as selected.
        if (selectedValue.equalsIgnoreCase(item.Name)) {
            viewHolder.tv_title.setSelected(true);
            viewHolder.tv_line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_title.setSelected(false);
            // GONE removes the line from the layout instead of only hiding it, so unselected rows
            // take up no room for it.
            viewHolder.tv_line.setVisibility(View.GONE);
        }
        // Only the first click in each one-second window reaches onTabClicked.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            onTabClicked(item, position, viewHolder, clickEvent);
        });
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    private void onTabClicked(EnumBean item, int position, LookTabValueAdapter.ViewHolder viewHolder, Unit clickEvent) {
        selectedValue = item.Name;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, item, 0, viewHolder);
        }
    }

}
