/*
 * Wires a SubjectAdapter.ViewHolder's tv_title, tv_size and recycler_view from the row view passed
 * in as source.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SubjectAdapter$ViewHolder_ViewBinding(SubjectAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source,R.id.tv_size,"field 'tv_size'", TextView.class);
    // Every lookup is the required kind, so the row must hold all three ids with these exact view
    // types or binding throws.
    target.recycler_view = Utils.findRequiredViewAsType(source,R.id.recycler_view,"field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }

}
