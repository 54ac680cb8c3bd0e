package com.qd.eic.kaopei.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class AboutChild2Adapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_title;

  protected AboutChild2Adapter$ViewHolder() {
    super(null);
  }
}
