/*
 * Binds the four result TextViews into Result1Activity after the base binding. Each
 * findRequiredViewAsType call throws if its id is missing from the layout or the view is not a
 * TextView. The lookups are independent, so the order of the assignments does not matter.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class Result1Activity_ViewBinding extends BaseActivity_ViewBinding {
    public Result1Activity_ViewBinding(Result1Activity target, View source) {
        super(target, source);

        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_false = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tv_false'", TextView.class);
        target.tv_true = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tv_true'", TextView.class);
    }
}
