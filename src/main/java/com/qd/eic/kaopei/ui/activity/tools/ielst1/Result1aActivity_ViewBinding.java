/*
 * Binds the ten views of Result1aActivity by id and assigns each to the field of the same name.
 * Utils.findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
 * from the inflated layout or the view has another type.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class Result1aActivity_ViewBinding extends BaseActivity_ViewBinding {

    public Result1aActivity_ViewBinding(Result1aActivity target, View source) {
        // The base binding runs first, so the views owned by BaseActivity are set before these.
        super(target, source);

        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_false = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tv_false'", TextView.class);
        target.tv_true = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tv_true'", TextView.class);
        // ll_down_1 is typed RelativeLayout, so the layout view with this id must be a
        // RelativeLayout, or the type check fails.
        target.ll_down_1 = Utils.findRequiredViewAsType(source, R.id.ll_down_1, "field 'll_down_1'", RelativeLayout.class);
        target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.ll_down = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
    }
}
