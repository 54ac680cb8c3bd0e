package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

public class IeltsThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IeltsThemeAdapter$ViewHolder_ViewBinding(IeltsThemeAdapter.ViewHolder target, View source) {
    target.tv_title = butterknife.b.a.d(source, 2131363155, "field 'tv_title'", TextView.class);
    target.iv_icon = butterknife.b.a.d(source, 2131362220, "field 'iv_icon'", ImageView.class);
    // ll_1 is the container whose selected state changes together with the title and icon.
    target.ll_1 = butterknife.b.a.d(source, 2131362313, "field 'll_1'", LinearLayout.class);
  }
}
