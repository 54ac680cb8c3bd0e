/*
 * Binds StaffIconActivity's five view fields from the source view after the base class binds its
 * own. Each lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type there, fails with the quoted field description.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class StaffIconActivity_ViewBinding extends BaseActivity_ViewBinding {
  public StaffIconActivity_ViewBinding(StaffIconActivity target, View source) {
    super(target, source);

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_tab_1 = Utils.findRequiredViewAsType(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
    target.rv_tab_2 = Utils.findRequiredViewAsType(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }
}
