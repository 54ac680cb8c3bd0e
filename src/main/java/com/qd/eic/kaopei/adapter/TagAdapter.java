/*
 * Shows each String of b_3 as plain text in tv_title. It has no click handling, and the item
 * layout is chosen per instance through layoutId.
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

public class TagAdapter extends c_2<String, TagAdapter.ViewHolder> {
    /**
     * Stays 0 with the one-argument constructor. Any other value is used as the item layout, which
     * must contain a TextView with id tv_title.
     */
    int layoutId = 0;

    public TagAdapter(Context context) {
        super(context);
    }

    public TagAdapter(Context context, int layoutId) {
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
        // Only the text is set; all styling comes from the chosen layout.
        holder.tv_title.setText(s);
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
