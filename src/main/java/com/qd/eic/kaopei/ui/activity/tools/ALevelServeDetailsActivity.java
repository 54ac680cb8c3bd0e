/*
 * Shows one detail image. onDone reads the "id" extra, appends it to the image base URL and loads
 * the result with Glide as a bitmap. When the bitmap arrives, the view gets the image's
 * height-to-width ratio before the bitmap is set, so the view's height follows the picture.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class ALevelServeDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    String imageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_level_serve_details;
    }

    @Override
    public void onDone() {
        pageTitle = "详情";

        // If the extra is absent this is null, and the string concatenation below then ends the
        // URL with the text null.
        imageId = getIntent().getStringExtra("id");

        RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap();
        bitmap.load("https://images.example/img/" + imageId);
        bitmap.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                float h = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                iv_icon.setRat(h);
                iv_icon.setImageBitmap(resource);
            }
        });
    }
}
