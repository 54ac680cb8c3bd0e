package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class AboutAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AboutAdapter$ViewHolder_ViewBinding(AboutAdapter.ViewHolder target, View source) {
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = a.b(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.ll_title = a.b(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.iv_icon = a.b(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
    target.iv_video = a.d(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.recycler_view = a.b(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
