/*
 * Binds the four views that ExamTrainingDetailsActivity declares with @BindView: the constructor
 * finds each id inside the given root view and writes it into the matching activity field.
 * Utils.findRequiredViewAsType throws an exception naming the field when an id is missing or has
 * another type.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

/**
 * ExamTrainingDetailsActivity 的 ViewBinding
 */

public class ExamTrainingDetailsActivity_ViewBinding implements Unbinder {

    public ExamTrainingDetailsActivity_ViewBinding(ExamTrainingDetailsActivity activity, View source) {
        activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        activity.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
