/*
 * Presents a centered confirm/cancel dialog inflated from layout_confirm_dialog2, with no title
 * and a transparent window background. setupView runs inside the constructor before the window is
 * sized. The confirm path calls the optional listener before dismissing, while cancel just
 * dismisses.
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
import android.widget.TextView;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 确认弹窗
 */
public class ConfirmDialog2 extends Dialog {
    private View contentView;
    private ConfirmListener listener;

    public ConfirmDialog2(Context context) {
        super(context, R.style.MyDialog);
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 85% of the display width, cast down to int: a 720 px display yields 612 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_dialog2, null);

        TextView confirmView = contentView.findViewById(R.id.tvConfirm);

        TextView cancelView = contentView.findViewById(R.id.tvCancel);

        // Clicks are throttled to the first one per second, so rapid repeat taps cannot invoke
        // onConfirm or onCancel twice.
        RxView.clicks(confirmView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        RxView.clicks(cancelView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancel);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This is requested before super.setContentView, which is the only order the platform
        // accepts.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    private void onConfirm(Unit event) {
        // A null listener is skipped, leaving dismiss as the only effect.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancel(Unit event) {
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
