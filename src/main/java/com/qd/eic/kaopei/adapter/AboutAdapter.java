/*
 * Binds AboutBean items to rows that show an optional title, HTML info, a nested list of children,
 * and an image or a video frame. The image comes from Glide and the video frame from a background
 * thread. Both write to iv_icon only if its tag still holds the bean set in this bind, so a
 * recycled row keeps the picture of its current item. Taps on the image start VideoActivity when
 * the item has a video, and taps on the row go to h().a.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.AboutBean;
import com.qd.eic.kaopei.ui.activity.VideoActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;

public class AboutAdapter extends c_2<AboutBean, AboutAdapter.ViewHolder> {
    public AboutAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558614;
    }

    @Override
    public void onBindViewHolder(AboutAdapter.ViewHolder holder, final int position) {
        AboutBean bean = b_3.get(position);

        // An empty or null title hides ll_title, but the text is still set on tv_title.
        holder.ll_title.setVisibility(TextUtils.isEmpty(bean.title) ? View.GONE : View.VISIBLE);
        holder.tv_title.setText(bean.title);

        holder.tv_info.setVisibility(TextUtils.isEmpty(bean.info) ? View.GONE : View.VISIBLE);
        // Html.fromHtml parses the info as HTML, and this guard skips parsing when the info is
        // empty.
        if (!TextUtils.isEmpty(bean.info)) {
            holder.tv_info.setText(Html.fromHtml(bean.info));
        }

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous item's children.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));

        AboutChildAdapter about2Adapter = new AboutChildAdapter(a_5);
        holder.recycler_view.setAdapter(about2Adapter);
        about2Adapter.i(bean.child);

        // The tag is keyed by R.id.iv_icon and holds this bean. Both async callbacks compare
        // against it by identity.
        holder.iv_icon.setTag(R.id.iv_icon, bean);
        if (!TextUtils.isEmpty(bean.img)) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            RequestBuilder bitmapRequest = Glide.with(a_5).asBitmap();
            bitmapRequest.load("https://media.example/pictures/" + bean.img);
            bitmapRequest.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The holder may have been rebound to another bean by the time the bitmap
                    // arrives, in which case this stale bitmap is dropped.
                    if (holder.iv_icon.getTag(R.id.iv_icon) != bean) {
                        return;
                    }
                    // The ratio is height over width. For example, a 400x300 bitmap gives rat
                    // 0.75, which is passed to setRat before the bitmap is shown.
                    float rat = (float) (1.0 * resource.getHeight() / (1.0 * resource.getWidth()));
                    holder.iv_icon.setRat(rat);
                    holder.iv_icon.setImageBitmap(resource);
                }
            });
        } else {
            holder.iv_icon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.video)) {
            // When both img and video are set, both loads target iv_icon, and the later callback
            // decides which picture is shown.
            loadVideoFrame(bean.video, holder.iv_icon);
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_video.setVisibility(View.VISIBLE);
        } else {
            holder.iv_icon.setVisibility(TextUtils.isEmpty(bean.img) ? View.GONE : View.VISIBLE);
            holder.iv_video.setVisibility(View.GONE);
        }

        // Each bind adds new click subscriptions. throttleFirst lets one tap per second through.
        RxView.clicks(holder.iv_icon).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> playVideo(bean, o));

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onItemClick(position, bean, holder, o));
    }

    private void playVideo(AboutBean bean, Unit o) {
        // Rows without a video ignore taps on the image.
        if (TextUtils.isEmpty(bean.video)) {
            return;
        }
        // a_5 is cast to Activity, so the adapter must be built with an Activity context.
        VideoActivity.start((Activity) a_5, bean.video);
    }

    private void onItemClick(int position, AboutBean bean, ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    public void loadVideoFrame(String url, MyRatImageView targetView) {
        // The tag is read on the calling thread before the worker starts. It is compared again on
        // the UI thread to skip a frame for a row that has since been rebound.
        final Object tag = targetView.getTag(R.id.iv_icon);
        new Thread(() -> {
            Bitmap bitmap = null;
            //MediaMetadataRetriever 是android中定义好的一个类，提供了一种统一的接口，
            //用于从输入的媒体文件中取得帧和元数据；
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // setDataSource with a URL and an empty header map reads remote media. A failure
                // throws a RuntimeException, which is swallowed and leaves bitmap null, so nothing
                // is posted.
                retriever.setDataSource(url, new HashMap());
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException e) {

            } finally {
                // release runs in finally, so the retriever is freed whether or not a frame was
                // read. Its IOException is ignored.
                try { retriever.release(); } catch (java.io.IOException ignored) { }
            }

            final Bitmap frame = bitmap;
            if (frame != null) {
                // post runs the update on the UI thread, which view changes require.
                targetView.post(() -> {
                    if (targetView.getTag(R.id.iv_icon) != tag) {
                        return;
                    }
                    float rat = (float) (1.0 * frame.getHeight() / (1.0 * frame.getWidth()));
                    targetView.setRat(rat);
                    targetView.setImageBitmap(frame);
                });
            }
        }).start();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;
        @BindView(R.id.iv_video)
        ImageView iv_video;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
