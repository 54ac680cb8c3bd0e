/*
 * Binds et_search from the root view after the base list binding; findRequiredViewAsType throws if
 * the id is missing or the view is not an EditText.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseListActivity_ViewBinding;

public class OrderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    public OrderListActivity_ViewBinding(OrderListActivity orderListActivity, View view)
    {
        super(orderListActivity, view);
        orderListActivity.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
    }


}
