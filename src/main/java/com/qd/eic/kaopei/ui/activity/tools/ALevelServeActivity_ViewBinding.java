/*
 * Copies views from the inflated layout into ALevelServeActivity's fields after the base binding
 * runs. findRequiredViewAsType throws if a view with the id is missing or has another type, so all
 * five ids must exist in the layout.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.youth.banner.Banner;

public class ALevelServeActivity_ViewBinding extends BaseActivity_ViewBinding {


    public ALevelServeActivity_ViewBinding(ALevelServeActivity target, View view) {
        super(target, view);
        target.iv_1 = Utils.findRequiredViewAsType(view, R.id.iv_1, "field 'iv_1'", MyRatImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(view, R.id.iv_2, "field 'iv_2'", MyRatImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(view, R.id.iv_3, "field 'iv_3'", MyRatImageView.class);
        target.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        target.iv_14 = Utils.findRequiredViewAsType(view, R.id.iv_14, "field 'iv_14'", MyRatImageView.class);
    }
}
