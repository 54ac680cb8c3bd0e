/*
 * Assigns the title, info, number, icon and tag-list fields of a HotVideoAdapter$ViewHolder from a
 * row view. Each view is found under a fixed numeric id through ButterKnife's
 * Utils.findRequiredViewAsType, which throws at once if the view is missing or of another type.
 * unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotVideoAdapter$ViewHolder_ViewBinding(HotVideoAdapter$ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, 2131362973, "field 'tv_info'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, 2131363052, "field 'tv_num'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, 2131362680, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
