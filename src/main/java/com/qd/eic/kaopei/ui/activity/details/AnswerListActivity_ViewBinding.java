/*
 * Binds the seven views of the answer list screen by layout id after the base binding has filled
 * the inherited fields; Butterknife throws at bind time if any id is missing or its view has
 * another type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class AnswerListActivity_ViewBinding extends BaseActivity_ViewBinding {



    public AnswerListActivity_ViewBinding(final AnswerListActivity target, final View source) {
        super(target, source);

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        // scroll gets the bottom-detection listener in onDone.
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);

        target.tv_question_size = Utils.findRequiredViewAsType(source, R.id.tv_question_size, "field 'tv_question_size'", TextView.class);

        // recycler_view is given its layout manager and adapter in onDone, not here.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

}
