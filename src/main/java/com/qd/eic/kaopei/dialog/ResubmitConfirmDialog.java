/*
 * Asks the user to confirm a resubmission, with a confirm button that notifies the listener and a
 * cancel button that only dismisses. The type argument picks the message: 0 keeps the layout's
 * text, and any other value swaps in a warning that the earlier submission will be deleted.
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
 * 二次提交确认弹窗
 */
public class ResubmitConfirmDialog extends Dialog {
    private View contentView;
    private ConfirmListener listener;
    private int type=0;

    public ResubmitConfirmDialog(Context context,int type) {
        super(context, R.style.MyDialog);
        // Assigned before setupView, because the message choice reads it there.
        this.type=type;
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 85% of the display width; 1440 px yields 1224 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_resubmit_dialog, null);

        TextView tvMessage = contentView.findViewById(R.id.tvMessage);
        TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);

        // For example, type 1 and type -1 both select the replacement text; only 0 leaves the
        // layout's message alone.
        if(type!=0){
            tvMessage.setText("重新提交将删除您之前的提交记录，\n确认上传新的作业内容，\n请确认是否提交");
        }

        // Each button is throttled to one click per second.
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancel);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requested before super.setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    private void onConfirm(Unit event) {
        // The listener runs before dismiss; a null listener is skipped.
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
