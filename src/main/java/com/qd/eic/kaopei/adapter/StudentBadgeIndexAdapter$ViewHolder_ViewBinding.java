/*
 * Wires a StudentBadgeIndexAdapter.ViewHolder's tv_title and recycler_view from the row view
 * passed in as source, looking each up by its R.id.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StudentBadgeIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StudentBadgeIndexAdapter$ViewHolder_ViewBinding(StudentBadgeIndexAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
    // The required lookup throws if the id is absent from the row or names a view that is not a
    // RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source,R.id.recycler_view,"field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }

}
