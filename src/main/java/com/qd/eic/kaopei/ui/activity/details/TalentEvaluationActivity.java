/*
 * Shows one remote image scaled to its own aspect ratio and opens an image-save dialog when the
 * button is tapped. onDone sets the page title and starts a Glide bitmap load, whose callback
 * measures the bitmap and passes the ratio and the image to the custom view. The k override wires
 * the throttled button click.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.graphics.Bitmap;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TalentEvaluationActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    private void onBackClick(Unit event) {
        SaveImageDialog saveImageDialog = new SaveImageDialog(context);
        saveImageDialog.show();
    }

    @Override
    public void onDone() {
        this.pageTitle = "明途自研全真模考系统";
        RequestBuilder<Bitmap> asBitmap = Glide.with(context)
                .asBitmap();
        asBitmap.load("https://images.example/img/b1d128d611574dd68d7a9dec58f7df0c");
        asBitmap.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Height over width, computed in doubles; e.g. a bitmap 1000 wide and 500 high
                // gives 0.5.
                float rate = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                iv_icon.setRat(rate);
                iv_icon.setImageBitmap((resource));
            }
        });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets only the first tap in each one-second window through, so quick repeat
        // taps open one dialog.
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
    }

    @Override
    public int getLayoutId() {
        return 2131558543;
    }
}
