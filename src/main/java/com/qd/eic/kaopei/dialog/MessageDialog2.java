/*
 * Centered two-button dialog that shows the message passed to the constructor. The message is
 * stored before initViews runs because initViews puts it into tv_message. Cancel dismisses, while
 * confirm only notifies the optional MessageListener.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MessageDialog2 extends Dialog {
    private View rootView;
    private MessageListener listener;
    String message;
    public MessageDialog2(Context context,String message) {
        super(context, R.style.ShareDialog);
        this.message = message;
        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Confirm does not dismiss, so the dialog stays on screen unless the listener closes it; with
     * no listener set, a confirm click has no visible effect.
     */
    private void onConfirmClick(Unit unit) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(Unit unit) {
        dismiss();
    }

    private void initViews() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_message_2, null);
        TextView confirmView = rootView.findViewById(R.id.tv_confirm);
        TextView cancelView = rootView.findViewById(R.id.tv_cancel);
        TextView messageView = rootView.findViewById(R.id.tv_message);
        messageView.setText(message);
        // throttleFirst lets the first click through and ignores repeats within one second.
        RxView.clicks(confirmView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onConfirmClick);
        RxView.clicks(cancelView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The feature request has to precede setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public interface MessageListener {
        void onConfirm();
    }
}
