/*
 * Bottom-anchored action sheet with three text buttons inflated from dialog_action. The
 * constructor builds the views first, then sizes the window to 95% of the display width and
 * anchors it to the bottom. Each button dismisses the dialog, and two of them also report to the
 * ActionListener given through setListener, which must be set before those two buttons are
 * clicked.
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

public class ActionSheetDialog extends Dialog {
    private View rootView;
    private TextView cancelView;

    private TextView secondaryView;
    private TextView primaryView;

    ActionListener listener;

    public ActionSheetDialog(Context context) {
        super(context, R.style.ShareDialog);

        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Worked number: a 1080-pixel-wide display gives (int)(1080 * 0.95) = 1026 pixels, and the
        // cast drops any fraction.
        lp.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }

    private void initViews() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_action, null);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        secondaryView = rootView.findViewById(R.id.tv_secondary);
        primaryView = rootView.findViewById(R.id.tv_primary);
        // The primary view dismisses and then reports onCancel, while the secondary view below
        // reports onConfirm.
        primaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });
        secondaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // requestWindowFeature has to come before setContentView, because Android refuses window
        // feature requests once content has been added.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Callbacks for the primary and secondary views; the cancel view reports nothing.
     */
    public interface ActionListener {
        void onConfirm();
        void onCancel();
    }
}
