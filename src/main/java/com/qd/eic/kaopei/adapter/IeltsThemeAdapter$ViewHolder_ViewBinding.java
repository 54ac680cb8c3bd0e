/*
 * Assigns the title TextView, icon ImageView and ll_1 LinearLayout of an
 * IeltsThemeAdapter.ViewHolder, each by a fixed numeric id. The lookup goes through
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another type. unbind()
 * does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IeltsThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IeltsThemeAdapter$ViewHolder_ViewBinding(IeltsThemeAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, 2131362313, "field 'll_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
