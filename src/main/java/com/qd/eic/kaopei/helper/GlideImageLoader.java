/*
 * Serves as the picture-selector ImageEngine, backed by Glide, through a single shared instance.
 * Folder covers are decoded at 180×180 and drawn with rounded corners; grid cells are
 * center-cropped at 200×200. The preview load decodes a bitmap, uses its aspect ratio to choose
 * between the normal ImageView and a subsampling long-image view, and reports loading start and
 * end to an optional callback. Plain and GIF loads go straight into the ImageView.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.qd.eic.kaopei.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;

public class GlideImageLoader implements ImageEngine {
    private static GlideImageLoader instance;

    private GlideImageLoader() {

    }

    /**
     * The constructor is private, so this is the only way to get the instance. It is created on
     * the first call, and the lock is taken only while the instance is still null.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif decodes the URL into an animated GifDrawable rather than a still bitmap.
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load(url);
        builder.into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decoded as a bitmap at 180×180 and center-cropped. A half-size thumbnail shows first,
        // and the placeholder fills the view until either arrives.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(url)
                .override(180, 180)
                .centerCrop()
                .thumbnail(0.5F)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        d.setCornerRadius(8);
                        imageView.setImageDrawable(d);
                    }
                });


    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The image is decoded as a bitmap so its width and height are known before any view shows it.
     * The callback may be null, and each use checks for that.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The super call keeps the target's normal placeholder handling before
                        // loading is reported to the callback.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load also hides the loading state, so the callback never stays
                        // in loading after a failure.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // Loading is hidden first, even when the bitmap turns out to be null; in
                        // that case neither view's visibility changes.
                        if (callback != null) {
                            callback.onHideLoading();
                        }

                        if (bitmap != null) {
                            // Exactly one of the two views is made visible, based on
                            // MediaUtils.isLongImg's verdict on the bitmap's width and height.
                            boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The cached bitmap is handed over directly, with an initial view
                                // state at point (0,0) and orientation 0 instead of one the view
                                // picks itself.
                                longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }

                });

    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are decoded at 200×200 and center-cropped, with the placeholder shown until
        // the image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop().apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(imageView);
    }
}
