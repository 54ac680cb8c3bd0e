package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

public class StaffIconRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StaffIconRuleAdapter$ViewHolder_ViewBinding(StaffIconRuleAdapter.ViewHolder target,
      View view) {
    // Every card layout must contain all four of these ids.
    target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = a.d(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_create_pic = a.d(view, R.id.tv_create_pic, "field 'tv_create_pic'", TextView.class);
    target.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
