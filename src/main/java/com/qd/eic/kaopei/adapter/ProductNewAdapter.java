/*
 * Shows ProductNewBean course rows. Each row has the course title in two text views, the c_Form1
 * field parsed from the JSON in courseBriefly, up to two tags from the comma-separated classlabel,
 * and a cover image chosen by exam type. A tap, throttled to one per second, passes
 * ProductNewDetailsActivity and the raw id to the navigator; unlike the other adapters here, it
 * never calls h().
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.CourseBrieflyBean;
import com.qd.eic.kaopei.model.ProductNewBean;
import com.qd.eic.kaopei.ui.activity.details.ProductNewDetailsActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ProductNewAdapter extends c_2<ProductNewBean, ProductNewAdapter.ViewHolder> {
    public ProductNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_product_new;
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductNewBean productBean = b_3.get(position);

        holder.tv_title.setText(productBean.courseTitle);
        holder.tv_title_1.setText(productBean.courseTitle);
        // courseBriefly is parsed into CourseBrieflyBean; its c_Form1 is read later only when the
        // parse yields a bean.
        CourseBrieflyBean brieflyBean = new Gson().fromJson(productBean.courseBriefly, CourseBrieflyBean.class);
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon, 168, 125);
        // The checks run in order, and each later match overwrites img. For examType 68 with
        // examinationType 81, the first test falls to the else branch and the last test then
        // replaces that id. examType 62 likewise falls to the else branch and is then overridden
        // by the second test.
        String img;
        // cover image depends on the exam type
        if (productBean.examType == 66) {
            img = "4d15db5d9cce4ea6948568e9daf62b8b";
        } else {
            img = "bfbf877d29d8476ba229ca9dd8444ab9";
        }
        if(productBean.examType == 62){
            img = "da2597d6d6f8483687d6fd3e8a5197c2";
        }
        if(productBean.examType == 68 && productBean.examinationType == 80){
            img = "3c47ad15d8f8466c8234469ba6135c8a";
        }
        if(productBean.examType == 68 && productBean.examinationType == 81){
            img = "f278b38d97474d65bd76003d46c18c60";
        }
        holder.tv_2.setText(brieflyBean != null ? brieflyBean.c_Form1 : null);

        // When classlabel is empty, the adapter of rv_tag is cleared so a recycled holder shows no
        // tags.
        if (!TextUtils.isEmpty(productBean.classlabel)) {
            // A new layout manager and TagAdapter are created on every bind, so a recycled holder
            // keeps none of its previous tags.
            LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(a_5);
            mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_tag.setLayoutManager(mLayoutManager2);
            TagAdapter tagAdapter = new TagAdapter(a_5, R.layout.item_tag_2);
            holder.rv_tag.setAdapter(tagAdapter);

            // at most the first two labels
            String[] labels = productBean.classlabel.split(",");
            // For "a,b,c" this passes ["a","b"]. For "a,", split drops the trailing empty string,
            // so only ["a"] is passed.
            tagAdapter.j(Arrays.copyOfRange(labels,0,Math.min(labels.length, 2)));
        } else {
            holder.rv_tag.setAdapter(null);
        }
        // The chosen id is appended to a fixed prefix and passed with the icon view to b.a().b on
        // every bind, so each row always gets the image for its own exam type.
        b.a().b("https://images.example/img/" + img, holder.iv_icon, 20, null);

        // throttleFirst drops repeat taps that come within one second of the first.
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ev -> onItemClick(productBean, ev));
    }

    private void onItemClick(ProductNewBean productBean, Unit ev) {
        // a_5 is cast to Activity, so a tap throws ClassCastException unless a_5 holds an
        // Activity.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ProductNewDetailsActivity.class);
        // The id is passed as is, not turned into a string by concatenation as in the product list
        // adapters.
        navigator.f("id", productBean.id);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_titl)
        TextView tv_title;
        @BindView(R.id.tv_titl_1)
        TextView tv_title_1;
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.tv_2)
        TextView tv_2;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;


        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
