/*
 * Shows a short toast through the application context, so any Context works for the message.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
