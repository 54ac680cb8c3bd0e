/*
 * Binds each field of StaffIconRuleRecodeActivity that carries @BindView by looking up its view in
 * source by resource id, casting it to the declared type and assigning it to the target. The super
 * call binds the base activity's views first. The quoted field name is used in the error raised
 * when a required view is missing or has the wrong type.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class StaffIconRuleRecodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public StaffIconRuleRecodeActivity_ViewBinding(StaffIconRuleRecodeActivity target, View source) {
        super(target, source);

        // Each numeric id must match the R.id named in the activity's @BindView annotation. If the
        // layout lacks one, construction fails.
        target.tv_tab_1=Utils.findRequiredViewAsType(source, 2131363137, "field 'tv_tab_1'", TextView.class);

        target.tv_size=Utils.findRequiredViewAsType(source, 2131363118, "field 'tv_size'", TextView.class);

        target.tv_line1=Utils.findRequiredViewAsType(source, 2131362989, "field 'tv_line1'", TextView.class);

        target.tv_tab_2=Utils.findRequiredViewAsType(source, 2131363138, "field 'tv_tab_2'", TextView.class);

        target.tv_line2=Utils.findRequiredViewAsType(source, 2131362990, "field 'tv_line2'", TextView.class);

        target.tv_go_rule=Utils.findRequiredViewAsType(source, 2131362953, "field 'tv_go_rule'", TextView.class);

        target.recycler_view_1=Utils.findRequiredViewAsType(source, 2131362561, "field 'recycler_view_1'", RecyclerView.class);

        target.recycler_view_2=Utils.findRequiredViewAsType(source, 2131362562, "field 'recycler_view_2'", RecyclerView.class);
    }
}
