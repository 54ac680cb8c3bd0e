/*
 * Binds ScheduleActivity's header labels, the two month arrows and its two RecyclerViews, the
 * calendar grid and the schedule list, to the inflated layout once the base binding has run.
 * ButterKnife's required lookup throws at bind time, naming the field, if an id is absent or its
 * view has another type.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {

  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    super(target, source);

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'",
        TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'",
        TextView.class);
    target.tv_m_y = Utils.findRequiredViewAsType(source, R.id.tv_m_y, "field 'tv_m_y'",
        TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'",
        TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'",
        TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'",
        TextView.class);
    // The id and the field both use the spelling recycler_calender, so renaming either side
    // without the other breaks this lookup.
    target.recycler_calender = Utils.findRequiredViewAsType(source, R.id.recycler_calender, "field 'recycler_calender'",
        RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'",
        RecyclerView.class);
  }
}
