/*
 * Binds the five AboutUsActivity view fields from the inflated layout by id. ButterKnife's
 * findRequiredViewAsType throws when an id is absent or its view has another type, so the layout
 * must hold all five with matching classes.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Each line writes directly to a package-private field of the target, which works because this
     * class is in the same package.
     */
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.rl_privacy_agreement, "field 'rl_privacy_agreement'", RelativeLayout.class);
        target.rl_user_policy = Utils.findRequiredViewAsType(source, R.id.rl_user_policy, "field 'rl_user_policy'", RelativeLayout.class);
        target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
