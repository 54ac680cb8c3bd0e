/*
 * Wires SelectBookActivity's twenty views by hand: the constructor looks up each view under source
 * by its id, checks it against the declared type and stores it in the activity's package-visible
 * field of the same name. It implements Unbinder directly, with no base binding to call first, and
 * its unbind does nothing.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectBookActivity_ViewBinding implements Unbinder {
  public SelectBookActivity_ViewBinding(SelectBookActivity target, View source) {
    target.ll_back = Utils.findRequiredViewAsType(source,2131362333,"field 'll_back'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source,2131363176,"field 'tv_type'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source,2131362945,"field 'tv_go'", TextView.class);
    target.tv_size_1 = Utils.findRequiredViewAsType(source,2131363119,"field 'tv_size_1'", TextView.class);
    target.tv_size_2 = Utils.findRequiredViewAsType(source,2131363120,"field 'tv_size_2'", TextView.class);
    target.tv_size_3 = Utils.findRequiredViewAsType(source,2131363121,"field 'tv_size_3'", TextView.class);
    target.tv_size_4 = Utils.findRequiredViewAsType(source,2131363122,"field 'tv_size_4'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source,2131362452,"field 'll_type'", LinearLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source,2131362338,"field 'll_btn'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source,2131362383,"field 'll_more'", LinearLayout.class);
    target.rl_1 = Utils.findRequiredViewAsType(source,2131362575,"field 'rl_1'", RelativeLayout.class);
    target.rl_2 = Utils.findRequiredViewAsType(source,2131362576,"field 'rl_2'", RelativeLayout.class);
    target.rv_tab = Utils.findRequiredViewAsType(source,2131362673,"field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source,2131362560,"field 'recycler_view'", RecyclerView.class);
    target.tv_hte_cumulative_count = Utils.findRequiredViewAsType(source,2131362966,"field 'tv_hte_cumulative_count'", TextView.class);
    target.tv_hte_cumulative_day = Utils.findRequiredViewAsType(source,2131362967,"field 'tv_hte_cumulative_day'", TextView.class);
    target.tv_today_count = Utils.findRequiredViewAsType(source,2131363173,"field 'tv_today_count'", TextView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source,2131362206,"field 'iv_collection'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source,2131362211,"field 'iv_delete'", ImageView.class);
    target.iv_more_btn = Utils.findRequiredViewAsType(source,2131362248,"field 'iv_more_btn'", ImageView.class);
  }

  /**
   * Empty, so no field is cleared and the activity keeps its view references after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
