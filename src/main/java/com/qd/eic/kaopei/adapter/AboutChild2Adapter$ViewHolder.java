/*
 * Declares a RecyclerView holder with one title TextView marked with @BindView. Its only
 * constructor is protected.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.qd.eic.kaopei.R;

public class AboutChild2Adapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_title)
  TextView tv_title;

  protected AboutChild2Adapter$ViewHolder() {
    super(null);
  }
}
