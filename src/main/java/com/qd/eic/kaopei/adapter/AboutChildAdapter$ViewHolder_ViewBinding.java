package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class AboutChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AboutChildAdapter$ViewHolder_ViewBinding(AboutChildAdapter.ViewHolder target,
      View source) {
    target.tv_title = a.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = a.b(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_icon = a.b(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
