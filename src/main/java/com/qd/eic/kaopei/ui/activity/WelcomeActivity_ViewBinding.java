/*
 * Fills the five view fields of WelcomeActivity from the given root view, each by its layout id;
 * Butterknife throws at bind time if any id is missing or its view has another type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WelcomeActivity_ViewBinding implements Unbinder {

    /**
     * Unlike the other bindings here, it has no base binding to call first.
     */
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, final View source) {

        target.iv_wel = Utils.findRequiredViewAsType(source, R.id.iv_wel, "field 'iv_wel'", ImageView.class);

        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);

        target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);

        target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

    }

    /**
     * Empty, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }
}
