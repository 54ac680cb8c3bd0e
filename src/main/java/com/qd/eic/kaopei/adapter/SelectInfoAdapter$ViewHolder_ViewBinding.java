/*
 * Assigns the single title view of a SelectInfoAdapter.ViewHolder from its row, failing at once
 * with the field name if the id is missing or is not a TextView, and clears it on unbind; a second
 * unbind throws because target is already null.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SelectInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectInfoAdapter.ViewHolder target;

    public SelectInfoAdapter$ViewHolder_ViewBinding(SelectInfoAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectInfoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
    }
}
