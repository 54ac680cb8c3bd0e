/*
 * Renders a flat list of strings as tappable tags and highlights the one that matches
 * selectedName. A tap records the tag, rebinds every row so the highlight moves to it, and then
 * forwards position, tag and holder to the object h() returns, if any.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class GoodSelectTagAdapter extends c_2<String, GoodSelectTagAdapter.ViewHolder> {
    /**
     * Compared case-insensitively in onBindViewHolder, so a stored "M" also highlights a tag "m".
     */
    public String selectedName = "";

    public GoodSelectTagAdapter(Context context) {
        super(context);
    }

    private void onItemClicked(String name, int position, ViewHolder holder, final Unit v) {
        this.selectedName = name;
        // Rebinding all rows is what clears the previous tag's selected state; refreshing only the
        // tapped row would leave two tags highlighted.
        notifyDataSetChanged();
        if (h() != null)
            h().a(position, name, 0, holder);
    }

    @Override
    public GoodSelectTagAdapter.ViewHolder m(View view) {
        return new GoodSelectTagAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = b_3.get(position);
        holder.tv_title.setText(name);
        holder.tv_title.setSelected(selectedName.equalsIgnoreCase(name));

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> onItemClicked(name, position, holder, v));
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558762;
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
