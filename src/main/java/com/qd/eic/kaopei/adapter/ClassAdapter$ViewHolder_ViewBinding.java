/*
 * Fills tv_title, iv_icon and the nested rv_tag list of ClassAdapter.ViewHolder by id lookups
 * under source with ButterKnife's Utils, which throws, naming the field, when a view is missing or
 * of the wrong type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
