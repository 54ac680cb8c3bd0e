/*
 * Shows each PageInfo item of a banner as a full-page stretched image and opens the class-details
 * screen on a tap. onCreateHolder builds a bare ImageView for each page. onBindView hands that
 * view the item's imageUrl with a resize query and subscribes to its clicks. A throttled click
 * reaches openClassDetails, which builds its navigator from the activity kept by the constructor.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.kaopei.model.PageInfoWBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ClassDetailsBannerAdapter extends BannerAdapter<PageInfoWBean.PageInfo, ClassDetailsBannerAdapter.ImageViewHolder> {

    /**
     * Kept only so that openClassDetails has an activity to build the navigator from; the item
     * view's context is not used for that.
     */
    private Activity activity;

    public ClassDetailsBannerAdapter(Activity activity, List<PageInfoWBean.PageInfo> list) {
        super(list);
        this.activity = activity;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * ClassDetailsActivity.class and the item's jumpUrl, stored under the key "id", are handed to
     * the navigator; the value under "id" is the jumpUrl, not a numeric id.
     */
    private void openClassDetails(PageInfoWBean.PageInfo bean, Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(activity);
        navigator.g(ClassDetailsActivity.class);
        navigator.f("id", bean.jumpUrl);
        navigator.b();
    }

    @Override
    public void onBindView(ImageViewHolder holder, PageInfoWBean.PageInfo data, int position, int size) {
        // The appended query asks for auto-orientation and a fit-within resize to 690 wide. For
        // example, "a.jpg" becomes "a.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_690".
        b.a().c(holder.imageView, data.imageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_690", null);
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openClassDetails(data, clickEvent));
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }
}
