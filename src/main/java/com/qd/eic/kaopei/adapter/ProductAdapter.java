/*
 * Shows PageInfoBean entries, each with an image and a button. The image URL gets a fixed
 * processing query appended before it is passed to b.a().b. A tap on the button opens a
 * SaveImageDialog, and a tap elsewhere on the row builds a request for ProductDetailsImageActivity
 * with JumpUrl as id. Both taps are throttled to one per second.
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

import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsImageActivity;
import com.qd.eic.kaopei.dialog.SaveImageDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ProductAdapter extends c_2<PageInfoBean, ProductAdapter.ViewHolder> {

    public ProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ProductAdapter.ViewHolder m(View itemView) {
        return new ProductAdapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558773;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PageInfoBean item = b_3.get(position);
        // The query asks for auto-orientation and an m_lfit resize to width 262 and height 166.
        b.a().b(item.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166", holder.iv_icon, 20, null);

        RxView.clicks(holder.tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            showDialog(clickEvent);
        });

        // tv_btn is inside itemView and is itself clickable once subscribed, so Android delivers a
        // tap on it to the button only and it does not also open details.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            openProductDetail(item, clickEvent);
        });
    }

    private void showDialog(Unit clickEvent) {
        // The dialog is given only a_5, not the item or its image.
        new SaveImageDialog(a_5).show();
    }

    private void openProductDetail(PageInfoBean item, Unit clickEvent) {
        // The cast throws ClassCastException when a_5 is not an Activity.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ProductDetailsImageActivity.class);
        navigator.f("id", item.JumpUrl);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
