/*
 * Fills ProductDetailsActivity's text views, image view and WebView from the layout after the
 * BaseDetailsActivity binding has run. ButterKnife's required lookups throw when an id is missing
 * or has another view type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ProductDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    // Runs first, so the base class fields are bound before this class's own fields.
    super(target, source);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips_1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tv_tips_1'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);

    // The WebView is bound here as well; bindProductViews loads its HTML after the product
    // arrives.
    target.web_view =   Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);

  }
}
