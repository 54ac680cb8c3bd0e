/*
 * Binds all eighteen CaseDetailsActivity view fields with findRequiredViewAsType, after the base
 * binding has filled the optional base fields. Unlike those, every id here must exist in the
 * layout, so the activity uses these views with no null checks.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CaseDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target, View source) {
        // super runs first, so the collection and button fields are looked up in this layout too.
        // Any of them whose id it lacks stays null.
        super(target, source);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
        target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_teacher_address = Utils.findRequiredViewAsType(source, R.id.tv_teacher_address, "field 'tv_teacher_address'", TextView.class);
        target.tv_teacher_content = Utils.findRequiredViewAsType(source, R.id.tv_teacher_content, "field 'tv_teacher_content'", TextView.class);
        target.iv_offer = Utils.findRequiredViewAsType(source, R.id.iv_offer, "field 'iv_offer'", ImageView.class);
        // Must be present because k() subscribes to its clicks directly.
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        target.iv_teacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'iv_teacher'", ImageView.class);
        // These RecyclerViews get their layout managers and adapters only in renderCase and the
        // binders, after the case has loaded.
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_student = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);
        target.rv_student_bg = Utils.findRequiredViewAsType(source, R.id.rv_student_bg, "field 'rv_student_bg'", RecyclerView.class);
        target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_offer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'll_offer'", LinearLayout.class);
        target.ll_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'll_evaluation'", LinearLayout.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    }
}
