/*
 * Fills the two view fields of an AppointCourseAdapter.ViewHolder by looking up tv_title and
 * recycler_view in the row view; unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AppointCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AppointCourseAdapter$ViewHolder_ViewBinding(AppointCourseAdapter.ViewHolder holder, View view) {
        // Utils.findRequiredViewAsType fails with the quoted field description when the id is
        // missing or the view has another type, so a layout without either view stops here.
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
