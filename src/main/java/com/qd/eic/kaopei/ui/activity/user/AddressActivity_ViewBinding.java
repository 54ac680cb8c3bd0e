/*
 * Binds the address list screen's header, both buttons, the empty and list layouts and the
 * recycler view into an AddressActivity by looking each id up once in the given root view. Each
 * lookup throws if its id is missing from source or belongs to a view of a different type.
 * unbind() releases nothing, so the fields stay set.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qd.eic.kaopei.R;

public class AddressActivity_ViewBinding implements Unbinder {
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // tv_btn and tv_btn_add are bound to separate fields, but AddressActivity gives both the same
    // click action.
    target.tv_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_btn_add = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_add, "field 'tv_btn_add'", TextView.class);
    target.ll_empty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.recycler_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
