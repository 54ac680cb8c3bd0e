/*
 * Looks up tv_title and tv_title_2 by id in the source view after the base binding, failing with
 * the quoted field name if a required view is absent or of another type.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class StaffIconRuleIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  public StaffIconRuleIntegralActivity_ViewBinding(StaffIconRuleIntegralActivity target,
      View source) {
    super(target, source);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
  }
}
