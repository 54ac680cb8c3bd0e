package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class AaEmptyAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_title;

  @BindView
  ImageView iv_icon;

  protected AaEmptyAdapter$ViewHolder() {
    super(null);
  }
}
