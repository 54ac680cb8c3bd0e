/*
 * Binds each ShoppingActivity view field by looking it up by id in source, after the base class
 * has bound its shared views. Utils.findRequiredViewAsType throws an exception naming the field if
 * a view is missing or of another class, so the layout must hold every id used here.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ShoppingActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    super(target, source);

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // recycler_view is found by a numeric id that must match its @BindView annotation in the
    // activity.
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
    target.rv_tab_1 = Utils.findRequiredViewAsType(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
    target.rv_tab_2 = Utils.findRequiredViewAsType(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_go_integral = Utils.findRequiredViewAsType(source, R.id.tv_go_integral, "field 'tv_go_integral'", TextView.class);
  }
}
