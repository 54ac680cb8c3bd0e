package com.qd.eic.kaopei.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class AboutCity2Adapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_title;

  @BindView
  RecyclerView recycler_view;

  protected AboutCity2Adapter$ViewHolder() {
    super(null);
  }
}
