// Stand-in for CheckVersionLib 2.x com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener
// (not served here).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Makes the app's own "downloading" dialog and shows each progress value (0-100) in it. */
public interface CustomDownloadingDialogListener {
    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
