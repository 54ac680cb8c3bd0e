/*
 * Binds ProductDetailsImageActivity's one image field after the base binding runs. The field has
 * MyRatImageView as its type, so the layout must use that view for this id.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class ProductDetailsImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ProductDetailsImageActivity_ViewBinding(ProductDetailsImageActivity target, View source) {
    super(target, source);

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
  }
}
