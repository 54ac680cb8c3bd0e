/*
 * Shows goods as rows with an image, title, subtitle, price and a label chosen by payType. Tapping
 * a row, at most once per second, builds a navigator from a_5, sets ShopDetailsActivity as the
 * target, and passes the good's id as a string under "id" before calling b().
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.GoodBean;
import com.qd.eic.kaopei.ui.activity.mall.ShopDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class GoodsAdapter extends c_2<GoodBean, GoodsAdapter.ViewHolder> {

    public GoodsAdapter(Context context) {
        super(context);
    }

    private void openShopDetails(GoodBean bean, Unit v) {
        // a_5 must be an Activity when a row is clicked, or this cast throws ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ShopDetailsActivity.class);
        // Concatenation turns the id into text, so an id of 42 is sent as "42".
        navigator.f("id", bean.id + "");
        navigator.b();
    }

    @Override
    public GoodsAdapter.ViewHolder m(View view) {
        return new GoodsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodBean bean = b_3.get(position);
        b.a().c(holder.iv_icon, bean.image, null);
        // Concatenation makes the price a string, so it goes through setText(CharSequence) and is
        // never read as a string-resource id.
        holder.tv_size.setText(bean.conversionPrice + "");
        holder.tv_title.setText(bean.title);
        holder.tv_tips.setText(bean.subTitle);
        // Only payType 11 and payType 164 have their own labels; every other value, including
        // unexpected ones, gets the last label.
        if (bean.payType == 11)
            holder.tv_type.setText("星河币");
        else if (bean.payType == 164)
            holder.tv_type.setText("星河豆");
        else
            holder.tv_type.setText("积分");

        // The bean is captured at bind time, so a click opens the good this row showed when it was
        // last bound.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openShopDetails(bean, v));
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558680;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
