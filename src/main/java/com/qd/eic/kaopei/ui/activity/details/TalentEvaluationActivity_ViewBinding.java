/*
 * Binds the evaluation screen's ratio image view and button into the activity after the base
 * fields; a missing view or one of the wrong class fails with an error naming the field.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class TalentEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TalentEvaluationActivity_ViewBinding(TalentEvaluationActivity target, View source) {
        super(target, source);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }
}
