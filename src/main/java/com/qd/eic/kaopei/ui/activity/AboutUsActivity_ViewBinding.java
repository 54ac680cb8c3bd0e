package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Every view here is looked up with the same helper, so each of these ids must exist in the
     * layout this activity inflates.
     */
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_privacy_agreement = a.d(source, R.id.rl_privacy_agreement, "field 'rl_privacy_agreement'", RelativeLayout.class);
        target.rl_user_policy = a.d(source, R.id.rl_user_policy, "field 'rl_user_policy'", RelativeLayout.class);
        target.rl_version = a.d(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
        target.tv_version = a.d(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    }
}
