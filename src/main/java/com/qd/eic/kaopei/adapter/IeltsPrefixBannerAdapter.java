/*
 * Lays out pages the same way as IeltsBannerAdapter, but onBindView puts a fixed server root in
 * front of each bean's url before handing it to the image view. The beans therefore have to carry
 * relative paths; for example, a url of "img/a.png" is requested under that root. Taps on a page
 * are not handled.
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

public class IeltsPrefixBannerAdapter extends BannerAdapter<BannerIeltsBean, IeltsPrefixBannerAdapter.ImageViewHolder> {

    public IeltsPrefixBannerAdapter(Activity activity, List<BannerIeltsBean> list) {
        super(list);
    }

    /**
     * The ImageView is also the holder's item view, so binding reaches it directly without any
     * lookup.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

    }

    @Override
    public void onBindView(ImageViewHolder holder, BannerIeltsBean data, int position, int size) {
        // the bean holds a path relative to the server root
        b.a().c(holder.imageView, "https://backend.example/" + data.url, null);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }
}
