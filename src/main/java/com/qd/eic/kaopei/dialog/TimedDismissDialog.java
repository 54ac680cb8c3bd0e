/*
 * Shows a full-height, centered popup built from the animation layout that closes when its content
 * is tapped.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.qd.eic.kaopei.R;

import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TimedDismissDialog extends Dialog {
    private View view;

    public TimedDismissDialog(Context context) {
        super(context, R.style.dialog);
        initView();
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialogStyleBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 86% of the display width, e.g. 1080 px gives 928 px, while MATCH_PARENT makes it fill
        // the height.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);//宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//高
        win.setAttributes(lp);
    }

    /**
     * 退出
     */
    private void onAnimationClicked(Unit event) {

        this.dismiss();

    }

    private void initView() {
        view = LayoutInflater.from(this.getContext()).inflate(R.layout.popup_animation, null);
        // throttleFirst passes only one tap per second, so rapid taps reach dismiss once.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> onAnimationClicked(event));
        //去掉window默认背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before setContentView, since Android rejects feature requests after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(view);

    }
}
