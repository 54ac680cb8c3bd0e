/*
 * Renders the EnumBean items of b_3 as single-select tags with item_tag9, marking the tag whose Id
 * equals selectedId as selected. A click stores that Id, redraws every row through
 * notifyDataSetChanged, then forwards the item to h().a if h() is non-null.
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

public class Tag9Adapter extends c_2<EnumBean, Tag9Adapter.ViewHolder> {


    /**
     * Public and starts at 0. Writing it from outside shows no change until notifyDataSetChanged
     * is called, since no setter exists.
     */
    public int selectedId;


    private void onItemClick(EnumBean media, int position, ViewHolder holder, Unit clickEvent) {
        selectedId = media.Id;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, media,0,holder);
        }
    }

    public Tag9Adapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_tag9;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnumBean media = b_3.get(position);
        holder.tv_title.setText(media.Name);
        // Evaluated for every bound row, so only the matching Id stays highlighted after a click
        // rebinds all rows.
        holder.tv_title.setSelected(selectedId == media.Id);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onItemClick(media, position, holder, event);
        });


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
