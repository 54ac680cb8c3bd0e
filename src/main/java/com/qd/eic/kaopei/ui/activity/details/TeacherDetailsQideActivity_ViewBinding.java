/*
 * Binds all ten views that TeacherDetailsQideActivity declares with @BindView, after
 * BaseDetailsActivity_ViewBinding binds the views of the base class. Each findRequiredViewAsType
 * call looks up the id in source and casts the view to the given type. It throws if the view is
 * missing or has another type, and the quoted field name appears in that error. The activity reads
 * these fields without null checks, so each one has to be bound here before its loaders or click
 * handlers run.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TeacherDetailsQideActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    public TeacherDetailsQideActivity_ViewBinding(final TeacherDetailsQideActivity activity, View source) {
        super(activity, source);
        activity.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        activity.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        activity.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        activity.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
        activity.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
        activity.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        activity.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        activity.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }
}
