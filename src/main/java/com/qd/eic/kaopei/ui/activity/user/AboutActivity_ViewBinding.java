/*
 * Binds the about screen's views into an AboutActivity by looking each id up once in the given
 * root view and storing the result in the target's matching field. unbind() releases nothing, so
 * the fields keep their views afterwards.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qd.eic.kaopei.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequiredViewAsType call throws, naming the field, if its id is missing from source or
   * belongs to a view of a different type.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.recycler_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_tab = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.scroll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
  }
}
