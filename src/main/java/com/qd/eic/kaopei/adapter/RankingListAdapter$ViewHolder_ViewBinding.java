/*
 * Sets the four fields of a RankingListAdapter.ViewHolder from a row view by the ids on its
 * @BindView annotations. iv_icon is looked up as MyRatImageView, so the view at that id must be of
 * that class for the lookup to succeed.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.MyRatImageView;

public class RankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RankingListAdapter$ViewHolder_ViewBinding(RankingListAdapter.ViewHolder holder, View view) {
    holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    holder.tv_time_size = Utils.findRequiredViewAsType(view, 2131363152, "field 'tv_time_size'", TextView.class);
    holder.rv_tag = Utils.findRequiredViewAsType(view, 2131362680, "field 'rv_tag'", RecyclerView.class);
    holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", MyRatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
