/*
 * Handles the first reply of the recommend QR-code request. On success, its data string is sent
 * with a fixed page path and name to request the image. RecommendImageCallback then converts that
 * reply and calls the stored ResultCallback.
 */
package com.qd.eic.kaopei.helper;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.OKDataResponse;

class RecommendQrCallback extends a<OKDataResponse<String>> {
    final ResultCallback callback;

    RecommendQrCallback(QrCodeManager qrCodeManager, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
    }

    @Override
    public void onNext(OKDataResponse<String> response) {
        if (response.succ) {
            ApiClient.getApi()
                    .getQrCodeImage(response.data, "pages/home/home", "eickpapp")
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .subscribe(new RecommendImageCallback(this));
        }
    }
}
