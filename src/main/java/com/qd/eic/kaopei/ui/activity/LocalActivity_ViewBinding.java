/*
 * Runs the BaseActivity_ViewBinding constructor on the view, then binds iv_icon for LocalActivity.
 * The binding fails if that view is missing or is not a MyRatImageView.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class LocalActivity_ViewBinding extends BaseActivity_ViewBinding {

    public LocalActivity_ViewBinding(LocalActivity fragment, View view) {
        super(fragment, view);

        fragment.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'",
                MyRatImageView.class);


    }
}
