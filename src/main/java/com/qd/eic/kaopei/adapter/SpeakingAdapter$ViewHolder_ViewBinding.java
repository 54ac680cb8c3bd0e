/*
 * Looks up the title, tag list, content and icon views of a SpeakingAdapter row by resource id and
 * assigns them to the holder's fields, checking each against the field's type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SpeakingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpeakingAdapter$ViewHolder_ViewBinding(SpeakingAdapter.ViewHolder target, View view) {
    // A missing id or a mismatched view type fails here, when the holder is built, not later at
    // bind time.
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
