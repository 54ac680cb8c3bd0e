/*
 * Fills the activity's tab grid and activity list fields from the inflated layout after the base
 * binding; both ids are required, so a layout missing either one throws during binding.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ActiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ActiveActivity_ViewBinding(ActiveActivity activity, View source) {
    super(activity, source);

    activity.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
