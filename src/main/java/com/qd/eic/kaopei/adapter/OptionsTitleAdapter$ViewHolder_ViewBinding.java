package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Fills the ViewHolder's tv_title with the view whose id is R.id.tv_title under the row.
 */
public class OptionsTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OptionsTitleAdapter$ViewHolder_ViewBinding(OptionsTitleAdapter.ViewHolder target,
      View source) {
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }
}
