/*
 * Binds the six views of ReciteWords1Activity's layout to its fields by id, after the base class
 * binds its own views. Each lookup is required and type-checked, so a layout that lacks one of
 * these ids, or holds a view of another class under it, fails when the binding is built, and the
 * error names the quoted field.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ReciteWords1Activity_ViewBinding extends BaseActivity_ViewBinding {

    public ReciteWords1Activity_ViewBinding(ReciteWords1Activity target, View source) {
        super(target, source);

        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        // tv_right is the only click target on the result screen; ReciteWords1Activity finishes
        // when it is tapped.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_size_1 = Utils.findRequiredViewAsType(source, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
        target.tv_size_2 = Utils.findRequiredViewAsType(source, R.id.tv_size_2, "field 'tv_size_2'", TextView.class);
    }
}
