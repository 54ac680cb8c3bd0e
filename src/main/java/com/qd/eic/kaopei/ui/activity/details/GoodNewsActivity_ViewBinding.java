/*
 * Binds GoodNewsActivity's banner, title, button and index list by id. The base activity's views
 * are bound first through super. Each required view is cast to its field's type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class GoodNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public GoodNewsActivity_ViewBinding(GoodNewsActivity target, View source) {
    super(target, source);

    // A missing id or a view of the wrong type fails the bind, with the quoted field named in the
    // error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
  }
}
