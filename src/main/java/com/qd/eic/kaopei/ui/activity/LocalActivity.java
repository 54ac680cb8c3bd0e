/*
 * Shows one image whose title and address come from the launching intent's title and url extras.
 * The view is sized from the loaded bitmap's proportions.
 */
package com.qd.eic.kaopei.ui.activity;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.qd.eic.kaopei.R;

public class LocalActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    String url;


    /**
     * Once the bitmap is ready, rat is set to height over width before the bitmap is shown; for
     * example, an image 800 wide and 400 high gives 0.5.
     */
    public void loadImage(MyRatImageView imageView, String imageUrl) {
        RequestBuilder<Bitmap> builder = Glide.with(g).asBitmap();
        builder.load(imageUrl);


        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                //这里从 resource 中获取 宽 和 高 进行一些逻辑处理。。。。。。

                float rat = (float) (1.0 * resource.getHeight() / (1.0 * resource.getWidth()));
                imageView.setRat(rat);
                imageView.setImageBitmap(resource);
            }
        });

    }

    @Override
    public void onDone() {
        pageTitle = getIntent().getStringExtra("title");

        url = getIntent().getStringExtra("url");
        loadImage(iv_icon, url);
    }

    @Override
    public int getLayoutId() {
        return 2131558490;
    }
}
