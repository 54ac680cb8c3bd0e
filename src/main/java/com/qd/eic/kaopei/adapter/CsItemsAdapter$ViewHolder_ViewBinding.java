/*
 * Finds six text views of a row by id, one per holder field, and assigns each cast to TextView.
 * Every lookup is required and throws when the id is absent from the row, so the layout must hold
 * all six; unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CsItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CsItemsAdapter$ViewHolder_ViewBinding(CsItemsAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
        target.tv_curriculum = Utils.findRequiredViewAsType(source, 2131362906, "field 'tv_curriculum'", TextView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, 2131363147, "field 'tv_teacher_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, 2131362842, "field 'tv_address'", TextView.class);
        target.tv_display_time = Utils.findRequiredViewAsType(source, 2131362926, "field 'tv_display_time'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
