/*
 * Connects each view field of PredictToeflActivity to its view in the inflated layout, after the
 * base binding has handled the fields of BaseActivity.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class PredictToeflActivity_ViewBinding extends BaseActivity_ViewBinding {

   /**
    * Each lookup uses ButterKnife's required form, which throws if the id is missing or the view
    * has another type. The fields are assigned directly, so they must stay non-private and in this
    * package.
    */
   public PredictToeflActivity_ViewBinding(PredictToeflActivity activity, View view) {
      super(activity, view);
      activity.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
      activity.scroll = Utils.findRequiredViewAsType(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
      activity.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
      activity.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
      activity.rv_tab_1 = Utils.findRequiredViewAsType(view, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
      activity.rv_theme = Utils.findRequiredViewAsType(view, R.id.rv_theme, "field 'rv_theme'", RecyclerView.class);
      activity.ll_2 = Utils.findRequiredViewAsType(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
      activity.ll_down = Utils.findRequiredViewAsType(view, R.id.ll_down, "field 'll_down'", LinearLayout.class);
      activity.ll_share = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
      activity.iv_my_test = Utils.findRequiredViewAsType(view, R.id.iv_my_test, "field 'iv_my_test'", ImageView.class);
      activity.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
   }
}
