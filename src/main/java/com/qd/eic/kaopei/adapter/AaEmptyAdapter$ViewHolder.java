/*
 * Declares a RecyclerView holder with a title TextView and an icon ImageView, each marked with
 * @BindView for its view id. Its only constructor is protected.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.qd.eic.kaopei.R;

public class AaEmptyAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.iv_icon)
  ImageView iv_icon;

  protected AaEmptyAdapter$ViewHolder() {
    super(null);
  }
}
