/*
 * Assigns the seven TextViews of MajorListAdapter.ViewHolder from a row view, looking each one up
 * by the number matching its @BindView annotation. ButterKnife's findRequiredViewAsType throws,
 * naming the field, when a view is missing or is not a TextView, so the adapter's row layout must
 * contain all seven. unbind() is empty and does not null the fields.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MajorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MajorListAdapter$ViewHolder_ViewBinding(MajorListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_class_type = Utils.findRequiredViewAsType(view, 2131362878, "field 'tv_class_type'", TextView.class);
        viewHolder.tv_school_name_cn = Utils.findRequiredViewAsType(view, 2131363096, "field 'tv_school_name_cn'", TextView.class);
        viewHolder.tv_school_name_en = Utils.findRequiredViewAsType(view, 2131363097, "field 'tv_school_name_en'", TextView.class);
        viewHolder.tv_country = Utils.findRequiredViewAsType(view, 2131362899, "field 'tv_country'", TextView.class);
        viewHolder.tv_major_major = Utils.findRequiredViewAsType(view, 2131363016, "field 'tv_major_major'", TextView.class);
        viewHolder.tv_major_name = Utils.findRequiredViewAsType(view, 2131363017, "field 'tv_major_name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
