/*
 * Stores the tv_title, tv_info and iv_icon views found in the item view into an
 * AboutChildAdapter.ViewHolder. All three lookups are optional and leave the field null when the
 * view is absent, so layouts without some of these views still bind.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class AboutChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AboutChildAdapter$ViewHolder_ViewBinding(AboutChildAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findOptionalViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_icon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
