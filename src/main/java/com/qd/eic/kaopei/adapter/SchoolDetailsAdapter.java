/*
 * Shows SchoolBean.RowsBean schools as a logo and cName. The logo bitmap goes to a custom Glide
 * target and is applied only while the view's tag still holds the same URL. A throttled click runs
 * the same SchoolDetailsActivity call chain as SchoolAdapter before passing the item to h().
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.SchoolBean;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;

import kotlin.Unit;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;

public class SchoolDetailsAdapter extends c_2<SchoolBean.RowsBean,
        SchoolDetailsAdapter.ViewHolder> {

    public SchoolDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558807;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SchoolBean.RowsBean data = b_3.get(position);

        // The bitmap goes to a custom target; the view is tagged with this row's logo so a late
        // image from a previous row is ignored.
        holder.iv_icon.setTag(R.id.iv_icon, data.school_Logo_100);
        RequestBuilder<Bitmap> request = Glide.with(a_5).asBitmap();
        request.load(data.school_Logo_100);
        // A SimpleTarget built without a size loads the bitmap at its original size. The view
        // keeps its previous image until this callback sets a new one.
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (Objects.equals(holder.iv_icon.getTag(R.id.iv_icon), data.school_Logo_100)) {
                    holder.iv_icon.setImageBitmap(resource);
                }
            }
        });

        holder.tv_title.setText(data.cName);


        // throttleFirst passes one click per one-second window, using the data and position
        // captured at this bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onItemClick(data, position, holder, v));

    }

    private void onItemClick(SchoolBean.RowsBean data, int position, ViewHolder holder, Unit v) {

        // The cast needs a_5 to be an Activity; otherwise it throws ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(SchoolDetailsActivity.class);
        navigator.f("id", data.iD + "");
        navigator.b();

        // h() is called after the chain and only when it returns non-null.
        if (h() != null) {
            h().a(position, data, 0, holder);
        }
    }

    public static class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);

        }
    }
}
