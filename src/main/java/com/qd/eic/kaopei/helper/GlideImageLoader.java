package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.d_2;

import com.bumptech.glide.load.q.g.c_2;
import com.bumptech.glide.q.l.b;
import com.luck.picture.lib.u0.a;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.qd.eic.kaopei.R;

/**
 * Picture-selector image loader backed by Glide. It uses double-checked locking to create a single
 * instance lazily.
 */
public class GlideImageLoader implements a {
    private static GlideImageLoader instance;

    private GlideImageLoader() {

    }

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

    @Override
    public void a(Context context, String url, ImageView imageView) {
        com.bumptech.glide.i_2<c_2> builder = com.bumptech.glide.c_2.u(context).l();
        builder.F0(url);
        builder.B0(imageView);
    }

    /**
     * Loads a 180x180 center-cropped bitmap with a half-size thumbnail first, then shows it with
     * corners rounded to radius 8.
     */
    @Override
    public void b(Context context, String url, ImageView imageView) {
        com.bumptech.glide.i_2<Bitmap> builder = com.bumptech.glide.c_2.u(context)
                .e();
        builder.F0(url)
                .Z(180, 180)
                .c()
                .i0(0.5F)
                .a(new com.bumptech.glide.q.h_2()
                        .a0(R.drawable.placeholder))
                .y0(new b(imageView) {
                    @Override
                    protected void p(Bitmap resource) {
                        androidx.core.graphics.drawable.c_2 d = d_2.a(context.getResources(), resource);
                        d.e(8);
                        imageView.setImageDrawable(d);
                    }
                });


    }

    @Override
    public void c(Context context, String url, ImageView imageView) {
        com.bumptech.glide.c_2.u(context).s(url).B0(imageView);
    }

    /**
     * Shows the image in either the long-image view or the plain ImageView, chosen by its
     * dimensions. Callback a() fires when loading starts and b() fires on both failure and
     * success.
     */
    @Override
    public void d(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, com.luck.picture.lib.y0.e_2 callback) {
        com.bumptech.glide.i_2<Bitmap> builder = com.bumptech.glide.c_2.u(context)
                .e();
        builder.F0(url)
                .y0(new com.bumptech.glide.q.l.e_2<Bitmap>(imageView) {

                    @Override
                    public void h(Drawable placeholder) {
                        super.h(placeholder);
                        if (callback != null) {
                            callback.a();
                        }
                    }

                    @Override
                    public void f(Drawable errorDrawable) {
                        super.f(errorDrawable);
                        if (callback != null) {
                            callback.b();
                        }
                    }

                    @Override
                    protected void p(Bitmap bitmap) {
                        if (callback != null) {
                            callback.b();
                        }

                        if (bitmap != null) {
                            // Exactly one of the two views is left visible, so both must be laid
                            // out in the same slot.
                            boolean eqLongImage = com.luck.picture.lib.f1.h_2.r(bitmap.getWidth(), bitmap.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // Starts at scale 0, with the centre at the origin and no
                                // rotation, so the long image opens at its top.
                                longImageView.D0(com.luck.picture.lib.widget.longimage.e_2.b(bitmap), new com.luck.picture.lib.widget.longimage.f_2(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }

                });

    }

    /**
     * 200x200 center-cropped load with a placeholder, without a bitmap-specific target.
     */
    @Override
    public void e(Context context, String url, ImageView imageView) {
        com.bumptech.glide.c_2.u(context).s(url).Z(200, 200).c().a(new com.bumptech.glide.q.h_2().a0(R.drawable.placeholder)).B0(imageView);
    }
}
