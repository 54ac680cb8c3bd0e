/*
 * Binds AiSpokenActivity's views for ButterKnife: the constructor looks up each id in the given
 * root view, casts it to the declared widget type and assigns it to the matching package-visible
 * field of the activity.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class AiSpokenActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * ButterKnife's findRequiredViewAsType throws when an id is missing from the layout or has the
     * wrong type, and the quoted field description appears in that message. A layout change that
     * drops any of these ids therefore fails when the views are bound, not later.
     */
    public AiSpokenActivity_ViewBinding(AiSpokenActivity activity, View view) {
        // The base binding runs first, so BaseActivity's own fields are bound before this class's
        // fields.
        super(activity, view);
        // Each id and type here must match the @BindView annotation on the field of the same name;
        // renaming a field or id in one place only breaks the binding.
        activity.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        activity.tv_score = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tv_score'", TextView.class);
        activity.tv_style = Utils.findRequiredViewAsType(view, R.id.tv_style, "field 'tv_style'", TextView.class);
        activity.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        activity.tv_btn_1 = Utils.findRequiredViewAsType(view, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
        activity.tv_btn_2 = Utils.findRequiredViewAsType(view, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
        activity.tv_count_1 = Utils.findRequiredViewAsType(view, R.id.tv_count_1, "field 'tv_count_1'", TextView.class);
        activity.tv_count_2 = Utils.findRequiredViewAsType(view, R.id.tv_count_2, "field 'tv_count_2'", TextView.class);
        activity.tv_count_3 = Utils.findRequiredViewAsType(view, R.id.tv_count_3, "field 'tv_count_3'", TextView.class);
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.tv_size_1 = Utils.findRequiredViewAsType(view, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
        activity.tv_size_2 = Utils.findRequiredViewAsType(view, R.id.tv_size_2, "field 'tv_size_2'", TextView.class);
        activity.tv_size_3 = Utils.findRequiredViewAsType(view, R.id.tv_size_3, "field 'tv_size_3'", TextView.class);
        activity.tv_size_all = Utils.findRequiredViewAsType(view, R.id.tv_size_all, "field 'tv_size_all'", TextView.class);
        activity.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        activity.tv_change = Utils.findRequiredViewAsType(view, R.id.tv_change, "field 'tv_change'", TextView.class);
        activity.tv_pro = Utils.findRequiredViewAsType(view, R.id.tv_pro, "field 'tv_pro'", TextView.class);
        activity.iv_btn = Utils.findRequiredViewAsType(view, R.id.iv_btn, "field 'iv_btn'", ImageView.class);
        activity.iv_bg_1 = Utils.findRequiredViewAsType(view, R.id.iv_bg_1, "field 'iv_bg_1'", ImageView.class);
        activity.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        activity.ll_2 = Utils.findRequiredViewAsType(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        activity.ll_3 = Utils.findRequiredViewAsType(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        activity.ll_statue_3 = Utils.findRequiredViewAsType(view, R.id.ll_statue_3, "field 'll_statue_3'", LinearLayout.class);
        activity.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
    }
}
