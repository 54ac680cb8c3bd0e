/*
 * Shows EnumBean entries as cards. Each card has an image address built from a fixed prefix plus
 * item.imgSrc and passed to b.a().c, with Name and type below it. A row tap is throttled to one
 * per second and passed to h().a with action 0 when h() is not null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ProductCard1Adapter extends c_2<EnumBean, ProductCard1Adapter.ViewHolder> {

    public ProductCard1Adapter(Context context) {
        super(context);
    }

    @Override
    public ProductCard1Adapter.ViewHolder m(View itemView) {
        return new ProductCard1Adapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558775;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EnumBean item = b_3.get(position);
        // imgSrc is appended as-is, so "x.png" yields the prefix directly followed by x.png, and a
        // null imgSrc yields the text "null".
        b.a().c(holder.iv_icon, "https://images.example/img/"+item.imgSrc, null);
        holder.tv_title.setText(item.Name);
        holder.tv_title_1.setText(item.type);

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onItemClick(position, item, holder, clickEvent);
        });
    }

    /**
     * clickEvent is not read. The action is always 0 because the card has only one tap target.
     */
    private void onItemClick(int position, EnumBean item, ViewHolder holder, Unit clickEvent) {
        if (null != h()) {
            h().a(position, item, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_title_1)
        TextView tv_title_1;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
