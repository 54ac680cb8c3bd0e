package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.qd.eic.kaopei.R;

import g.q;

import java.util.concurrent.TimeUnit;

/**
 * Confirm dialog with two layouts; style 1 picks one layout and any other value the other.
 */
public class ConfirmDialog3 extends Dialog {
    private View rootView;
    private ConfirmListener listener;
    int style = 1;
    public ConfirmDialog3(Context context,int style) {
        super(context, R.style.ShareDialog);
        // Style must be set before initViews, which reads it to choose the layout.
        this.style = style;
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
     * The listener runs before the dialog closes; with no listener, confirm just dismisses.
     */
    private void onConfirmClick(q unit) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(q unit) {
        dismiss();
    }

    private void initViews() {
        if (style == 1) {
            rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm3, null);
        } else {
            rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm3_2, null);
        }

        // Both layouts must contain tv_confirm and tv_cancel, or findViewById returns null here.
        e.f.a.b.a.a(rootView.findViewById(R.id.tv_confirm)).e(1, TimeUnit.SECONDS).b(this::onConfirmClick);
        e.f.a.b.a.a(rootView.findViewById(R.id.tv_cancel)).e(1, TimeUnit.SECONDS).b(this::onCancelClick);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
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
