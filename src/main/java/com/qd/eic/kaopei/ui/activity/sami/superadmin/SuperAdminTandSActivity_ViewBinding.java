/*
 * Binds SuperAdminTandSActivity's title label and role list to the inflated layout after the base
 * binding; a missing or mistyped view throws at bind time.
 */
package com.qd.eic.kaopei.ui.activity.sami.superadmin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class SuperAdminTandSActivity_ViewBinding extends BaseActivity_ViewBinding {

  public SuperAdminTandSActivity_ViewBinding(SuperAdminTandSActivity target, View source) {
    super(target, source);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
        TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'",
        RecyclerView.class);
  }
}
