/*
 * Assigns the six view fields that VideoFragment declares with @BindView by looking up each id in
 * the given root view and casting it to the field's type.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.NoSwipeViewPager;

public class VideoFragment_ViewBinding implements Unbinder {

  /**
   * A missing or mistyped id throws IllegalStateException and stops binding, so the fields after
   * it, down to vp, stay unassigned.
   */
  public VideoFragment_ViewBinding(VideoFragment videoFragment, View view) {
    videoFragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    videoFragment.iv_search_report = Utils.findRequiredViewAsType(view, R.id.iv_search_report, "field 'iv_search_report'", ImageView.class);
    videoFragment.rl_search = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    videoFragment.tv_header_title = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    videoFragment.tl_style = Utils.findRequiredViewAsType(view, R.id.tl_style, "field 'tl_style'", TabLayout.class);
    videoFragment.vp = Utils.findRequiredViewAsType(view, R.id.vp, "field 'vp'", NoSwipeViewPager.class);
  }

  /**
   * Releases nothing; the fields remain set.
   */
  @Override
  public void unbind() {
  }
}
