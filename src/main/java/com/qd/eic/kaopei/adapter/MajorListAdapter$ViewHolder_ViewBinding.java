package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * Binds the seven text fields of a major row.
 */
public class MajorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MajorListAdapter$ViewHolder_ViewBinding(MajorListAdapter.ViewHolder viewHolder, View view) {
        // Every id must exist in the row layout as a TextView, or binding fails naming that field.
        viewHolder.tv_title = a.d(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_class_type = a.d(view, 2131362878, "field 'tv_class_type'", TextView.class);
        viewHolder.tv_school_name_cn = a.d(view, 2131363096, "field 'tv_school_name_cn'", TextView.class);
        viewHolder.tv_school_name_en = a.d(view, 2131363097, "field 'tv_school_name_en'", TextView.class);
        viewHolder.tv_country = a.d(view, 2131362899, "field 'tv_country'", TextView.class);
        viewHolder.tv_major_major = a.d(view, 2131363016, "field 'tv_major_major'", TextView.class);
        viewHolder.tv_major_name = a.d(view, 2131363017, "field 'tv_major_name'", TextView.class);
    }
}
