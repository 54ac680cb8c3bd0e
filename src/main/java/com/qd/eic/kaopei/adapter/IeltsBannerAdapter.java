/*
 * Renders a banner of BannerIeltsBean items as full-page stretched images with no click handling.
 * onCreateHolder makes one ImageView per page, and onBindView passes it the bean's url unchanged.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.kaopei.model.BannerIeltsBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IeltsBannerAdapter extends BannerAdapter<BannerIeltsBean, IeltsBannerAdapter.ImageViewHolder> {

    public IeltsBannerAdapter(Activity activity, List<BannerIeltsBean> list) {
        super(list);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }


    @Override
    public void onBindView(ImageViewHolder holder, BannerIeltsBean data, int position, int size) {
        // The url is used exactly as given, with no resize query or server prefix, unlike the
        // other banner adapters here.
        b.a().c(holder.imageView, data.url, null);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for both width and height, and FIT_XY stretches the image to that box
        // without keeping its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }
}
