/*
 * Declares the six row views of an XYPQuestionAdapter holder (title, tag, content, name and look
 * text views and an icon image), each tagged with the id its binding class looks up.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class XYPQuestionAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(2131363155)
  TextView tv_title;
  @BindView(2131363139)
  TextView tv_tag;
  @BindView(2131362889)
  TextView tv_content;
  @BindView(2131363040)
  TextView tv_name;
  @BindView(2131362999)
  TextView tv_look;
  @BindView(2131362220)
  ImageView iv_icon;

  protected XYPQuestionAdapter$ViewHolder() {
    super(null);
  }
}
