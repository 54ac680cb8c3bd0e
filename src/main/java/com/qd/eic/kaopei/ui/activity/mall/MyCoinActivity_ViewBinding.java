/*
 * Binds MyCoinActivity's three @BindView fields after the base binding has run.
 * findRequiredViewAsType throws an IllegalStateException, naming the field from the quoted string,
 * if an id is missing or the view has another type.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyCoinActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MyCoinActivity_ViewBinding(MyCoinActivity target, View source) {
        super(target, source);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_go_integral_rule = Utils.findRequiredViewAsType(source, R.id.tv_go_integral_rule, "field 'tv_go_integral_rule'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
