/*
 * Fills the three BaseFragment view fields from the inflated layout. Each lookup is optional, so a
 * layout without one of the ids leaves that field null instead of failing. unbind clears nothing,
 * so the fields keep their views.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.youth.banner.Banner;

public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.scroll = Utils.findOptionalViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.recycler_view = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
