/*
 * Looks up iv_icon in the inflated view and assigns it to the activity's field after the base
 * binding runs; a missing or mistyped view makes the lookup throw.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ToelfcpPIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ToelfcpPIndexActivity_ViewBinding(ToelfcpPIndexActivity target, View source) {
        super(target, source);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
