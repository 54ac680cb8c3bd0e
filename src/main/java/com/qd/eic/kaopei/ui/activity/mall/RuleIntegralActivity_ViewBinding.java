/*
 * Binds the single view field, tv_title, after the base binding; findRequiredViewAsType throws if
 * that id is absent or the view is not a TextView.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class RuleIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RuleIntegralActivity_ViewBinding(RuleIntegralActivity ruleIntegralActivity, View view)
    {
        super(ruleIntegralActivity, view);
        ruleIntegralActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }


}
