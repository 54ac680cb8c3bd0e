/*
 * Binds CheckAnswersActivity's RecyclerView and four TextViews from the inflated layout through
 * ButterKnife's Utils, finding each by id and casting it to its field's type. A missing id makes
 * the lookup throw, with the quoted field name in the message. The binding writes the fields
 * directly, so they must stay non-private and in this package.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class CheckAnswersActivity_ViewBinding extends BaseActivity_ViewBinding {
    public CheckAnswersActivity_ViewBinding(CheckAnswersActivity target, View source) {
        super(target, source);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    }
}
