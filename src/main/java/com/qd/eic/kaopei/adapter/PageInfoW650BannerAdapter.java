/*
 * Works like PageInfoBannerAdapter, except that each image URL gets a resize query for width 650.
 * Pages are full-size stretched ImageViews. A tap on a page routes its ContentType and JumpUrl
 * through ActivityRouter, using the item view's context.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class PageInfoW650BannerAdapter extends BannerAdapter<PageInfoBean, PageInfoW650BannerAdapter.ImageViewHolder> {

    public PageInfoW650BannerAdapter(Activity activity, List<PageInfoBean> list) {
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
    public void onBindView(ImageViewHolder holder, PageInfoBean data, int position, int size) {
        // The query requests auto-orientation and a fit-within resize to 650 wide. For example,
        // "b.jpg" becomes "b.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_650".
        b.a().c(holder.imageView, data.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_650", null);
        // throttleFirst lets only the first click of each one-second window through. Every bind
        // subscribes again, for the item just bound to this view.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> ActivityRouter.getInstance().route(holder.itemView.getContext(), data.ContentType, data.JumpUrl));
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both -1 values are MATCH_PARENT, so the image view fills the whole page, and FIT_XY
        // stretches the picture to it regardless of aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }
}
