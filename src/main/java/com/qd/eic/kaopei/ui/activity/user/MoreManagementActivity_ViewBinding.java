/*
 * Lets BaseActivity_ViewBinding bind its fields through super, then looks up rl_logoff by id as a
 * RelativeLayout and throws if it is missing or of another type.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MoreManagementActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MoreManagementActivity_ViewBinding(MoreManagementActivity target, View source) {
    super(target, source);

    target.rl_logoff = Utils.findRequiredViewAsType(source, R.id.rl_logoff, "field 'rl_logoff'", RelativeLayout.class);
  }
}
