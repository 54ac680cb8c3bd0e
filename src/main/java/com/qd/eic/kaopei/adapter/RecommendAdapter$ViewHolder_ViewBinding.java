/*
 * Looks up the title, status and tips TextViews, the ll_1 LinearLayout and the icon ImageView of a
 * RecommendAdapter.ViewHolder in a row view. It uses the ids on the holder's @BindView fields and
 * fails if any view is missing or of another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder holder, View view) {
    holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    holder.tv_status = Utils.findRequiredViewAsType(view, 2131363129, "field 'tv_status'", TextView.class);
    holder.ll_1 = Utils.findRequiredViewAsType(view, 2131362313, "field 'll_1'", LinearLayout.class);
    holder.tv_tips = Utils.findRequiredViewAsType(view, 2131363153, "field 'tv_tips'", TextView.class);
    holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
