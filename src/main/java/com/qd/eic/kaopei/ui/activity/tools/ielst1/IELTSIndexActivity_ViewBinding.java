/*
 * Assigns the iv_icon view into the activity after the base binding; findRequiredViewAsType throws
 * if that view is missing or is not an ImageView.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class IELTSIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    public IELTSIndexActivity_ViewBinding(IELTSIndexActivity target, View source) {
        super(target, source);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
