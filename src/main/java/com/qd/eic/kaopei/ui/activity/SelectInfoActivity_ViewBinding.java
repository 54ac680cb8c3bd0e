/*
 * Finds each widget of a SelectInfoActivity layout by its integer resource id and stores it in the
 * matching activity field. All of this happens in the constructor, so the fields are ready as soon
 * as the binding object exists. Every lookup goes through ButterKnife's findRequiredViewAsType,
 * which throws an exception naming the quoted field when the id is absent or the view has another
 * type. The binding keeps no state of its own. It searches the root view it is given, so that view
 * must already hold the inflated layout.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectInfoActivity_ViewBinding implements Unbinder {

    /**
     * The view is the root that is searched. SelectInfoActivity's fields must be reachable from
     * this package, not private, for these direct assignments to compile.
     */
    public SelectInfoActivity_ViewBinding(SelectInfoActivity selectInfoActivity, View view) {
        selectInfoActivity.iv_back = Utils.findRequiredViewAsType(view, 2131362199, "field 'iv_back'", ImageView.class);
        selectInfoActivity.tv_go = Utils.findRequiredViewAsType(view, 2131362945, "field 'tv_go'", TextView.class);
        selectInfoActivity.tv_next = Utils.findRequiredViewAsType(view, 2131363045, "field 'tv_next'", TextView.class);
        selectInfoActivity.rl_home = Utils.findRequiredViewAsType(view, 2131362591, "field 'rl_home'", RelativeLayout.class);
        selectInfoActivity.rl_step = Utils.findRequiredViewAsType(view, 2131362610, "field 'rl_step'", RelativeLayout.class);
        selectInfoActivity.seek_bar = Utils.findRequiredViewAsType(view, 2131362725, "field 'seek_bar'", ProgressBar.class);
        selectInfoActivity.tv_step = Utils.findRequiredViewAsType(view, 2131363131, "field 'tv_step'", TextView.class);
        selectInfoActivity.fragment = Utils.findRequiredViewAsType(view, 2131362142, "field 'fragment'", FrameLayout.class);
        selectInfoActivity.ll_next = Utils.findRequiredViewAsType(view, 2131362396, "field 'll_next'", LinearLayout.class);
        selectInfoActivity.ll_previous = Utils.findRequiredViewAsType(view, 2131362405, "field 'll_previous'", LinearLayout.class);
        // The five ll_show_select_N containers and the five tv_select_N labels below pair up by
        // suffix. Their ids run consecutively, 2131362429 to 2131362433 and 2131363105 to
        // 2131363109.
        selectInfoActivity.ll_show_select_1 = Utils.findRequiredViewAsType(view, 2131362429, "field 'll_show_select_1'", LinearLayout.class);
        selectInfoActivity.ll_show_select_2 = Utils.findRequiredViewAsType(view, 2131362430, "field 'll_show_select_2'", LinearLayout.class);
        selectInfoActivity.ll_show_select_3 = Utils.findRequiredViewAsType(view, 2131362431, "field 'll_show_select_3'", LinearLayout.class);
        selectInfoActivity.ll_show_select_4 = Utils.findRequiredViewAsType(view, 2131362432, "field 'll_show_select_4'", LinearLayout.class);
        selectInfoActivity.ll_show_select_5 = Utils.findRequiredViewAsType(view, 2131362433, "field 'll_show_select_5'", LinearLayout.class);
        selectInfoActivity.tv_select_1 = Utils.findRequiredViewAsType(view, 2131363105, "field 'tv_select_1'", TextView.class);
        selectInfoActivity.tv_select_2 = Utils.findRequiredViewAsType(view, 2131363106, "field 'tv_select_2'", TextView.class);
        selectInfoActivity.tv_select_3 = Utils.findRequiredViewAsType(view, 2131363107, "field 'tv_select_3'", TextView.class);
        selectInfoActivity.tv_select_4 = Utils.findRequiredViewAsType(view, 2131363108, "field 'tv_select_4'", TextView.class);
        selectInfoActivity.tv_select_5 = Utils.findRequiredViewAsType(view, 2131363109, "field 'tv_select_5'", TextView.class);
        selectInfoActivity.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Releases nothing, so the fields set in the constructor keep their view references.
     */
    @Override
    public void unbind() {
    }
}
