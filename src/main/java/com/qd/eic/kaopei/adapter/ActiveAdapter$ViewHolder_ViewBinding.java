/*
 * Fills the ten view fields of an ActiveAdapter.ViewHolder by looking each one up by id inside the
 * given source view and casting it to its declared widget type. All lookups run in the
 * constructor, so every field is set by the time it returns.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ActiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ActiveAdapter$ViewHolder_ViewBinding(ActiveAdapter.ViewHolder target, View source) {
    // Every lookup is required: if an id is missing from source, or its view is not the stated
    // type, findRequiredViewAsType throws with the quoted field name in its message. Whichever
    // layout source came from must therefore hold all ten ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size_1 = Utils.findRequiredViewAsType(source, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
    target.tv_size_2 = Utils.findRequiredViewAsType(source, R.id.tv_size_2, "field 'tv_size_2'", TextView.class);
    target.tv_size_3 = Utils.findRequiredViewAsType(source, R.id.tv_size_3, "field 'tv_size_3'", TextView.class);
    target.tv_size_all = Utils.findRequiredViewAsType(source, R.id.tv_size_all, "field 'tv_size_all'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
