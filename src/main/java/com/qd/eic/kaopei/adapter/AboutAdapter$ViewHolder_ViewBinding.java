/*
 * Looks up the AboutAdapter.ViewHolder views by id in the given item view and stores them in the
 * holder's fields. tv_title and iv_video use findRequiredViewAsType, which throws when the view is
 * absent. The other four use findOptionalViewAsType and are left null when absent, so a layout
 * without them still binds.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class AboutAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AboutAdapter$ViewHolder_ViewBinding(AboutAdapter.ViewHolder target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findOptionalViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.ll_title = Utils.findOptionalViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.iv_icon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.recycler_view = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
