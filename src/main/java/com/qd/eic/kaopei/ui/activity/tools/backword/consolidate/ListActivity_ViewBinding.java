/*
 * Binds ListActivity's six views from the given root after the base binding has run. Each
 * findRequiredViewAsType call looks up one id and casts the view to the field's type. Butterknife
 * throws when the id is absent or the type differs, and it names the field from the description
 * string. The ids and types must stay in step with the @BindView fields in ListActivity.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ListActivity_ViewBinding(ListActivity target, View source) {
    super(target, source);

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rl_no_view = Utils.findRequiredViewAsType(source, R.id.rl_no_view, "field 'rl_no_view'", RelativeLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
  }
}
