/*
 * Fills the tv_title and tv_name fields of a WordsChildAdapter.ViewHolder from its row view by
 * resource id; each lookup throws IllegalStateException, naming the field, if the view is missing
 * or not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WordsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WordsChildAdapter$ViewHolder_ViewBinding(WordsChildAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  /**
   * Releases nothing; both labels stay on the holder.
   */
  @Override
  public void unbind() {
  }
}
