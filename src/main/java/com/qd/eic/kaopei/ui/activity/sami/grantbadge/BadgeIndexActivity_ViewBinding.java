/*
 * Binds the badge-granting screen's tab texts, month labels, toggle icon, three lists and layout
 * sections onto a BadgeIndexActivity. Each id must exist in the inflated layout with the declared
 * widget type, or findRequiredViewAsType throws during binding.
 */
package com.qd.eic.kaopei.ui.activity.sami.grantbadge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class BadgeIndexActivity_ViewBinding extends BaseActivity_ViewBinding {

    public BadgeIndexActivity_ViewBinding(BadgeIndexActivity target, View source) {
        // Runs the base binding first, so the base-class fields are bound before the ones below.
        super(target, source);


        // Filled here, so these fields are ready when the activity's click setup and onDone use
        // them.
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);


        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_mouth = Utils.findRequiredViewAsType(source, R.id.tv_mouth, "field 'tv_mouth'", TextView.class);


        target.iv_type_2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'iv_type_2'", ImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
        target.recycler_view_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);


        // ll_type_2 and ll_1 are the tab 2 sections, ll_2 and ll_3 are the click targets, and
        // ll_2_1 is the section hidden when the list expands.
        target.ll_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'll_type_2'", LinearLayout.class);

        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_2_1 = Utils.findRequiredViewAsType(source, R.id.ll_2_1, "field 'll_2_1'", LinearLayout.class);


    }
}
