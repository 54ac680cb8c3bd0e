/*
 * Copies the banner and list views from the inflated layout into the activity's fields after the
 * base class does its own binding; both lookups are required, so a layout lacking either id throws
 * at bind time instead of leaving a field null.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ToeflspReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ToeflspReviewActivity_ViewBinding(ToeflspReviewActivity activity, View source) {
    super(activity, source);

    activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
