/*
 * Shows a centered confirm/cancel dialog 85% of the display width. Confirm calls
 * ConfirmCallback.onConfirm and then dismisses, while cancel only dismisses. The constructor
 * inflates and wires the views through initView before sizing the window, and each button's clicks
 * are throttled to one per second so a double tap cannot confirm twice.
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

public class ConfirmDialog extends Dialog {

    private View rootView;
    /**
     * Read at click time, so setListener may be called after construction; when it is null,
     * confirm just closes the dialog.
     */
    private ConfirmCallback listener;

    public ConfirmDialog(Context context) {
        super(context, 2131951816);
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Carries no data: the caller learns only that the confirm view was tapped.
     */
    public interface ConfirmCallback {
        public void onConfirm();
    }

    private void onConfirmClicked(Unit clickEvent){
        if (listener != null) {
            listener.onConfirm();
        }
        this.dismiss();
    }

    private void onCancelClicked(Unit clickEvent){
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558918, null);

        TextView confirm = rootView.findViewById(R.id.confirm);
        TextView cancel = rootView.findViewById(R.id.tv_cancel);

        RxView.clicks(confirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onConfirmClicked(aVoid));
        RxView.clicks(cancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCancelClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Called before setContentView because Android rejects feature requests once content has
        // been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }
}
