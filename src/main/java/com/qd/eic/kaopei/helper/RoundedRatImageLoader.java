/*
 * Loads a bitmap, passes its height-to-width ratio to a MyRatImageView, and shows it with rounded
 * corners of a radius the caller chooses.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class RoundedRatImageLoader {
    private static RoundedRatImageLoader instance;

    public static synchronized RoundedRatImageLoader getInstance() {
        if (instance == null) {
            instance = new RoundedRatImageLoader();
        }
        return instance;
    }

    /**
     * r is passed to setCornerRadius as is, so it is measured in pixels; 0 gives square corners.
     */
    public void loadImage(Context context, String url, MyRatImageView imageView, float r) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Taken from the bitmap before rounding, because the wrapper keeps the same size.
                // Example: 800 wide and 1200 high gives 1.5.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                d.setCornerRadius(r);
                imageView.setRat(rat);
                imageView.setImageDrawable(d);
            }
        });

    }

}
