/*
 * Wraps a layout resource in an untitled dialog, using the caller's theme, with a transparent
 * window background that outside taps do not close.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class TransparentDialog extends Dialog {

    public TransparentDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(layoutId);
        this.setCanceledOnTouchOutside(false);
    }
}
