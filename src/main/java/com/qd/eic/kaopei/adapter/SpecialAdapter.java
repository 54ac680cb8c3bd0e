/*
 * Shows a list of PageInfoBean cards, each with a title and a rounded image whose height follows
 * the picture's aspect ratio. A tap is routed through ActivityRouter using the item's ContentType
 * and JumpUrl. The image loads asynchronously with Glide into a target kept on the holder, so a
 * recycled row cancels its previous load before starting a new one.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.widget.MyRatImageView;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SpecialAdapter extends c_2<PageInfoBean, SpecialAdapter.ViewHolder> {
    public SpecialAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_special_layout;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PageInfoBean infoList = b_3.get(position);
        holder.tv_title.setText(infoList.Title);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(a_5).asBitmap();
        // The request URL is ImageArrays with a fixed image-processing query appended.
        requestBuilder.load(infoList.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_630");
        if (holder.target != null) {
            Glide.with(a_5).clear(holder.target);
        }
        // The target is stored so the next bind of this holder can clear it.
        holder.target = requestBuilder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // This is height over width as a double. For example, 630 by 315 gives 0.5, where
                // integer division would give 0.
                double rat = (bitmap.getHeight() * 1.0) / (bitmap.getWidth() * 1.0);
                // The callback writes into the holder as it is when the load finishes; a row
                // rebound meanwhile has its earlier load cleared first.
                RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(a_5.getResources(), bitmap);
                // The radius is in pixels, as RoundedBitmapDrawable takes it.
                roundDrawable.setCornerRadius(10);
                holder.iv_icon.setRat((float) rat);
                holder.iv_icon.setImageDrawable(roundDrawable);
            }
        });
        // Taps within one second of the last accepted one are ignored.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> ActivityRouter.getInstance().route(holder.itemView.getContext(), infoList.ContentType, infoList.JumpUrl));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;
        /**
         * Holds the last Glide target for this row; it is null until the first bind.
         */
        SimpleTarget<Bitmap> target;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
