/*
 * Shows the About screen: the installed version name in a label, a back button, and tappable rows
 * for user policy, privacy agreement and a version check. Clicks on each view are throttled to one
 * per second and routed to a private handler. The version handler asks the server for the current
 * release and either passes it to VersionUpdater or shows a toast.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.VersionUpdater;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.VersionBean;
import com.qd.eic.kaopei.ui.activity.user.RuleServiceActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AboutUsActivity extends e_2 {
    @BindView(R.id.rl_version)
    RelativeLayout rl_version;
    @BindView(R.id.rl_user_policy)
    RelativeLayout rl_user_policy;
    @BindView(R.id.rl_privacy_agreement)
    RelativeLayout rl_privacy_agreement;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_version)
    TextView tv_version;

    private void showUserPolicy(Unit event) {
        Navigator.getInstance().navigateTo(g, RuleServiceActivity.class);
    }

    private void openPrivacyAgreement(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(WebViewActivity.class);
        // The privacy page address is passed under the key "id", so the key must match what
        // WebViewActivity reads.
        navigator.f("id", "https://m.company.example/Special/privacy.html");
        navigator.b();
    }

    private void checkVersion(Unit event) {
        requestVersion();
    }

    private void requestVersion() {
        int versionCode = VersionUpdater.getVersionCode(g);
        // Sends the local version code with a fixed first argument of 2, and the reply picks
        // between the updater and the toast below.
        ApiClient.getApi().getAppVersion(2, versionCode)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<VersionBean>>() {
                    @Override
                    public void onNext(OKDataResponse<VersionBean> response) {
                        // A reply that fails or carries no data is handled the same as being
                        // current, so both cases show the latest-version toast, whose duration 0
                        // is Toast.LENGTH_SHORT.
                        if (response.succ && response.data != null) {
                            VersionUpdater.getInstance().checkVersion(AboutUsActivity.this.g, response.data, true);
                        } else {
                            Toast.makeText(AboutUsActivity.this.g, "已经是最新版本", 0).show();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    private void onBackClick(Unit event) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return 2131558433;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        // throttleFirst lets the first click through and drops any others for one second, so a
        // double tap cannot finish twice, open two screens or send two version requests.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
        RxView.clicks(rl_user_policy).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showUserPolicy(event));
        RxView.clicks(rl_privacy_agreement).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openPrivacyAgreement(event));
        RxView.clicks(rl_version).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> checkVersion(event));


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void q(Bundle bundle) {
        // Example: a version name of "2.4.0" is shown as "For Android V2.4.0".
        tv_version.setText("For Android V" + VersionUpdater.getVersionName(g));
    }
}
