/*
 * Assigns TalentEvaluationActivity's header title, serve and integral buttons, back icon and icon
 * image from the root view by integer resource id when the binding is constructed. Each lookup
 * throws an exception naming the quoted field if the view is missing or has another type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TalentEvaluationActivity_ViewBinding implements Unbinder {

    public TalentEvaluationActivity_ViewBinding(TalentEvaluationActivity talentEvaluationActivity, View view) {
        talentEvaluationActivity.tv_header_title = Utils.findRequiredViewAsType(view, 2131362957, "field 'tv_header_title'", TextView.class);
        talentEvaluationActivity.tv_btn_serve = Utils.findRequiredViewAsType(view, 2131362868, "field 'tv_btn_serve'", TextView.class);
        talentEvaluationActivity.tv_btn_integral = Utils.findRequiredViewAsType(view, 2131362867, "field 'tv_btn_integral'", TextView.class);
        talentEvaluationActivity.iv_back = Utils.findRequiredViewAsType(view, 2131362199, "field 'iv_back'", ImageView.class);
        talentEvaluationActivity.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Releases nothing, so the five fields set in the constructor keep their view references.
     */
    @Override
    public void unbind() {
    }
}
