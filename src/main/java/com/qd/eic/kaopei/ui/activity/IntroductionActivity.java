/*
 * Shows one image under a fixed page title. onDone loads a fixed image address as a bitmap and
 * sizes the view from the bitmap's own proportions.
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

public class IntroductionActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;


    /**
     * Loads the address as a bitmap. Once it is ready, the view's rat is set to height divided by
     * width before the bitmap is shown; for example, an image 300 high and 600 wide gives 0.5.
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
        pageTitle = "示例机构";
        loadImage(iv_icon, "https://img.example/img/e1f4903111e04083b4a8fe18c1736bca");
    }

    @Override
    public int getLayoutId() {
        return 2131558490;
    }
}
