/*
 * Binds ReciteActivity's two lists, the total and group count texts, and the two text buttons,
 * after the base class binds its own views. findRequiredViewAsType throws if an id is missing or
 * the view has another type.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ReciteActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * rv_1 receives the paused words and rv_2 the unpaused words in ReciteActivity.onDone; tv_left
     * and tv_right are the two buttons wired in k.
     */
    public ReciteActivity_ViewBinding(ReciteActivity target, View source) {
        super(target, source);
        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_size_1 = Utils.findRequiredViewAsType(source, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
        target.tv_size_2 = Utils.findRequiredViewAsType(source, R.id.tv_size_2, "field 'tv_size_2'", TextView.class);
    }
}
