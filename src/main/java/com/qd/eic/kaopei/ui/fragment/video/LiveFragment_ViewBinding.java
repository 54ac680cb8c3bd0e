/*
 * Wires LiveFragment's views once the base binding has run: each of the ten fields is looked up in
 * source by its layout id with findRequiredViewAsType and typed as the declared RecyclerView,
 * LinearLayout or TextView. Because these lookups are required, every one of these views has to
 * exist in the inflated layout.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class LiveFragment_ViewBinding extends BaseFragment_ViewBinding {
   public LiveFragment_ViewBinding(LiveFragment target, View source) {
      super(target, source);
      // The string argument names the field in the error raised when a required view is missing.
      target.rv_living = Utils.findRequiredViewAsType(source, 2131362650, "field 'rv_living'", RecyclerView.class);
      target.rv_play_back = Utils.findRequiredViewAsType(source, 2131362660, "field 'rv_play_back'", RecyclerView.class);
      target.rv_hot_video = Utils.findRequiredViewAsType(source, 2131362644, "field 'rv_hot_video'", RecyclerView.class);
      target.ll_play_back = Utils.findRequiredViewAsType(source, 2131362404, "field 'll_play_back'", LinearLayout.class);
      target.ll_living = Utils.findRequiredViewAsType(source, 2131362375, "field 'll_living'", LinearLayout.class);
      target.ll_all = Utils.findRequiredViewAsType(source, 2131362329, "field 'll_all'", LinearLayout.class);
      target.ll_my = Utils.findRequiredViewAsType(source, 2131362389, "field 'll_my'", LinearLayout.class);
      target.ll_no_view = Utils.findRequiredViewAsType(source, 2131362398, "field 'll_no_view'", LinearLayout.class);
      target.tv_title_university_order = Utils.findRequiredViewAsType(source, 2131363168, "field 'tv_title_university_order'", TextView.class);
      target.tv_to_all = Utils.findRequiredViewAsType(source, 2131363169, "field 'tv_to_all'", TextView.class);
   }
}
