/*
 * Opens a single image screen. start passes the image address as the url extra, onCreate reads it
 * back and loads it into iv_image, and the back button closes the screen.
 */
package com.qd.eic.kaopei.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImageActivity extends AppCompatActivity {

    String imageUrl;

    public static void start(Activity ctx, String url) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(ctx);
        router.g(ImageActivity.class);
        router.e("url", url);
        router.b();
    }

    private void onBackClicked(Unit event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558488);
        imageUrl = getIntent().getStringExtra("url");

        ImageView iv_back = findViewById(R.id.iv_back);
        ImageView iv_image = findViewById(R.id.iv_image);

        cn.droidlover.xdroidmvp.e.b.a().c(iv_image, imageUrl, null);

        // Only the first back tap within each second reaches finish, so rapid taps close the
        // screen once.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            onBackClicked(event);
        });

    }
}
