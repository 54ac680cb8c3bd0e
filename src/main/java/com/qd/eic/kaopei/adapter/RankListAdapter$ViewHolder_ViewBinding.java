/*
 * Fills the four view fields of a RankListAdapter.ViewHolder from a row view, finding each by the
 * same id that the holder's @BindView annotation carries and casting it to the field's type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RankListAdapter$ViewHolder_ViewBinding(RankListAdapter.ViewHolder holder, View view) {
    // The quoted string names the field in the error ButterKnife raises when that view is missing
    // or of another type.
    holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    holder.tv_size = Utils.findRequiredViewAsType(view, 2131363118, "field 'tv_size'", TextView.class);
    holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    holder.rv_tag = Utils.findRequiredViewAsType(view, 2131362680, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
