/*
 * Binds the 25 annotated view fields of OrderDetailsActivity by looking up each id in the given
 * root view. The base constructor runs first and binds the inherited fields. Each assignment then
 * uses ButterKnife's findRequiredViewAsType, which throws if the id is absent from the view or the
 * found view is not of the named class. The layout must therefore hold every one of these ids,
 * with matching types.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so a single constructor call binds both the inherited fields and this
 * screen's own fields.
 */
public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Each quoted string is the field name, used only in the exception message when that lookup
     * fails.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity orderDetailsActivity, View view)
    {
        super(orderDetailsActivity, view);
        // ll_offline and ll_online are cast to RelativeLayout and ll_type_14 to LinearLayout, so
        // the layout must declare them with those types or subclasses of them.
        orderDetailsActivity.ll_offline = Utils.findRequiredViewAsType(view, R.id.ll_offline, "field 'll_offline'", RelativeLayout.class);
        orderDetailsActivity.tv_address_name = Utils.findRequiredViewAsType(view, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
        orderDetailsActivity.tv_phone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        orderDetailsActivity.tv_address = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        orderDetailsActivity.tv_select_title_offline = Utils.findRequiredViewAsType(view, R.id.tv_select_title_offline, "field 'tv_select_title_offline'", TextView.class);
        orderDetailsActivity.ll_online = Utils.findRequiredViewAsType(view, R.id.ll_online, "field 'll_online'", RelativeLayout.class);
        orderDetailsActivity.ll_type_14 = Utils.findRequiredViewAsType(view, R.id.ll_type_14, "field 'll_type_14'", LinearLayout.class);
        orderDetailsActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        orderDetailsActivity.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        orderDetailsActivity.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        orderDetailsActivity.tv_pay_type = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        orderDetailsActivity.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        orderDetailsActivity.tv_price_copy = Utils.findRequiredViewAsType(view, R.id.tv_price_copy, "field 'tv_price_copy'", TextView.class);
        orderDetailsActivity.tv_remark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        orderDetailsActivity.tv_order = Utils.findRequiredViewAsType(view, R.id.tv_order, "field 'tv_order'", TextView.class);
        orderDetailsActivity.tv_copy = Utils.findRequiredViewAsType(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        orderDetailsActivity.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        orderDetailsActivity.tv_go_custom = Utils.findRequiredViewAsType(view, R.id.tv_go_custom, "field 'tv_go_custom'", TextView.class);
        orderDetailsActivity.tv_go_cancel = Utils.findRequiredViewAsType(view, R.id.tv_go_cancel, "field 'tv_go_cancel'", TextView.class);
        orderDetailsActivity.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        orderDetailsActivity.tv_go_home = Utils.findRequiredViewAsType(view, R.id.tv_go_home, "field 'tv_go_home'", TextView.class);
        orderDetailsActivity.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        // Each lookup is independent, so their order does not matter, but the first failing id
        // stops the constructor before any later field is set.
        orderDetailsActivity.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        orderDetailsActivity.iv_status = Utils.findRequiredViewAsType(view, R.id.iv_status, "field 'iv_status'", ImageView.class);
        orderDetailsActivity.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }


}
