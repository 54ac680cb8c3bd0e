/*
 * Shows a centered dialog 80% of the display width with a caller-given title and message, a close
 * icon and a confirm button. Confirm calls ActionCallback.onAction and dismisses, while the close
 * icon only dismisses; both click streams are throttled to one per second. Title and message are
 * copied into the text views once during construction, so later changes to the fields do not
 * update the views.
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

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TitleMessageDialog extends Dialog {

    private View rootView;
    private ActionCallback listener;

    public TitleMessageDialog(Context context, String title, String message) {
        super(context, 2131951816);
        // Must precede initView, which reads title and message while building the views; setting
        // them afterwards would have no effect on the views.
        this.title = title;
        this.message = message;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    String title;
    String message;

    public interface ActionCallback {
        public void onAction();
    }

    private void onCloseClicked(Unit clickEvent){
        this.dismiss();
    }

    private void onConfirmClicked(Unit clickEvent){
        if (listener != null) {
            listener.onAction();
        }
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558942, null);

        ImageView close = rootView.findViewById(R.id.iv_close);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_message = rootView.findViewById(R.id.tv_message);
        // The button with id submit serves as the confirm action.
        TextView confirm = rootView.findViewById(R.id.submit);
        tv_title.setText(title);
        // A null title or message shows as empty text, since setText gets the value unchecked.
        tv_message.setText(message);

        RxView.clicks(close).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        RxView.clicks(confirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onConfirmClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }
}
