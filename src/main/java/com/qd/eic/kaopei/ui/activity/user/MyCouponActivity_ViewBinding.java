/*
 * Lets BaseActivity_ViewBinding bind its fields through super, then binds the coupon tab row, the
 * coupon list and the NoDataView by id; a missing id or a view of the wrong type throws.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.NoDataView;

public class MyCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    super(target, source);

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoDataView.class);
  }
}
