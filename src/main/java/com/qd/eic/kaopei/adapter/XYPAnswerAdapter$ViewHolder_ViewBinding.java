/*
 * Fills the seven view fields of an XYPAnswerAdapter row (name, time, love, title_more, look and
 * content text views, plus the icon image) by looking up each id in the row view and casting it to
 * TextView or ImageView. Each id must match the @BindView id on the same holder field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XYPAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XYPAnswerAdapter$ViewHolder_ViewBinding(XYPAnswerAdapter.ViewHolder target, View source) {
    target.tv_name = Utils.findRequiredViewAsType(source, 2131363040, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
    target.tv_love = Utils.findRequiredViewAsType(source, 2131363011, "field 'tv_love'", TextView.class);
    target.tv_title_more = Utils.findRequiredViewAsType(source, 2131363164, "field 'tv_title_more'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, 2131362999, "field 'tv_look'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, 2131362889, "field 'tv_content'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  /**
   * Nothing to release, as no references are kept.
   */
  @Override
  public void unbind() {
  }
}
