/*
 * Fills the title, status container and two icon fields of a WordsAnswerAdapter.ViewHolder from
 * its row view by resource id. Each lookup throws IllegalStateException, naming the field, when
 * the view is absent or of another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WordsAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WordsAnswerAdapter$ViewHolder_ViewBinding(WordsAnswerAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon_right = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'iv_icon_right'", ImageView.class);
  }

  /**
   * Releases nothing; all four views stay on the holder.
   */
  @Override
  public void unbind() {
  }
}
