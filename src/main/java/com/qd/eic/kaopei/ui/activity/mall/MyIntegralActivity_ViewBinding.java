/*
 * Binds every @BindView field of MyIntegralActivity to a view looked up inside the inflated source
 * view: both tab texts and lines, the two count texts, the rule button and both lists.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
        super(target, source);
        target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_size_1 = Utils.findRequiredViewAsType(source, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
        target.tv_line1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tv_line1'", TextView.class);

        target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
        target.tv_line2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tv_line2'", TextView.class);
        target.tv_go_integral_rule = Utils.findRequiredViewAsType(source, R.id.tv_go_integral_rule, "field 'tv_go_integral_rule'", TextView.class);

        target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
        target.recycler_view_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
    }
}
