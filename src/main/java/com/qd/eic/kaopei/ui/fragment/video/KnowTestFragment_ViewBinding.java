/*
 * Binds KnowTestFragment's tab list: after the base binding runs, the required RecyclerView
 * rv_look_tab is found in source by its id and stored on the target.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class KnowTestFragment_ViewBinding extends BaseFragment_ViewBinding {
   public KnowTestFragment_ViewBinding(KnowTestFragment target, View source) {
      super(target, source);
      target.rv_look_tab = Utils.findRequiredViewAsType(source, 2131362652, "field 'rv_look_tab'", RecyclerView.class);
   }
}
