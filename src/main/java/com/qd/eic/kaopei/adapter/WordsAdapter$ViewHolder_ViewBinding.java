/*
 * Fills the title and nested-list fields of a WordsAdapter.ViewHolder from its row view by
 * resource id; each lookup throws IllegalStateException, naming the field, when the view is
 * missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WordsAdapter$ViewHolder_ViewBinding(WordsAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  /**
   * Releases nothing; the holder keeps both views.
   */
  @Override
  public void unbind() {
  }
}
