/*
 * Opens a full product-introduction image chosen by the intent's "id" extra, mapping the ids "1"
 * to "10" to fixed image URLs. The image is loaded as a Bitmap with Glide. Once it is ready, its
 * height-to-width ratio goes to MyRatImageView.setRat before the bitmap is set. A missing id loads
 * nothing.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class ProductDetailsImageActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details_page;
    }


    /**
     * Set in onDone from the "id" extra and compared as text.
     */
    String productId;
    @Override
    public void onDone() {
        pageTitle = "产品介绍";
      productId = getIntent().getStringExtra("id");
      // With no "id" extra, nothing is requested and the view stays empty.
      if(productId!=null){
          // The checks are separate ifs, but the ids are distinct, so at most one matches. Any
          // other id leaves url as the empty string and passes it to Glide.
          String url =  "";
          if(productId.equalsIgnoreCase("1")){
              url = "https://images.example/img/6dd550d5577a44a4ac3a6f809be04155";
          }
          if(productId.equalsIgnoreCase("2")){
              url = "https://images.example/img/03854ad9e6eb42fe8214b01dcaa2e0aa";
          }
          if(productId.equalsIgnoreCase("3")){
              url = "https://images.example/img/659ca3b74653490e85b50cbca1e99659";
          }
          if(productId.equalsIgnoreCase("4")){
              url = "https://images.example/img/64ca42a8e44b445ea0ec0c7a80a664a7";
          }
          if(productId.equalsIgnoreCase("5")){
              url = "https://images.example/img/b8f9dc674e974c9cab5506ce4b93340c";
          }
          if(productId.equalsIgnoreCase("6")){
              url = "https://images.example/img/8df25576518646a888a7abbb433ebbd5";
          }
          if(productId.equalsIgnoreCase("7")){
              url = "https://images.example/img/25a6aa2f0e6447fa9f2fef1efb059e28";
          }
          if(productId.equalsIgnoreCase("8")){
              url = "https://images.example/img/2d2bcec29003454496fac4fa38aa3ff2";
          }
          if(productId.equalsIgnoreCase("9")){
              url = "https://images.example/img/3105b7876f9a4c0aa29b54bc0e860c20";
          }
          if(productId.equalsIgnoreCase("10")){
              url = "https://images.example/img/a26ee58e339e403f9b3ce8a7ac26981d";
          }

          RequestBuilder<Bitmap> builder = Glide.with(g)
                  .asBitmap();
          builder.load(url);
          // Only onResourceReady is overridden, so a failed load leaves the view unchanged.
          builder.into(new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(@NonNull Bitmap resource, @Nullable  Transition<? super Bitmap> transition) {
                  // Worked in double and then cast to float. For example, a 750-wide, 1500-high
                  // bitmap gives 2.0.
                  float rat = (float) (1.0 * resource.getHeight() / (1.0 * resource.getWidth()));
                  iv_icon.setRat(rat);
                  iv_icon.setImageBitmap(resource);
              }
          });
      }
    }

}
