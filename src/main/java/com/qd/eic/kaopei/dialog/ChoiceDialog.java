/*
 * Shows a centered two-option dialog, 85% of the display width, and reports the tapped row to
 * ResultCallback as 1 or 2 before dismissing. The cancel view only dismisses. The constructor
 * builds the views through initView before sizing the window, and every click stream is throttled
 * so a quick double tap gives one callback.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.listener.ResultCallback;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ChoiceDialog extends Dialog {

    private View rootView;
    /**
     * Read only when a click arrives, so setListener may be called after construction; if it is
     * null, option taps still dismiss but report nothing.
     */
    private ResultCallback listener;

    public ChoiceDialog(Context context) {
        super(context, 2131951816);
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a 1080 px wide display gives (int)(1080 * 0.85) = 918 px, and the height
        // follows the content.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void onFirstOptionClicked(Unit clickEvent){
        if (listener != null) {
            // 1 always stands for the row with id ll_first and 2 for the row with id ll_second.
            listener.onResult(1);
        }
        this.dismiss();
    }

    private void onSecondOptionClicked(Unit clickEvent){
        if (listener != null) {
            listener.onResult(2);
        }
        this.dismiss();
    }

    private void onCloseClicked(Unit clickEvent) {
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558945, null);

        LinearLayout secondOption = rootView.findViewById(R.id.ll_second);
        LinearLayout firstOption = rootView.findViewById(R.id.ll_first);
        TextView close = rootView.findViewById(R.id.cancel);

        // throttleFirst lets the first click through and drops the rest for one second, so one
        // quick double tap cannot notify or dismiss twice.
        RxView.clicks(firstOption).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onFirstOptionClicked(aVoid));
        RxView.clicks(secondOption).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onSecondOptionClicked(aVoid));
        RxView.clicks(close).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before setContentView, since Android rejects window features requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
