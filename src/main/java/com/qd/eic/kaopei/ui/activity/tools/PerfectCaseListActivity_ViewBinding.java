/*
 * Binds PerfectCaseListActivity's status-tab list and case list by resource id after the base
 * fields are bound, and throws if either view is missing or is not a RecyclerView.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class PerfectCaseListActivity_ViewBinding extends BaseActivity_ViewBinding {

    public PerfectCaseListActivity_ViewBinding(PerfectCaseListActivity target, View source) {
        super(target, source);

        target.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
    }
}
