/*
 * After the base activity binding binds its own views, assigns ShareActivity's buttons, rule text,
 * both icons, list and container from the root view by integer resource id. Each lookup throws an
 * exception naming the quoted field if the view is absent or has another type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.MyRatImageView;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {

    public ShareActivity_ViewBinding(ShareActivity shareActivity, View view) {
        super(shareActivity, view);
        shareActivity.tv_btn = Utils.findRequiredViewAsType(view, 2131362860, "field 'tv_btn'", TextView.class);
        shareActivity.tv_rule = Utils.findRequiredViewAsType(view, 2131363092, "field 'tv_rule'", TextView.class);
        shareActivity.tv_btn_1 = Utils.findRequiredViewAsType(view, 2131362863, "field 'tv_btn_1'", TextView.class);
        shareActivity.tv_btn_2 = Utils.findRequiredViewAsType(view, 2131362864, "field 'tv_btn_2'", TextView.class);
        shareActivity.tv_btn_3 = Utils.findRequiredViewAsType(view, 2131362865, "field 'tv_btn_3'", TextView.class);
        // iv_icon is looked up as MyRatImageView, the type that ShareActivity hands to
        // RatImageLoader, so the layout must declare that class for this id.
        shareActivity.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", MyRatImageView.class);
        shareActivity.iv_icon_1 = Utils.findRequiredViewAsType(view, 2131362221, "field 'iv_icon_1'", ImageView.class);
        shareActivity.recycler_view = Utils.findRequiredViewAsType(view, 2131362560, "field 'recycler_view'", RecyclerView.class);
        shareActivity.ll_view = Utils.findRequiredViewAsType(view, 2131362462, "field 'll_view'", LinearLayout.class);
    }
}
