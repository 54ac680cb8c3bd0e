/*
 * Fills the title, tips, tag and icon fields of an ExamTrainingTAdapter.ViewHolder by the ids on
 * their @BindView annotations, throwing IllegalStateException for any absent view.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamTrainingTAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExamTrainingTAdapter$ViewHolder_ViewBinding(ExamTrainingTAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_tips = Utils.findRequiredViewAsType(view, 2131363153, "field 'tv_tips'", TextView.class);
        // tv_tag is the view where the adapter shows the SchoolName value it reads from the item's
        // JSON.
        holder.tv_tag = Utils.findRequiredViewAsType(view, 2131363139, "field 'tv_tag'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
