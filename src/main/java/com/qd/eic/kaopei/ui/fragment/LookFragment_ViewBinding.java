/*
 * Assigns LookFragment's five view fields by looking up each id in the root view with
 * findRequiredViewAsType. Each lookup fails when the id is missing or the type differs, and unbind
 * leaves those fields untouched.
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

public class LookFragment_ViewBinding implements Unbinder {
  public LookFragment_ViewBinding(LookFragment target, View source) {
    target.iv_back=Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title=Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.rv_search=Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RelativeLayout.class);
    target.tl_style=Utils.findRequiredViewAsType(source, R.id.tl_style, "field 'tl_style'", TabLayout.class);
    target.vp=Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoSwipeViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
