/*
 * Binds iv_icon from the inflated layout after the base binding; the lookup is required, so a
 * missing or wrongly typed view throws during binding.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class ALevelServeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {



    public ALevelServeDetailsActivity_ViewBinding(ALevelServeDetailsActivity target, View view) {
        super(target, view);
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
    }
}
