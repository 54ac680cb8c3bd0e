/*
 * Binds the address editor's header, save button, region text, default toggle and four text fields
 * into an AddressEditActivity by looking each id up once in the given root view. A missing id, or
 * a view of another type, makes its lookup throw. unbind() releases nothing, so the fields stay
 * set.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qd.eic.kaopei.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_phone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_mark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    // iv_default's selected state is what the editor toggles and sends as IsDefault when saving.
    target.iv_default = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
