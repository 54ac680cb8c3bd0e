/*
 * Shows PageInfoBean items as full-page stretched images and routes each tap through
 * ActivityRouter. onBindView passes ImageArrays unchanged as the picture and subscribes to
 * throttled clicks on the item view. A click hands the view's context, ContentType and JumpUrl to
 * the shared router instance.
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

public class PageInfoBannerAdapter extends BannerAdapter<PageInfoBean, PageInfoBannerAdapter.ImageViewHolder> {

    public PageInfoBannerAdapter(Activity activity, List<PageInfoBean> list) {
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
        // ImageArrays is passed as one string here, with no resize query appended.
        b.a().c(holder.imageView, data.ImageArrays, null);
        // Clicks after the first one inside a one-second window are dropped, so a double tap
        // routes only once. The context comes from the item view because this adapter keeps no
        // activity.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> ActivityRouter.getInstance().route(holder.itemView.getContext(), data.ContentType, data.JumpUrl));
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }
}
