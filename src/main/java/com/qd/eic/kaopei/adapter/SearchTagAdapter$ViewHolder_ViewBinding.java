/*
 * Fills SearchTagAdapter.ViewHolder's tv_title from the row view by id. The lookup is required, so
 * a row without that id fails when it is bound instead of leaving the field null.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SearchTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchTagAdapter$ViewHolder_ViewBinding(SearchTagAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
