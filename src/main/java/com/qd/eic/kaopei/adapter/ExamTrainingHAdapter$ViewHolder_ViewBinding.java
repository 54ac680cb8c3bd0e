/*
 * Fills the title, tips, button and icon fields of an ExamTrainingHAdapter.ViewHolder, looking
 * each up by the id that its @BindView annotation on the holder names.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamTrainingHAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExamTrainingHAdapter$ViewHolder_ViewBinding(ExamTrainingHAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_tips = Utils.findRequiredViewAsType(view, 2131363153, "field 'tv_tips'", TextView.class);
        // The button view must be a TextView, otherwise findRequiredViewAsType throws
        // IllegalStateException naming tv_btn.
        holder.tv_btn = Utils.findRequiredViewAsType(view, 2131362860, "field 'tv_btn'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
