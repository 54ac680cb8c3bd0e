package com.qd.eic.kaopei.dialog;

import android.content.Context;

/**
 * "Contact a consultant" dialog opened by the service buttons of the product, training and tool
 * screens: SaveImageDialog2 preset with the consultant's WeChat QR poster, which the user can save
 * to the gallery and scan in WeChat.
 */
public class SaveImageDialog extends SaveImageDialog2 {
    /**
     * The consultant QR poster. The release build's address is not in the sources; like every host
     * in this tree it is a placeholder on the app's image host.
     */
    public static final String CONSULTANT_QR_URL = "https://img.example/img/consultant_qr";

    public SaveImageDialog(Context context) {
        super(context);
        // Every instance loads the same fixed poster, so callers need not set an image.
        loadImage(CONSULTANT_QR_URL);
    }
}
