package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    target.tv_title = a.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = a.b(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_c = a.b(source, R.id.tv_c, "field 'tv_c'", TextView.class);
    target.tv_qs = a.b(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
    target.tv_us = a.b(source, R.id.tv_us, "field 'tv_us'", TextView.class);
    target.tv_en = a.b(source, R.id.tv_en, "field 'tv_en'", TextView.class);
    target.tv_name = a.b(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tag = a.b(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_time = a.b(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_icon = a.b(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon_1 = a.b(source, R.id.iv_icon_1, "field 'iv_icon_1'", ImageView.class);
    target.iv_icon_2 = a.b(source, R.id.iv_icon_2, "field 'iv_icon_2'", ImageView.class);
  }
}
