/*
 * Binds EnumBean items to rows of the item_rcmd2 layout. l() returns that layout id and m() wraps
 * a view in the ViewHolder. onBindViewHolder reads the bean at the given position from b_3, sets
 * its type as the title and passes imgSrc, appended to a fixed prefix, with the icon view to
 * b.a().c. Row taps are throttled and forwarded to h() when it is non-null.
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

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ProductCard2Adapter extends c_2<EnumBean, ProductCard2Adapter.ViewHolder> {
    public ProductCard2Adapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_rcmd2;
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EnumBean productBean = b_3.get(position);
        b.a().c(holder.iv_icon, "https://images.example/img/" + productBean.imgSrc, null);

        holder.tv_title.setText(productBean.type);

        // Each bind subscribes to the row's clicks. throttleFirst keeps only the first tap in any
        // one-second window, so two taps 300 ms apart fire once.
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ev -> onItemClick(position, productBean, holder, ev));
    }

    /**
     * Does nothing when h() returns null. Otherwise it passes the bound position, the bean and the
     * holder, with a fixed 0 as the third argument.
     */
    private void onItemClick(final int position, EnumBean productBean, final ViewHolder holder, Unit ev) {
        if (h() != null) {
            h().a(position, productBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_titl)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
