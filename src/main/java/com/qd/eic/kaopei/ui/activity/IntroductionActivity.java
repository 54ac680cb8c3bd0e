package com.qd.eic.kaopei.ui.activity;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.q.l.g_2;
import com.bumptech.glide.q.m.d_2;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class IntroductionActivity extends BaseActivity {

    @BindView
    MyRatImageView iv_icon;


    /**
     * Loads the image as a Bitmap so its real size is known, then sets the view's height-to-width
     * ratio before showing it. An 800×1200 image gives a ratio of 1.5.
     */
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
        pageTitle = "示例机构";
        // This screen always shows the same fixed image.
        loadImage(iv_icon, "https://img.example/img/e1f4903111e04083b4a8fe18c1736bca");
    }

    @Override
    public int d() {
        return 2131558490;
    }
}
