/*
 * Looks up the nine QuestionAdapter.ViewHolder views of a question row by id and assigns them to
 * its fields, checking each view's type. Every lookup is required, so a row layout lacking any of
 * these ids fails here instead of leaving a null field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
        // tv_title is looked up as a WebView, matching its field type, because QuestionAdapter
        // loads HTML into it.
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", WebView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, 2131363052, "field 'tv_num'", TextView.class);
        target.tv_answer = Utils.findRequiredViewAsType(source, 2131362847, "field 'tv_answer'", TextView.class);
        target.et_info = Utils.findRequiredViewAsType(source, 2131362051, "field 'et_info'", EditText.class);
        // Both nested lists are required in every row, though QuestionAdapter fills at most one of
        // them per question.
        target.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
        target.recycler_view_1 = Utils.findRequiredViewAsType(source, 2131362561, "field 'recycler_view_1'", RecyclerView.class);
        target.rl_1 = Utils.findRequiredViewAsType(source, 2131362575, "field 'rl_1'", RelativeLayout.class);
        target.rl_2 = Utils.findRequiredViewAsType(source, 2131362576, "field 'rl_2'", RelativeLayout.class);
        target.rl_3 = Utils.findRequiredViewAsType(source, 2131362577, "field 'rl_3'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
