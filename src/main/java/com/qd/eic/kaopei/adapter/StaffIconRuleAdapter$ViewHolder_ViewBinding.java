/*
 * Looks up a StaffIconRuleAdapter row's title, main button, create-picture button and nested list
 * by resource id and assigns them to the holder, checking each view's type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StaffIconRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StaffIconRuleAdapter$ViewHolder_ViewBinding(StaffIconRuleAdapter.ViewHolder target,
      View view) {
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_create_pic = Utils.findRequiredViewAsType(view, R.id.tv_create_pic, "field 'tv_create_pic'", TextView.class);
    // Any missing id or mismatched view type fails here, when the holder is built.
    target.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
