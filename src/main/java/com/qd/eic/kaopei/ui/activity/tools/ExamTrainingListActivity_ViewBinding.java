/*
 * Binds the three views that ExamTrainingListActivity declares with @BindView by finding each id
 * in the given root view and assigning it to the activity field. Utils.findRequiredViewAsType
 * throws an exception naming the field if a view is missing or of another type.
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
 * ExamTrainingListActivity 的 ViewBinding
 */

public class ExamTrainingListActivity_ViewBinding implements Unbinder {

    public ExamTrainingListActivity_ViewBinding(ExamTrainingListActivity activity, View source) {
        activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        activity.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
