/*
 * Binds the detail page's views into a CommonDetailsActivity. The super constructor binds the base
 * class's views first. Each subclass view is then looked up by id inside source and cast to its
 * declared type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CommonDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  public CommonDetailsActivity_ViewBinding(CommonDetailsActivity target, View source) {
    super(target, source);

    // findRequiredViewAsType fails at bind time if the id is absent or the view is of another
    // type. The quoted field name is used in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_c_time = Utils.findRequiredViewAsType(source, R.id.tv_c_time, "field 'tv_c_time'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
