/*
 * Declares a holder with a title text, an icon image and a tag list;
 * ClassPageAdapter$ViewHolder_ViewBinding sets these three fields from an item view.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

public class ClassPageAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.iv_icon)
  ImageView iv_icon;


  @BindView(R.id.rv_tag)
  RecyclerView rv_tag;

  protected ClassPageAdapter$ViewHolder() {
    super(null);
  }
}
