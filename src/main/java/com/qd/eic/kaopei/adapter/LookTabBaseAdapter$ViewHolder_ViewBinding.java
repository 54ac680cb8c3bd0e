/*
 * Assigns tv_title of LookTabBaseAdapter.ViewHolder from the row view; findRequiredViewAsType
 * throws if the layout has no TextView under that number. unbind() leaves the field set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LookTabBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LookTabBaseAdapter$ViewHolder_ViewBinding(LookTabBaseAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
