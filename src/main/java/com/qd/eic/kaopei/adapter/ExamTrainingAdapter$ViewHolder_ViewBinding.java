/*
 * Fills the single ImageView field of an ExamTrainingAdapter.ViewHolder by the id on its @BindView
 * annotation, throwing if the view is absent.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamTrainingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExamTrainingAdapter$ViewHolder_ViewBinding(ExamTrainingAdapter.ViewHolder holder, View view) {
        holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
