/*
 * Fills the seven view fields of a RecordListAdapter.ViewHolder from a row view; each lookup by id
 * throws if the view is absent or of another type, so the row must contain all seven.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, 2131362889, "field 'tv_content'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    target.iv_icon_video = Utils.findRequiredViewAsType(source, 2131362231, "field 'iv_icon_video'", ImageView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, 2131362460, "field 'll_video'", LinearLayout.class);
  }

  /**
   * Empty, so the holder keeps its views after unbind.
   */
  @Override
  public void unbind() {
  }
}
