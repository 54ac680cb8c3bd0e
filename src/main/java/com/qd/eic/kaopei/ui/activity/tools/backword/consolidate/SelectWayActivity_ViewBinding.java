/*
 * Binds SelectWayActivity's single recycler_view after the base binding; Butterknife throws if the
 * id is missing or is not a RecyclerView.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class SelectWayActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectWayActivity_ViewBinding(SelectWayActivity target, View source) {
    super(target, source);

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
