/*
 * Shows a points-earned notice with a single image button that notifies an optional
 * ResubmitConfirmDialog.ConfirmListener and dismisses. Both constructors build the view first and
 * then centre the window at 80% width. Only the second supplies a message, which is inserted into
 * the text.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 获得积分提示
 */
public class ScorePointsDialog extends Dialog {
    private View contentView;
    /**
     * Reuses the confirm listener type declared by ResubmitConfirmDialog.
     */
    private ResubmitConfirmDialog.ConfirmListener listener;

    String message;

    /**
     * 为1时显示“恭喜获得积分”
     */
    int scoreFlag = 0;

    public ScorePointsDialog(Context context) {
        super(context, R.style.MyDialog);
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 80% of the display width, e.g. 1080 px gives 864 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    public ScorePointsDialog(Context context, String message) {
        super(context, R.style.MyDialog);
        // Must precede setupView, which reads message when filling in the text.
        this.message = message;
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_points_dialog, null);
        ImageView confirmView = contentView.findViewById(R.id.ivConfirm);
        TextView tvMessage = contentView.findViewById(R.id.tvPoints);
        if (scoreFlag == 1) tvMessage.setText("恭喜获得积分");

        // A null or empty message keeps the layout's default text; otherwise, e.g., "20" renders
        // as 恭喜获得20积分.
        if(!TextUtils.isEmpty(message)){
            tvMessage.setText("恭喜获得"+message+"积分");
        }

        // There is only one button: tapping the image is the only way the listener is reached, and
        // repeat taps within a second are dropped.
        RxView.clicks(confirmView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requested before super.setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    private void onConfirm(Unit event) {
        // The listener is called first, then the dialog is dismissed.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public void setListener(ResubmitConfirmDialog.ConfirmListener listener) {
        this.listener = listener;
    }
}
