/*
 * Binds nine views of EnglishCaseActivity's layout to its fields, after the base binding has
 * attached the shared views. The views are an image that keeps its aspect ratio, two recyclers,
 * country texts, two tab labels and two clickable rows. Each lookup is by id and casts to the
 * declared type. A missing id or a wrong widget type stops binding with an error instead of
 * leaving a null field.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class EnglishCaseActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The field names in this constructor must match EnglishCaseActivity's field names and be
     * accessible from this package, since they are assigned directly.
     */
    public EnglishCaseActivity_ViewBinding(EnglishCaseActivity target, View source) {
        super(target, source);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_case = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rv_case'", RecyclerView.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_country_info = Utils.findRequiredViewAsType(source, R.id.tv_country_info, "field 'tv_country_info'", TextView.class);
        target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
        target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
        target.rl_keyword = Utils.findRequiredViewAsType(source, R.id.rl_keyword, "field 'rl_keyword'", RelativeLayout.class);
        target.rl_stage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rl_stage'", RelativeLayout.class);
    }
}
