/*
 * Assigns the seven view fields of a WrongWordsChildAdapter row by looking up each id in the row
 * view and casting the result to its declared type. The progress bar is found through the
 * R.id.progress constant rather than a literal id, and must be a CustomizeProgressBarView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.CustomizeProgressBarView;
import com.qd.eic.kaopei.R;

public class WrongWordsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WrongWordsChildAdapter$ViewHolder_ViewBinding(WrongWordsChildAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, 2131363040, "field 'tv_name'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, 2131362988, "field 'tv_line'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, 2131362918, "field 'tv_default'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    target.rl_select = Utils.findRequiredViewAsType(source, 2131362604, "field 'rl_select'", RelativeLayout.class);
  }

  /**
   * No-op, since the constructor only writes into the holder.
   */
  @Override
  public void unbind() {
  }
}
