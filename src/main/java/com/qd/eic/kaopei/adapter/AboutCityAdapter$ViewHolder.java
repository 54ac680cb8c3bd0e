package com.qd.eic.kaopei.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class AboutCityAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_title;

  protected AboutCityAdapter$ViewHolder() {
    super(null);
  }
}
