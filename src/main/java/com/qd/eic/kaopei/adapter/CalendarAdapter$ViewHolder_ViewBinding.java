/*
 * Sets the one tv_title field of a CalendarAdapter.ViewHolder from the row view by id, failing
 * with the quoted field name if it is absent; unbind() is empty.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class CalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CalendarAdapter$ViewHolder_ViewBinding(CalendarAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
