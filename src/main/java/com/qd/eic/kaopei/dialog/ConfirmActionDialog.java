/*
 * Shows a centered, title-less confirmation dialog with confirm and cancel text buttons inflated
 * from layout_confirm_dialog. The constructor builds the content first and then sizes the window.
 * Confirm notifies the optional listener and dismisses; cancel only dismisses.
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
public class ConfirmActionDialog extends Dialog {
    private View contentView;
    private ConfirmListener listener;

    public ConfirmActionDialog(Context context) {
        super(context, R.style.MyDialog);
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is 85% of the display width truncated to int, e.g. a 1080 px display gives 918 px;
        // height wraps the content.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_dialog, null);

        TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);

        TextView tvCancel = contentView.findViewById(R.id.tvCancel);

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // fires the callback once.
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancel);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This must run before setContentView, because the platform rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    private void onConfirm(Unit event) {
        // With no listener set, confirm behaves like cancel; when a listener is set, it runs
        // before the dialog is dismissed.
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
