/*
 * Binds the six view fields of TestMarketActivity to their layout views by id once the base
 * binding has run. findRequiredViewAsType fails, naming the field, when a view is absent or not of
 * the expected class, so each id must exist in the layout with that type.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class TestMarketActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TestMarketActivity_ViewBinding(TestMarketActivity target, View source) {
    // Inherited fields are bound here first, then this activity's own.
    super(target, source);

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
    target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
    target.ll_type_1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'll_type_1'", LinearLayout.class);
    target.ll_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'll_type_2'", LinearLayout.class);
  }
}
