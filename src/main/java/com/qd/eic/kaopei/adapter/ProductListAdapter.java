/*
 * Shows ProductPackageBean items as rows of item_product_list. Each row has a title, a resized
 * cover image, a country line and an audience line with a fallback, and a view count. A tap,
 * throttled to one per second, passes ProductDetailsActivity and the bean's id under "id" to
 * cn.droidlover.xdroidmvp.j.a. After that, if h() is non-null, the tap reports the position, bean
 * and holder to it.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ProductPackageBean;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ProductListAdapter extends c_2<ProductPackageBean, ProductListAdapter.ViewHolder> {
    public ProductListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_product_list;
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductPackageBean productBean = b_3.get(position);

        holder.tv_title.setText(productBean.title);
        // The appended query asks for auto-orientation and a fixed 88 by 93 pixel resize of the
        // cover image.
        b.a().b(productBean.coverImg + "?x-oss-process=image/auto-orient,1/resize,m_fixed,w_88,h_93",holder.iv_icon, 20, null);
        // TextUtils.isEmpty is true for both null and "", so either case shows the prefix followed
        // by 无.
        holder.tv_country.setText("意向国家/地区：" + (!TextUtils.isEmpty(productBean.suitedCountry) ? productBean.suitedCountry : "无"));
        holder.tv_grade.setText("适用人群：" + (!TextUtils.isEmpty(productBean.suitedRead) ? productBean.suitedRead : "无"));
        // Concatenation prints the count as is; for example, a pageView of 120 gives 120人浏览.
        holder.tv_size.setText(productBean.pageView + "人浏览");
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ev -> onItemClick(productBean, position, holder, ev));
    }

    private void onItemClick(ProductPackageBean productBean, int position, final ViewHolder holder, Unit ev) {
        // a_5 is cast to Activity, so a tap throws ClassCastException unless a_5 holds an
        // Activity.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ProductDetailsActivity.class);
        // Concatenating with "" turns the id into a string; for example, 42 becomes "42".
        navigator.f("id", "" + productBean.id);
        navigator.b();

        // The h() callback runs only after the navigation steps, and its third argument is always
        // 0.
        if (h() != null) {
            h().a(position, productBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_titl)
        TextView tv_title;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_grade)
        TextView tv_grade;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
