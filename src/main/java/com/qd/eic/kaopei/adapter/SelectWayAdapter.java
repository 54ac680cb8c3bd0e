/*
 * Shows each review way as a card with its picture and title, and passes taps back to the screen
 * without keeping any selection state of its own. onBindViewHolder fills the card and subscribes a
 * throttled click stream; onItemClick only forwards the way.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.SelectWayBean;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The review ways of the word-consolidation screen (SelectWayActivity): one card per way with its
 * picture (img_url is an image id on the image host) and title; a tap reports the way with tag 0.
 */
public class SelectWayAdapter extends c_2<SelectWayBean, SelectWayAdapter.ViewHolder> {

    public SelectWayAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.adapter_select_way;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SelectWayBean item = b_3.get(position);
        holder.tv_title.setText(item.title);
        // The picture address is a fixed image-host prefix with img_url appended, so img_url must
        // be the bare id, not a full address.
        cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, "https://img.example/img/" + item.img_url, null);
        // Within a second of a tap, further taps on the same card are dropped.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));
    }

    private void onItemClick(int position, SelectWayBean item, ViewHolder holder, Unit clickEvent) {
        // h()'s result is checked for null on every tap, so taps made while it returns null do
        // nothing.
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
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
