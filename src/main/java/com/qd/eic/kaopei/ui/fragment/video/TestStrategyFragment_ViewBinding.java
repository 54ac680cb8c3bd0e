/*
 * Binds TestStrategyFragment's rv_look_tab: after the base binding, the required RecyclerView is
 * found in source by its id and stored on the target.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class TestStrategyFragment_ViewBinding extends BaseFragment_ViewBinding {
   public TestStrategyFragment_ViewBinding(TestStrategyFragment target, View source) {
      super(target, source);
      target.rv_look_tab = Utils.findRequiredViewAsType(source, 2131362652, "field 'rv_look_tab'", RecyclerView.class);
   }
}
