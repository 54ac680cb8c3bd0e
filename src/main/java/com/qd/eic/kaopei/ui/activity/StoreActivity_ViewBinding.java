/*
 * Assigns StoreActivity's header title, three buttons and back icon from the root view by integer
 * resource id as soon as the binding is constructed. Each lookup throws an exception naming the
 * quoted field if the view is missing or has another type, and unbind releases nothing.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreActivity_ViewBinding implements Unbinder {

    public StoreActivity_ViewBinding(StoreActivity storeActivity, View view) {
        storeActivity.tv_header_title = Utils.findRequiredViewAsType(view, 2131362957, "field 'tv_header_title'", TextView.class);
        storeActivity.tv_btn_1 = Utils.findRequiredViewAsType(view, 2131362863, "field 'tv_btn_1'", TextView.class);
        storeActivity.tv_btn_2 = Utils.findRequiredViewAsType(view, 2131362864, "field 'tv_btn_2'", TextView.class);
        storeActivity.tv_btn_3 = Utils.findRequiredViewAsType(view, 2131362865, "field 'tv_btn_3'", TextView.class);
        storeActivity.iv_back = Utils.findRequiredViewAsType(view, 2131362199, "field 'iv_back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
