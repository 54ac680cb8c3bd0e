/*
 * Shared base for screens with a header. It binds a back button and an optional title, and
 * throttles back clicks to one per second. In q it creates the loading dialog, runs the subclass's
 * onDone, and then shows pageTitle. onDestroy dismisses the dialog if one was made.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;

import com.qd.eic.kaopei.listener.VoidCallback;
import com.qd.eic.kaopei.helper.LoadingDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public abstract class BaseActivity extends e_2 implements VoidCallback {
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    public String pageTitle;
    public LoadingDialog loadingDialog;

    private void onBackClick(Unit event) {
        finish();
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void q(Bundle bundle) {
        // The dialog already exists by the time onDone runs.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.init();
        // onDone runs before the title is set, so a subclass can assign pageTitle there, as
        // ClassSearchActivity does.
        onDone();
        // The title view is bound as optional, so it is null for layouts without one.
        if (tv_header_title != null) {
            tv_header_title.setText(pageTitle);
        }
    }
}
