/*
 * Binds IndexActivity's single image view after the base binding; findRequiredViewAsType throws if
 * the layout lacks iv_icon or it is not an ImageView.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class IndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    public IndexActivity_ViewBinding(IndexActivity target, View source) {
        super(target, source);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
