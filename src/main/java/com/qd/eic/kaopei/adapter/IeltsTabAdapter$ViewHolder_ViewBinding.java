package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class IeltsTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IeltsTabAdapter$ViewHolder_ViewBinding(IeltsTabAdapter.ViewHolder target, View source) {
    // Only the title view is bound.
    target.tv_title = butterknife.b.a.d(source, 2131363155, "field 'tv_title'", TextView.class);
  }
}
