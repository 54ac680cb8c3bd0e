// Stand-in for CheckVersionLib 2.x com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
// (not served here).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Makes the app's own "new version" dialog. */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
