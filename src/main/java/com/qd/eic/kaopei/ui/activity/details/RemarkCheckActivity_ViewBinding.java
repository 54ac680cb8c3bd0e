/*
 * Binds RemarkCheckActivity's single iv_icon field after the base binding, and fails at bind time
 * if the layout has no view with that id or the view is not an ImageView.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class RemarkCheckActivity_ViewBinding extends BaseActivity_ViewBinding {

  public RemarkCheckActivity_ViewBinding(RemarkCheckActivity target, View source) {
    super(target, source);

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }
}
