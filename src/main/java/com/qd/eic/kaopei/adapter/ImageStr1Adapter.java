/*
 * Feeds a banner with ImageVideoBean pages. Type 1 entries are videos: they show their first frame
 * with iv_video visible and open VideoActivity on tap, while other types load through b.a().c.
 * loadVideoFrame caches frames in frameCache by URL, and the ImageView's tag under R.id.iv_icon
 * records which URL the view currently expects, so late results for a recycled view are not
 * displayed.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ImageVideoBean;
import com.qd.eic.kaopei.ui.activity.VideoActivity;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImageStr1Adapter extends BannerAdapter<ImageVideoBean, ImageStr1Adapter.BannerViewHolder> {

    private Activity activity;

    private final HashMap<String, Bitmap> frameCache = new HashMap<>();

    public ImageStr1Adapter(Activity mActivity, List<ImageVideoBean> datas) {
        super(datas);
        this.activity = mActivity;
    }


    @Override
    public void onBindView(BannerViewHolder holder, ImageVideoBean data, int position, int size) {
        holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
        if (data.type == 1) {
            // Extracts the frame on a worker thread and reuses frames already read.
            loadVideoFrame(data.url, holder.iv_icon);
        } else {
            // Clearing the tag makes any frame still being extracted for this view's previous
            // video fail the URL check, so it leaves this image alone.
            holder.iv_icon.setTag(R.id.iv_icon, null);
            b.a().c(holder.iv_icon, data.url, null);
        }
        holder.iv_video.setVisibility(data.type == 1 ? View.VISIBLE : View.GONE);

        // Clicks are throttled to one per second; onVideoClicked ignores taps on non-video
        // entries.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onVideoClicked(data, event));
    }

    private void onVideoClicked(ImageVideoBean data, Unit event) {
        if (data.type == 1) {
            VideoActivity.start(activity, data.url);

        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(2131558697, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_video)
        ImageView iv_video;


        public BannerViewHolder(View view) {
            super(view);
            f_2.b(this, itemView);

        }

    }

    public void loadVideoFrame(String videoUrl, ImageView imageView) {
        // The tag is set before the cache check so that, even on a cache hit, an earlier pending
        // load for this view sees a different URL and skips display.
        imageView.setTag(R.id.iv_icon, videoUrl);
        Bitmap cached = frameCache.get(videoUrl);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // An empty header map is passed with the URL; getFrameAtTime(0L) asks for the
                // frame at time zero, in microseconds.
                mediaMetadataRetriever.setDataSource(videoUrl, new HashMap());
                bitmap = mediaMetadataRetriever.getFrameAtTime(0L);
            } catch (RuntimeException ex) {
                // unusable source: leave the image unchanged
            } finally {
                try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
            }
            final Bitmap frame = bitmap;
            if (frame != null) {
                // Caching and the tag check run on the view's UI thread through post. The frame is
                // cached either way but shown only if the tag still holds this URL; for example, a
                // view rebound from video A to an image has a null tag, so A's frame is cached but
                // not shown.
                imageView.post(() -> {
                    frameCache.put(videoUrl, frame);
                    if (videoUrl.equals(imageView.getTag(R.id.iv_icon))) {
                        imageView.setImageBitmap(frame);
                    }
                });
            }
        }).start();
    }
}
