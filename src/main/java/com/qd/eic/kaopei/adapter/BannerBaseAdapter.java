/*
 * Base adapter for a banner whose pages are arbitrary objects, each drawn as one image.
 * onCreateHolder inflates one page layout per holder. onBindView turns the item into an image
 * source with describe(data) and hands it to b.a().c together with the holder's ImageView. A
 * throttled click on a page passes that same item to onItem, so a subclass decides both what is
 * shown and what a tap does.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.listener.ItemCallback;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public abstract class BannerBaseAdapter extends BannerAdapter<Object, BannerBaseAdapter.BannerViewHolder> implements ItemCallback {
    public Activity activity;

    public BannerBaseAdapter(Activity activity, List mDatas) {
        super(mDatas);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerViewHolder holder, final Object data, int position, int size) {
        // describe(data) is called on every bind, so a recycled page always shows the image for
        // its current item.
        b.a().c(holder.imageView, describe(data), null);
        // item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchBannerClick(data, clickEvent));
    }

    private void dispatchBannerClick(Object data, Unit clickEvent) {
        onItem(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself. Passing
        // parent still lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558630, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // Runs after super(view) because itemView is only set by the superclass constructor.
            f_2.b(this, itemView);
        }
    }

}
