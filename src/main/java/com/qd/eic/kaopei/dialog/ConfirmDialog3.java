/*
 * Centered confirm dialog whose layout is chosen by the style passed to the constructor. The style
 * is stored before initViews runs because initViews is where it selects the layout. Confirm
 * notifies the optional ConfirmListener and then dismisses, while cancel only dismisses.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ConfirmDialog3 extends Dialog {
    private View rootView;
    private ConfirmListener listener;
    /**
     * A value of 1 selects dialog_confirm3, and any other value selects dialog_confirm3_2.
     */
    int style = 1;
    public ConfirmDialog3(Context context,int style) {
        super(context, R.style.ShareDialog);
        this.style = style;
        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Worked number: an 800-pixel-wide display gives (int)(800 * 0.85) = 680 pixels.
        lp.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * The listener is optional, so with none set, confirm just dismisses; when it is set, it runs
     * before dismiss.
     */
    private void onConfirmClick(Unit unit) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(Unit unit) {
        dismiss();
    }

    private void initViews() {
        if (style == 1) {
            rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm3, null);
        } else {
            rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm3_2, null);
        }

        // throttleFirst passes the first click and drops further clicks for one second, so a fast
        // double tap calls onConfirm only once.
        RxView.clicks(rootView.findViewById(R.id.tv_confirm)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onConfirmClick);
        RxView.clicks(rootView.findViewById(R.id.tv_cancel)).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The feature request must precede setContentView on the next line.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
