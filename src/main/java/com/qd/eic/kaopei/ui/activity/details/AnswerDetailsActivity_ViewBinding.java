/*
 * Binds the seven view fields that showAnswer fills, after the base details binding has set the
 * inherited ones; Butterknife throws at bind time if any id is missing or holds a different view
 * type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AnswerDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {


    public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, final View source) {
        super(target, source);

        // tv_title receives the indented question title.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

        target.tv_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tv_name_1'", TextView.class);

        // tv_time and tv_time_end both come from addTime: one holds the formatted time, the other
        // the edit-date line.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);

    }

}
