/*
 * Loads an image as a bitmap and gives a MyRatImageView its height-to-width ratio before showing
 * it.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;

public class RatImageLoader {
    private static RatImageLoader instance;

    public static synchronized RatImageLoader getInstance() {
        if (instance == null) {
            instance = new RatImageLoader();
        }
        return instance;
    }

    public void loadImage(Context context, String url, MyRatImageView imageView) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Computed in double before narrowing to float. Example: 1080 wide and 720 high
                // gives 0.6667. The ratio is set before the bitmap.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                imageView.setRat(rat);
                imageView.setImageBitmap(resource);
            }
        });

    }

}
