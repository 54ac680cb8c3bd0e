/*
 * Looks up the title, time and status TextViews of a QuestionnaireAdapter row by id and assigns
 * them to its ViewHolder; all three are required.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireAdapter$ViewHolder_ViewBinding implements Unbinder {
    public QuestionnaireAdapter$ViewHolder_ViewBinding(QuestionnaireAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, 2131363129, "field 'tv_status'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
