/*
 * Shows plain strings as options and highlights the one equal to selectedValue, ignoring case,
 * with selected state and bold text. A click or setSelectedValue replaces the value and redraws
 * all rows, and a click also goes to h(). The second constructor lets a caller such as
 * MySelectTabPopChild2Adapter supply its own item layout, which l() then returns.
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

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MySelectTabPopChildAdapter extends c_2<String, MySelectTabPopChildAdapter.ViewHolder> {
    /**
     * Starts as "全部" and must never be null, because onBindViewHolder calls equalsIgnoreCase on
     * it.
     */
    private String selectedValue = "全部";
    /**
     * Set only by the two-argument constructor.
     */
    private int layoutId = 0;

    public MySelectTabPopChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        // 0 means no layout was passed in, so the default item layout is used
        return layoutId == 0 ? 2131558717 : layoutId;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    public MySelectTabPopChildAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String item = b_3.get(position);
        holder.tv_title.setText(item);
        // Selected state and bold face use the same test, so the two always agree, and a null item
        // is never selected.
        holder.tv_title.setSelected(selectedValue.equalsIgnoreCase(item));
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(selectedValue.equalsIgnoreCase(item) ? Typeface.BOLD : Typeface.NORMAL));
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(item, position, holder, clickEvent));
    }

    private void onItemClick(String item, int position, ViewHolder holder, Unit clickEvent) {
        // The choice is stored by value, so every entry whose text matches it, ignoring case, is
        // highlighted together.
        selectedValue = item;
        notifyDataSetChanged();

        if (h() != null)
            h().a(position, item, 0, holder);
    }

    /**
     * Redraws all rows at once; the value must be non-null for the next bind.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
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
