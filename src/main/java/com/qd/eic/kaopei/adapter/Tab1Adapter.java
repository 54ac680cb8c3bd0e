/*
 * Renders the EnumBean items of b_3 as single-choice tabs: the title of the item whose Id equals
 * selectedId is drawn selected. A click stores that Id, then calls notifyDataSetChanged so every
 * row rebinds and the previous tab loses its highlight, then reports the item to h().a.
 * setSelectedId does the same from outside, without the callback.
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
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class Tab1Adapter extends c_2<EnumBean, Tab1Adapter.ViewHolder> {


    /**
     * Starts at 0, so an item whose Id is 0 shows as selected until another Id is set.
     */
    private int selectedId;


    /**
     * Selection is stored and redrawn before h().a is called. Clicking the tab that is already
     * selected repeats both steps.
     */
    private void onItemClick(EnumBean media, int position, ViewHolder holder, Unit clickEvent) {
        selectedId = media.Id;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, media, 0, holder);
        }

    }

    public Tab1Adapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_tab1;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnumBean media = b_3.get(position);
        holder.tv_title.setText(media.Name);
        // Both branches set the selected state, so a recycled holder drops any earlier highlight.
        if (selectedId == media.Id) {
            holder.tv_title.setSelected(true);
        } else {
            holder.tv_title.setSelected(false);
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onItemClick(media, position, holder, event);
        });


    }

    /**
     * Lets callers preselect a tab. Unlike a click, it does not call h().a.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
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
