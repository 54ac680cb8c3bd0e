/*
 * Shows ProductPackageBean rows like the plain product list, but adds a checkmark image whose
 * state comes from each bean's isSelected flag. In selectable mode, which is the default, a tap
 * flips that flag on the bean and redraws the list. Otherwise a tap passes ProductDetailsActivity
 * and the id to the navigator. Either way, h() is then given the position, the bean, the holder
 * and a code derived from the flag, if h() is non-null.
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

public class ProductListSelectAdapter extends c_2<ProductPackageBean, ProductListSelectAdapter.ViewHolder> {
    /**
     * Set only by the constructors. It decides both whether iv_select is shown and what a tap
     * does.
     */
    boolean selectable = true;
    /**
     * A value of 0 means no custom layout, so l() falls back to item_product_list_select. Any
     * other value is returned unchanged as the layout id.
     */
    int layoutResId = 0;

    public ProductListSelectAdapter(Context context) {
        super(context);
    }

    public ProductListSelectAdapter(Context context, boolean selectable) {
        super(context);
        this.selectable = selectable;
    }

    /**
     * resId must name a layout that holds every id the ViewHolder binds, because the lookup for a
     * missing id throws.
     */
    public ProductListSelectAdapter(Context context, int resId, boolean selectable) {
        super(context);
        this.selectable = selectable;

        this.layoutResId = resId;
    }

    @Override
    public int l() {
        return layoutResId == 0 ? R.layout.item_product_list_select : layoutResId;
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductPackageBean productBean = b_3.get(position);

        holder.tv_title.setText(productBean.title);
        b.a().b(productBean.coverImg + "?x-oss-process=image/auto-orient,1/resize,m_fixed,w_88,h_93",holder.iv_icon, 20, null);
        holder.tv_country.setText("意向国家/地区：" + (!TextUtils.isEmpty(productBean.suitedCountry) ? productBean.suitedCountry : "无"));
        holder.tv_grade.setText("适用人群：" + (!TextUtils.isEmpty(productBean.suitedRead) ? productBean.suitedRead : "无"));
        holder.tv_size.setText(productBean.pageView + "人浏览");
        // The icon is reset from the flag on every bind, so a recycled holder never keeps the
        // previous item's checkmark.
        holder.iv_select.setImageResource(productBean.isSelected ? R.mipmap.icon_agreement_s : R.mipmap.icon_agreement);
        // GONE is used rather than INVISIBLE, so the hidden checkmark takes no space in the row.
        holder.iv_select.setVisibility(selectable ? View.VISIBLE : View.GONE);
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ev -> onItemClick(productBean, position, holder, ev));
    }

    private void onItemClick(ProductPackageBean productBean, int position, final ViewHolder holder, Unit ev) {
        if (!selectable) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(ProductDetailsActivity.class);
            navigator.f("id", "" + productBean.id);
            navigator.b();
        } else {
            // The toggle writes into the bean held in b_3, so the choice survives scrolling.
            // notifyDataSetChanged rebinds the rows, which makes the icon reflect the new flag.
            productBean.isSelected = !productBean.isSelected;
            notifyDataSetChanged();
        }

        if (h() != null) {
            // The code is 0 when the item is now selected and 1 when it is not; for example,
            // tapping an unselected item in selectable mode sends 0. In non-selectable mode the
            // flag is left untouched, so the code reflects its existing value.
            h().a(position, productBean, productBean.isSelected ? 0 : 1, holder);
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
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
