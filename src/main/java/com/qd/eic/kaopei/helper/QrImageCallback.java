/*
 * Turns the image reply into a Bitmap and hands it to the ResultCallback held by the owning
 * QrCodeCallback. Nothing is delivered when succ is false.
 */
package com.qd.eic.kaopei.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.droidlover.xdroidmvp.i.a;

import com.qd.eic.kaopei.model.BaseModel;

class QrImageCallback extends a<BaseModel> {
    final QrCodeCallback owner;

    QrImageCallback(QrCodeCallback qrCodeCallback) {
        this.owner = qrCodeCallback;
    }

    @Override
    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
    }

    @Override
    public void onNext(BaseModel baseModel) {
        if (baseModel.succ) {
            String base64Image = baseModel.results;
            // Decodes only the text after the first comma, which drops any prefix ending in a
            // comma. With no comma, indexOf gives -1 and the whole string is decoded.
            byte[] decodedString = Base64.decode(base64Image.substring(base64Image.indexOf(",") + 1), Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot read as an image, and that null is
            // passed on as the result.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            owner.callback.onResult(decodedByte);
        }
    }
}
