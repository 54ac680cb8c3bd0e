/*
 * Binds eight views from the layout to WrongWordActivity's fields by id, after the base class has
 * bound its own views. Utils.findRequiredViewAsType throws if a view is missing or has another
 * type, and the quoted field name is used in that error message.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class WrongWordActivity_ViewBinding extends BaseActivity_ViewBinding {
    public WrongWordActivity_ViewBinding(WrongWordActivity target, View source) {
        super(target, source);
        // Each field must be bound before the activity reads it; for example, onDone uses rv_right
        // and recycler_view.
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
        target.rl_no_view = Utils.findRequiredViewAsType(source, R.id.rl_no_view, "field 'rl_no_view'", RelativeLayout.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
    }
}
