package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.bumptech.glide.q.m.d_2;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class RoundedRatImageLoader {
    private static RoundedRatImageLoader instance;

    public static synchronized RoundedRatImageLoader getInstance() {
        if (instance == null) {
            instance = new RoundedRatImageLoader();
        }
        return instance;
    }

    public void loadImage(Context context, String url, MyRatImageView imageView, float r) {
        com.bumptech.glide.i_2<Bitmap> builder = c_2.u(context)
                .e();
        builder.F0(url).y0(new com.bumptech.glide.q.l.g_2<Bitmap>() {
            @Override
            public void b(Bitmap resource, d_2<? super Bitmap> transition) {
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                androidx.core.graphics.drawable.c_2 d = androidx.core.graphics.drawable.d_2.a(context.getResources(), resource);
                d.e(r);
                imageView.setRat(rat);
                imageView.setImageDrawable(d);
            }
        });

    }

}
