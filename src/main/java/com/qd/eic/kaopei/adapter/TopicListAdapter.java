/*
 * Binds XYPDiscussBean posts: country, title and nickname go into text fields, the head image goes
 * through b.a().a, and the cover is shown in its own aspect ratio with rounded corners. For the
 * cover, each bind first clears the Glide target the holder kept from its previous item. It then
 * starts a bitmap load whose callback sets iv_icon's ratio and drawable, and stores the new target
 * back in the holder. A throttled row click forwards the position, the item, a fixed 0 and the
 * holder to the object from h() when it is not null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.XYPDiscussBean;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TopicListAdapter extends c_2<XYPDiscussBean, TopicListAdapter.ViewHolder> {
    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558875;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final XYPDiscussBean bean = b_3.get(position);
        holder.tv_country.setText(bean.countryName);
        holder.tv_title.setText(bean.title);
        holder.tv_head.setText(bean.nickName);
        b.a().a(bean.headUrl, holder.iv_head, null);
        // Holders are reused, so without this clear an earlier item's slower load could finish
        // later and paint the wrong cover on this row; on a holder's first bind coverTarget is
        // still null.
        Glide.with(a_5).clear(holder.coverTarget);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(a_5).asBitmap();
        requestBuilder.load(bean.imgUrl);
        holder.coverTarget = requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // keep the image's aspect ratio and round its corners
                float ratio = (float) ((bitmap.getHeight() * 1.0 / (bitmap.getWidth() * 1.0)));
                // ratio is height over width computed in double: a bitmap 600 wide and 400 high
                // gives about 0.6667, and a square one gives 1.0.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(TopicListAdapter.this.a_5.getResources(), bitmap);
                // The radius 30 is in pixels, not density-independent units.
                drawable.setCornerRadius(30f);
                holder.iv_icon.setRat(ratio);
                holder.iv_icon.setImageDrawable(drawable);
            }
        });
        b.a().b(bean.imgUrl, holder.iv_icon, 10, null);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onTopicClick(position, bean, holder, clickEvent));
    }

    private void onTopicClick(int position, XYPDiscussBean discussBean, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, discussBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.tv_title)
        TextView tv_title;
        /**
         * Last cover target started for this holder, kept so the next bind can clear it; null
         * until the first bind.
         */
        SimpleTarget<Bitmap> coverTarget;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
