/*
 * Binds Result1aActivity's views in the same way as the other result screen. The base binding runs
 * first, then each field is found by id in the source view and cast to its declared type.
 * ButterKnife throws if any id is missing or the view has another type.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class Result1aActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * @param target 目标activity
     * @param source activity顶层视图
     */
    public Result1aActivity_ViewBinding(Result1aActivity target, View source) {
        super(target, source);
        // tv_right and tv_left must exist in the layout even though the all-correct screen has no
        // such buttons.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right,
                "field 'tv_right'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left,
                "field 'tv_left'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score,
                "field 'tv_score'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all,
                "field 'tv_all'", TextView.class);
        target.tv_false = Utils.findRequiredViewAsType(source, R.id.tv_false,
                "field 'tv_false'", TextView.class);
        target.tv_true = Utils.findRequiredViewAsType(source, R.id.tv_true,
                "field 'tv_true'", TextView.class);
        // ll_down_1 is cast to RelativeLayout and the other three containers to LinearLayout, so
        // the layout's tags must match or binding throws.
        target.ll_down_1 = Utils.findRequiredViewAsType(source, R.id.ll_down_1,
                "field 'll_down_1'", RelativeLayout.class);
        target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection,
                "field 'll_collection'", LinearLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share,
                "field 'll_share'", LinearLayout.class);
        target.ll_down = Utils.findRequiredViewAsType(source, R.id.ll_down,
                "field 'll_down'", LinearLayout.class);
    }
}
