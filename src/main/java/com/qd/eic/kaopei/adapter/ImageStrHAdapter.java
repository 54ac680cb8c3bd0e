/*
 * Feeds a banner with images named by strings. Each page loads, through Glide, the bitmap at a
 * fixed URL prefix followed by the string, and passes the image's aspect ratio to the view. Each
 * holder remembers its Glide target so a rebind can cancel the old load before starting a new one.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageStrHAdapter extends BannerAdapter<String, ImageStrHAdapter.BannerViewHolder> {

    private Activity activity;

    public ImageStrHAdapter(Activity mActivity, List<String> datas) {
        super(datas);
        this.activity = mActivity;
    }

    // 更新数据
    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {

        if (holder.target != null) {
            // Clearing the previous target stops an earlier, slower request from placing its
            // bitmap into a page that now shows another string.
            Glide.with(activity).clear(holder.target);
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
        requestBuilder.load("https://images.example/img/" + data);
        holder.target = requestBuilder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> transition) {
                // The ratio is height over width: a bitmap 600 wide and 400 high gives 0.667,
                // which setRat receives before the bitmap is set.
                double ratio = bmp.getHeight() * 1.0 / (bmp.getWidth() * 1.0);

                holder.iv_icon.setRat((float) ratio);
                holder.iv_icon.setImageBitmap(bmp);

            }

        });
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(2131558696, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;

        /**
         * The target of this holder's latest request; null until the first bind.
         */
        SimpleTarget<Bitmap> target;

        public BannerViewHolder(View view) {
            super(view);
            f_2.b(this, itemView);

        }

    }

}
