/*
 * Shows a list of plain strings as cards, one string per row in tv_title. It passes the tapped
 * position, string, type 0 and holder to h() when h() is non-null. Only the first tap in any
 * one-second window goes through.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StringAdapter extends c_2<String, StringAdapter.ViewHolder> {

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_string_card_layout;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String infoListBean = b_3.get(position);
        // A null string leaves the row showing empty text.
        holder.tv_title.setText(infoListBean);
        /********************防快速点击**************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onItemClick(position, infoListBean, holder, e);
        });
    }

    /**
     * The position is the one captured at bind time, not re-read at tap time.
     */
    private void onItemClick(int position, String infoListBean, StringAdapter.ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, infoListBean, 0, holder);
        }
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
