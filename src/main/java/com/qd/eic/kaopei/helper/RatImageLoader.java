package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.bumptech.glide.q.m.d_2;
import com.qd.eic.kaopei.widget.MyRatImageView;

/**
 * Loads a bitmap and sets the view's height/width ratio so the view can size itself to the image.
 */
public class RatImageLoader {
    private static RatImageLoader instance;

    public static synchronized RatImageLoader getInstance() {
        if (instance == null) {
            instance = new RatImageLoader();
        }
        return instance;
    }

    public void loadImage(Context context, String url, MyRatImageView imageView) {
        com.bumptech.glide.i_2<Bitmap> builder = c_2.u(context)
                .e();
        builder.F0(url).y0(new com.bumptech.glide.q.l.g_2<Bitmap>() {
            @Override
            public void b(Bitmap resource, d_2<? super Bitmap> transition) {
                // For example, an 800-wide, 1200-high image gives 1.5. A zero width gives Infinity
                // or NaN instead of throwing.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                imageView.setRat(rat);
                imageView.setImageBitmap(resource);
            }
        });

    }

}
