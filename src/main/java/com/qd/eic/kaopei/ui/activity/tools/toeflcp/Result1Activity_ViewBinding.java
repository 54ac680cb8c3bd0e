/*
 * Binds Result1Activity's four text views. The base binding runs first, then each field is found
 * by its id in the source view and cast to TextView. ButterKnife's findRequiredViewAsType throws
 * if the id is missing or the view has another type, and names the field in the message.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class Result1Activity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * @param target 目标activity
     * @param source activity顶层视图
     */
    public Result1Activity_ViewBinding(Result1Activity target, View source) {
        super(target, source);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score,
                "field 'tv_score'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all,
                "field 'tv_all'", TextView.class);
        target.tv_false = Utils.findRequiredViewAsType(source, R.id.tv_false,
                "field 'tv_false'", TextView.class);
        target.tv_true = Utils.findRequiredViewAsType(source, R.id.tv_true,
                "field 'tv_true'", TextView.class);
    }
}
