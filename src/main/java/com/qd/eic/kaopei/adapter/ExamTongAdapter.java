/*
 * Shows PageInfoBean items as cards with a title, a remark, a main bitmap loaded through Glide,
 * and a decorative image and background that alternate by row parity. The holder keeps its Glide
 * target between binds, so each bind clears the earlier load before starting a new one. The bitmap
 * callback sets iv_icon's ratio from the image's size. A click, throttled to one per second, hands
 * ContentType and JumpUrl with the row's context to ActivityRouter.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.widget.MyRatImageView;

import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;

public class ExamTongAdapter extends c_2<PageInfoBean, ExamTongAdapter.ViewHolder> {

    public ExamTongAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PageInfoBean info = b_3.get(position);

        // Odd positions take the first image and colour and even ones the second, so positions 0
        // and 2 look alike and 1 and 3 share the other look.
        if (position % 2 == 1) {
            b.a().c(holder.iv_icon_1, "https://images.studyapp.example/img/1ff4cf1194b94088874fcbcd1b13ca74", null);
            holder.linear.setBackgroundColor(Color.parseColor("#FFF5F5"));
        } else {
            b.a().c(holder.iv_icon_1, "https://images.studyapp.example/img/944a38e12165422a9e4f2b878e6df00a", null);
            holder.linear.setBackgroundColor(Color.parseColor("#EFF7FF"));
        }
        // TextUtils.isEmpty treats null and an empty string alike, so both hide iv_icon.
        holder.iv_icon.setVisibility(TextUtils.isEmpty(info.ImageArrays) ? View.GONE : View.VISIBLE);
        // Clearing the stored target cancels a load begun for an earlier item, so a late bitmap
        // cannot land on this recycled row.
        if (holder.target != null) {
            Glide.with(a_5).clear(holder.target);
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(a_5)
                .asBitmap();
        requestBuilder.load(info.ImageArrays);
        // The target is saved on the holder so the next bind of this same holder can clear it.
        holder.target = requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // size the view to the bitmap's height-to-width ratio
                float xsize_ = (float) (bitmap.getHeight() * 1.0 / (bitmap.getWidth() * 1.0));
                // For a bitmap 400 wide and 300 high the ratio is 300 / 400 = 0.75; the 1.0
                // factors force floating-point division, so integer truncation to 0 cannot occur.
                holder.iv_icon.setRat(xsize_);
                holder.iv_icon.setImageBitmap(bitmap);

            }
        });
        holder.tv_title.setText(info.Title);
        holder.tv_content.setText(info.Remark);

        // Routing uses the item view's own context rather than the adapter's, and the one-second
        // throttle stops repeated taps from routing more than once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            ActivityRouter.getInstance().route(holder.itemView.getContext(), info.ContentType, info.JumpUrl);
        });
    }

    @Override
    public int l() {
        return 2131558666;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131362889)
        TextView tv_content;
        @BindView(2131362220)
        MyRatImageView iv_icon;
        @BindView(2131362221)
        ImageView iv_icon_1;
        @BindView(2131362310)
        LinearLayout linear;
        /**
         * Last Glide target started for this holder, or null before its first bind.
         */
        SimpleTarget<Bitmap> target;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
