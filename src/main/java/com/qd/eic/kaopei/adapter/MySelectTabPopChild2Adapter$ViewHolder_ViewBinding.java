/*
 * Fills tv_title and the nested recycler_view of MySelectTabPopChild2Adapter.ViewHolder by id from
 * a given item view, throwing an exception naming the quoted field if either is missing or has
 * another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MySelectTabPopChild2Adapter$ViewHolder_ViewBinding implements Unbinder {
    public MySelectTabPopChild2Adapter$ViewHolder_ViewBinding(MySelectTabPopChild2Adapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    /**
     * Empty, so the nested list and its adapter are left as they are.
     */
    @Override
    public void unbind() {
    }
}
