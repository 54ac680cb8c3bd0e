/*
 * Assigns tv_title of LookTabAdapter.ViewHolder from the row view and fails through
 * findRequiredViewAsType if the layout has no TextView under that number. unbind() does nothing,
 * so the field stays set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LookTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LookTabAdapter$ViewHolder_ViewBinding(LookTabAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
