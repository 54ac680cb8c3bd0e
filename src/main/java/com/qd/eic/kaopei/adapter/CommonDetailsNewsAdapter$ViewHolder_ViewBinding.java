/*
 * Finds the title, tag and time-size text views in a news row by id and stores them in the holder.
 * findRequiredViewAsType throws when an id is missing, so the row layout must contain all three;
 * unbind does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommonDetailsNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonDetailsNewsAdapter$ViewHolder_ViewBinding(CommonDetailsNewsAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, 2131363139, "field 'tv_tag'", TextView.class);
        target.tv_time_size = Utils.findRequiredViewAsType(source, 2131363152, "field 'tv_time_size'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
