/*
 * Binds the banner and the recycler view used by IELTSReviewActivity. Both lookups are required,
 * so a view that is missing or has the wrong type fails at bind time.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class IELTSReviewActivity_ViewBinding extends BaseActivity_ViewBinding {

  public IELTSReviewActivity_ViewBinding(IELTSReviewActivity target, View source) {
    super(target, source);

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
