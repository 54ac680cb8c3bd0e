/*
 * Shows a centered dialog, 80% of the display width, holding an image loaded from a fixed remote
 * address plus two text buttons. The second_option view reports the string "yes" to
 * ImageConfirmCallback and dismisses. The first_option view only dismisses, so a caller never
 * receives a negative result. Both click streams are throttled to one event per second.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImageConfirmDialog extends Dialog {

    private View rootView;
    private ImageConfirmCallback listener;

    public ImageConfirmDialog(Context context) {
        super(context, 2131951816);
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a 1080 px wide display gives (int)(1080 * 0.8) = 864 px, and the height
        // follows the content.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void onCloseClicked(Unit clickEvent) {
        this.dismiss();
    }

    private void onYesClicked(Unit clickEvent) {
        if (listener != null) {
            // The only value ever passed to onResult is the literal "yes".
            listener.onResult("yes");
        }
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558947, null);

        // first_option closes the dialog and second_option accepts; the local names cancel and ok
        // follow those roles, not the ids.
        TextView cancel = rootView.findViewById(R.id.first_option);
        ImageView imageView = rootView.findViewById(R.id.img);
        TextView ok = rootView.findViewById(R.id.second_option);
        // The image is requested while the views are built inside the constructor, before the
        // dialog is shown.
        b.a().c(imageView, "https://img.example/img/d573d72565b5480984f8f6387a35e21c", null);

        RxView.clicks(cancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        RxView.clicks(ok).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onYesClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public interface ImageConfirmCallback {
        void onResult(String result);
    }

    public void setListener(ImageConfirmCallback listener) {
        this.listener = listener;
    }
}
