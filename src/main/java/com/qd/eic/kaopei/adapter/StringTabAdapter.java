/*
 * Shows a list of plain strings as tabs and keeps the one equal to selectedTitle highlighted.
 * onBindViewHolder sets each row's text and selected state from selectedTitle and hooks a
 * throttled click. A click stores the tapped title, rebinds every row so the highlight moves to
 * it, then forwards position, title and holder to h().a when h() is not null.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StringTabAdapter extends c_2<String, StringTabAdapter.ViewHolder> {
    /**
     * Compared ignoring case on every bind, so every row whose string matches this way is
     * selected, duplicates included.
     */
    public String selectedTitle = "";

    public StringTabAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558840;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String model = b_3.get(position);
        holder.tv_title.setText(model);
        holder.tv_title.setSelected(selectedTitle.equalsIgnoreCase(model));

        // throttleFirst lets the first click through and drops any further clicks in the following
        // second; position is the one captured at bind time.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onTabClick(model, position, holder, clickEvent));

    }

    private void onTabClick(String model, int position, ViewHolder holder, Unit clickEvent) {
        selectedTitle = model;
        // Runs after the assignment above so the rebinding rows read the new title.
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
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
