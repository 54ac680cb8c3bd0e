/*
 * Shows a centered confirm/cancel dialog 85% of the display width whose body text can be replaced
 * by a caller-supplied message. Confirm calls MessageCallback.onConfirm and dismisses, while
 * cancel only dismisses; both are throttled to one click per second. The message must be stored
 * before initView runs, since initView reads it once while building the views and later changes
 * have no effect on the text shown.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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

public class MessageDialog extends Dialog {

    private View rootView;
    private MessageCallback listener;

    public MessageDialog(Context context) {
        super(context, 2131951816);
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a 720 px wide display gives (int)(720 * 0.85) = 612 px.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public MessageDialog(Context context, String content) {
        super(context, 2131951816);
        // Assigned before initView, which reads it once to fill the body text.
        this.message = content;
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
     * Null when the one-argument constructor is used, which leaves the layout's own text in
     * tv_content.
     */
    String message;

    public interface MessageCallback {
        public void onConfirm();
    }

    private void onConfirmClicked(Unit clickEvent){
        // The listener is optional; with none set, confirm simply closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        this.dismiss();
    }

    private void onCancelClicked(Unit clickEvent){
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558943, null);

        TextView confirm = rootView.findViewById(R.id.confirm);
        TextView tv_message = rootView.findViewById(R.id.tv_content);
        TextView cancel = rootView.findViewById(R.id.tv_cancel);
        // Null or empty messages are skipped, so the layout's default text stays visible instead
        // of a blank body.
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }

        RxView.clicks(confirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onConfirmClicked(aVoid));
        RxView.clicks(cancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCancelClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(MessageCallback listener) {
        this.listener = listener;
    }
}
