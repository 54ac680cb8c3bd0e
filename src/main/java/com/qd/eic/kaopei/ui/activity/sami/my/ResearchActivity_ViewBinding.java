/*
 * Wires ResearchActivity's view fields to the inflated layout after the base binding has run: two
 * type labels, a RecyclerView and a NestedScrollView. Each lookup uses ButterKnife's required-view
 * helper, so a missing id or a wrong widget type fails at bind time with the quoted field name in
 * the error.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ResearchActivity_ViewBinding extends BaseActivity_ViewBinding {

    public ResearchActivity_ViewBinding(ResearchActivity target, View source) {
        super(target, source);

        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'",
                TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'",
                TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'",
                RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'",
                NestedScrollView.class);
    }
}
