/*
 * Binds the two RecyclerViews of PredictDetails3Activity by view id through ButterKnife, after the
 * base class binds its own views.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class PredictDetails3Activity_ViewBinding extends BaseActivity_ViewBinding {

  public PredictDetails3Activity_ViewBinding(PredictDetails3Activity target, View source) {
    // Base bindings run first; each lookup below throws if its id is not found in source.
    super(target,source);

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
