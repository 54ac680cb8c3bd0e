/*
 * Connects CreateOrderActivity's @BindView fields to views in the inflated layout. The constructor
 * looks up each id in source, casts the view to the field's declared type, and assigns it to the
 * matching field on target. ButterKnife's findRequiredViewAsType throws when an id is absent or
 * the view has another type, so the layout must contain every listed id with a matching view
 * class. The quoted field names appear only in those error messages.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class CreateOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    // The base binding runs first, so the fields declared in BaseActivity are set before this
    // class's own fields.
    super(target, source);

    // Each id and class here must stay in step with the @BindView declaration of the same field.
    // Renaming a field or changing its type without updating this line breaks the binding when the
    // screen is created.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.ll_need_mail = Utils.findRequiredViewAsType(source, R.id.ll_need_mail, "field 'll_need_mail'", LinearLayout.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    // ll_offline and ll_online are bound as RelativeLayout, while their names suggest
    // LinearLayout. The class given here must match the layout's real view type.
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", RelativeLayout.class);
    target.tv_select_title_offline = Utils.findRequiredViewAsType(source, R.id.tv_select_title_offline, "field 'tv_select_title_offline'", TextView.class);
    target.iv_select_tips = Utils.findRequiredViewAsType(source, R.id.iv_select_tips, "field 'iv_select_tips'", ImageView.class);
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", RelativeLayout.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_no_address = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'll_no_address'", LinearLayout.class);
    // Nothing here unbinds the views, and no listeners are attached; the activity sets those up
    // itself in k().
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
  }
}
