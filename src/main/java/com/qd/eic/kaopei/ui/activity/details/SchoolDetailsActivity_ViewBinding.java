/*
 * Binds every view field of SchoolDetailsActivity from the inflated layout. The constructor first
 * lets the parent binder fill the fields that BaseDetailsActivity declares. It then looks up each
 * id in source and stores the view, cast to the field's type, in the matching field of target.
 * Each lookup is required: a missing id or a wrong view type stops binding with an exception whose
 * message names the field. Layout ids and this list must therefore change together.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SchoolDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target, View source) {
        // Java requires the super call first; it binds the view fields inherited from
        // BaseDetailsActivity.
        super(target, source);

        // The string argument serves only the error message raised when the view is absent or of
        // another type.
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_title_c = Utils.findRequiredViewAsType(source, R.id.tv_title_c, "field 'tv_title_c'", TextView.class);
        target.tv_title_e = Utils.findRequiredViewAsType(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
        target.tv_qs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
        target.tv_us = Utils.findRequiredViewAsType(source, R.id.tv_us, "field 'tv_us'", TextView.class);
        target.tv_ths = Utils.findRequiredViewAsType(source, R.id.tv_ths, "field 'tv_ths'", TextView.class);

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_name_c = Utils.findRequiredViewAsType(source, R.id.tv_name_c, "field 'tv_name_c'", TextView.class);
        target.tv_name_e = Utils.findRequiredViewAsType(source, R.id.tv_name_e, "field 'tv_name_e'", TextView.class);
        target.tv_school_type = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tv_school_type'", TextView.class);
        target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
        target.tv_school_address = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tv_school_address'", TextView.class);
        target.tv_school_core = Utils.findRequiredViewAsType(source, R.id.tv_school_core, "field 'tv_school_core'", TextView.class);
        target.tv_web_site = Utils.findRequiredViewAsType(source, R.id.tv_web_site, "field 'tv_web_site'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.tv_more_1 = Utils.findRequiredViewAsType(source, R.id.tv_more_1, "field 'tv_more_1'", TextView.class);
        target.tv_more_c = Utils.findRequiredViewAsType(source, R.id.tv_more_c, "field 'tv_more_c'", TextView.class);

        // The two image views must really be ImageViews in the layout, or the typed lookup fails.
        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);

        target.rv_strategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rv_strategy'", RecyclerView.class);
        target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
        target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
        target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);

        // The three section containers are bound as well; the activity switches them to visible
        // once their data arrives.
        target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
        target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
        target.ll_strategy = Utils.findRequiredViewAsType(source, R.id.ll_strategy, "field 'll_strategy'", LinearLayout.class);
    }

}
