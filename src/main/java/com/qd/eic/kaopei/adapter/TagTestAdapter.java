/*
 * Shows each String of b_3 in tv_title and styles it by content. Text containing "UKVI" gets color
 * #5D7EF8 on shape_row_blue; any other text gets #F22D60 on shape_row_red.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;

public class TagTestAdapter extends c_2<String, TagTestAdapter.ViewHolder> {
    /**
     * Set only by the constructor. It must be 0, which selects item_tag, or a layout id containing
     * a TextView with id tv_title.
     */
    int layoutId = 0;

    public TagTestAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }


    // 0 means the default tag layout
    @Override
    public int l() {
        return layoutId == 0 ? R.layout.item_tag : layoutId;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String s = b_3.get(position);
        holder.tv_title.setText(s);
        // The test is a case-sensitive substring match, so "ukvi" falls to the red branch. Color
        // and background are both set on every bind, so a recycled row never keeps the other
        // style.
        holder.tv_title.setTextColor(Color.parseColor(s.contains("UKVI") ? "#5D7EF8" : "#F22D60"));
        holder.tv_title.setBackground(f(s.contains("UKVI") ? R.drawable.shape_row_blue : R.drawable.shape_row_red));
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
