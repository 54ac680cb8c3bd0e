/*
 * Fills SelectBookAdapter.ViewHolder's title TextView and nested RecyclerView from the row view by
 * id. Both lookups are required, so a row layout missing either id fails when it is bound; unbind
 * is empty and leaves both fields set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SelectBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectBookAdapter$ViewHolder_ViewBinding(SelectBookAdapter.ViewHolder target, View source
      ) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
