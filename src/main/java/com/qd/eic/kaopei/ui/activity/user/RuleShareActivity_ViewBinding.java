package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class RuleShareActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RuleShareActivity_ViewBinding(RuleShareActivity target, View source) {
        super(target, source);
        // This binding is required: a layout without a TextView tv_title makes construction throw
        // instead of leaving the field null.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }
}
