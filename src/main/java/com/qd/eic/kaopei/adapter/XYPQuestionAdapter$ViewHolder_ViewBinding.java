/*
 * Fills the six view fields of an XYPQuestionAdapter$ViewHolder by looking up each id in the
 * source view and casting it to TextView or ImageView. The ids repeat those on the holder's
 * @BindView annotations, so a change on one side must be made on the other.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XYPQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XYPQuestionAdapter$ViewHolder_ViewBinding(XYPQuestionAdapter$ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, 2131363139, "field 'tv_tag'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, 2131362889, "field 'tv_content'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, 2131363040, "field 'tv_name'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, 2131362999, "field 'tv_look'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
  }

  /**
   * No-op, as nothing is retained.
   */
  @Override
  public void unbind() {
  }
}
