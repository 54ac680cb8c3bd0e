package com.qd.eic.kaopei.helper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

/**
 * Shared full-screen, non-cancelable loading dialog. Only one dialog is held at a time.
 */
public class LoadingDialog {
    static LoadingDialog instance;
    private Dialog dialog;
    private TextView messageView;
    /** Context of a per-screen dialog; null for the shared getInstance() one. */
    private Context context;

    private LoadingDialog() {
    }

    /**
     * A dialog of its own for one screen (BaseActivity makes one per activity, MainActivity too),
     * independent of the shared getInstance() dialog: show() and dismiss() toggle it.
     */
    public LoadingDialog(Context context) {
        this.context = context;
    }

    /** Nothing to prepare: show() builds the dialog when a screen first needs it. */
    public void init() {
    }

    /** Shows this screen's dialog with the layout's message; nothing while it shows. */
    public void show() {
        if (dialog == null || !dialog.isShowing()) {
            show(context, null);
        }
    }

    public static LoadingDialog getInstance() {
        // The null check is not repeated inside the lock, so concurrent first calls can each
        // create an instance.
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                instance = new LoadingDialog();
            }
        }
        return instance;
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
            dialog = null;
        }
    }

    @SuppressLint("InflateParams")
    public void show(Context context, String message) {
        // Closes any previous dialog first so only one is referenced. An empty message keeps the
        // layout's default text.
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.loading_custom_dialog, null, false);
        dialog = new Dialog(context, R.style.loading_custom_dialog);
        messageView = view.findViewById(R.id.loading_message);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view, params);
        dialog.show();
    }

    /**
     * Has an effect only while a dialog is showing, so it is a no-op after dismiss().
     */
    public void setMessage(String message) {
        if (dialog != null && dialog.isShowing()) {
            messageView.setText(message);
        }
    }
}
