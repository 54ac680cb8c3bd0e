/*
 * Lists word pairs with the Chinese text shown and the English text hidden behind a button.
 * Tapping the button swaps the button for the English text and then reports position, bean and
 * holder to the object h() returns, if any.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.HighWordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class HighWordAdapter extends c_2<HighWordsBean, HighWordAdapter.ViewHolder> {

    public HighWordAdapter(Context context) {
        super(context);
    }

    private void revealInfo(ViewHolder holder, int position, HighWordsBean bean, Unit v) {
        // Once the button is gone it cannot be tapped again until the row is rebound.
        holder.tv_info_btn.setVisibility(View.GONE);
        holder.tv_info.setVisibility(View.VISIBLE);
        if (h() != null)
            h().a(position, bean,0, holder);
    }

    @Override
    public HighWordAdapter.ViewHolder m(View view) {
        return new HighWordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HighWordsBean bean = b_3.get(position);
        holder.tv_title.setText(bean.chinese);
        holder.tv_info.setText(bean.english);

        // Reset on every bind because a recycled holder may still show the word it revealed for an
        // earlier row.
        holder.tv_info_btn.setVisibility(View.VISIBLE);
        holder.tv_info.setVisibility(View.GONE);

        // Clicks are watched on the button only, not on the whole row, and only the first in each
        // one-second window passes.
        RxView.clicks(holder.tv_info_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> revealInfo(holder, position, bean, v));
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558682;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_info_btn)
        TextView tv_info_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
