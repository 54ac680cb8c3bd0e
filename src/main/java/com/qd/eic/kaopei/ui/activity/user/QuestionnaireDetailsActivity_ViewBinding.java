package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the questionnaire screen on top of the base bindings. Each lookup throws if the layout
 * lacks the id or holds another view type, so renaming a layout id means changing it here too.
 */
public class QuestionnaireDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public QuestionnaireDetailsActivity_ViewBinding(QuestionnaireDetailsActivity target, View source) {
        super(target, source);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
