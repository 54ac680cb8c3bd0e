/*
 * Binds the three exam-only views after the base binding has filled the shared ones. These lookups
 * are required, so a layout missing any of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ExamFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    super(target, source);
    target.rv_look_tab = Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    target.tv_hot_spot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_spot_title, "field 'tv_hot_spot_title'", TextView.class);
    target.rl_hot_spot = Utils.findRequiredViewAsType(source, R.id.rl_hot_spot, "field 'rl_hot_spot'", RelativeLayout.class);
  }
}
