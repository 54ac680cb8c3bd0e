/*
 * Fills every view field that AiPageActivity uses from the inflated layout, after the base class
 * binds its own fields. These are the list and its scroll container, the empty-state view, the
 * search box, both sort tabs, the count label, the filter button and ll_1. Each lookup is
 * required, so a layout missing any of these ids throws during binding rather than leaving a field
 * null. Each field is cast to the view class whose methods the activity calls.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class AiPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AiPageActivity_ViewBinding(AiPageActivity activity, View source) {
    super(activity, source);

    activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    activity.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    activity.ll_no_view = Utils.findRequiredViewAsType(source, R.id.ll_no_view, "field 'll_no_view'", LinearLayout.class);
    activity.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    activity.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    activity.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    activity.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    activity.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    activity.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
  }
}
