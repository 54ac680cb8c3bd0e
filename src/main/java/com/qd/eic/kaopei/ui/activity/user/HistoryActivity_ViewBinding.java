/*
 * Lets BaseActivity_ViewBinding bind its own fields first, then binds HistoryActivity's history
 * list and tab row by id.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    super(target, source);

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }
}
