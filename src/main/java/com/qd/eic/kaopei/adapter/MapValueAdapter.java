/*
 * Shows EnumBean entries as rows with a title and an icon, where the icon URL is a fixed prefix
 * plus the bean's type, and keeps one row selected by matching its Name. The selected row's title
 * is marked selected and its icon drawn in full colour, while every other icon is desaturated. A
 * row tap, throttled to one per second, stores that row's Name, redraws the list and then hands
 * the row to the listener from h() if one is set. setSelectedName changes the selection from
 * outside with the same redraw.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MapValueAdapter extends c_2<EnumBean, MapValueAdapter.ViewHolder> {
    /**
     * Compared with equalsIgnoreCase against each bean's Name during binding, so it must stay
     * non-null: setSelectedName(null), or a tap on a bean whose Name is null, would make the next
     * bind throw.
     */
    private String selectedName = "";

    public MapValueAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_map;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnumBean bean = b_3.get(position);
        holder.tv_title.setText(bean.Name);
        String path = "https://img.cdn.example/img/";
        b.a().c(holder.iv_icon,path+bean.type,null);

        if (selectedName.equalsIgnoreCase(bean.Name)){
            holder.tv_title.setSelected(true);
            // The identity matrix removes a greyscale filter that a recycled holder may still
            // carry from an unselected row.
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            holder.iv_icon.setColorFilter(filter);
        }else {
            holder.tv_title.setSelected(false);
            // unselected items are shown in greyscale
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            holder.iv_icon.setColorFilter(filter);
        }
        // position and holder are captured at bind time and passed unchanged to onItemClicked.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClicked(bean,position, holder, clickEvent));
    }

    private void onItemClicked(EnumBean bean, int position, ViewHolder holder, Unit clickEvent) {
        selectedName = bean.Name;
        // A full redraw is needed so the previously selected row also loses its highlight, not
        // just the tapped one.
        notifyDataSetChanged();
        if (h() != null){
            h().a(position,bean,0,holder);
        }
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
