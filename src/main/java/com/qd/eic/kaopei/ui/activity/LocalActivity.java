package com.qd.eic.kaopei.ui.activity;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.q.l.g_2;
import com.bumptech.glide.q.m.d_2;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class LocalActivity extends BaseActivity {

    @BindView
    MyRatImageView iv_icon;

    String url;


    public void loadImage(MyRatImageView imageView, String imageUrl) {
        i_2<Bitmap> builder = c_2.t(g).e();
        builder.F0(imageUrl);


        builder.y0(new g_2<Bitmap>() {
            @Override
            public void b(Bitmap resource, d_2<? super Bitmap> transition) {
                //这里从 resource 中获取 宽 和 高 进行一些逻辑处理。。。。。。

                float rat = (float) (1.0 * resource.getHeight() / (1.0 * resource.getWidth()));
                imageView.setRat(rat);
                imageView.setImageBitmap(resource);
            }
        });

    }

    @Override
    public void onDone() {
        // Title and image address come from the intent extras "title" and "url".
        pageTitle = getIntent().getStringExtra("title");

        url = getIntent().getStringExtra("url");
        // The view's ratio follows the loaded image's height divided by its width; a zero width
        // gives an infinite or NaN ratio.
        loadImage(iv_icon, url);
    }

    @Override
    public int d() {
        return 2131558490;
    }
}
