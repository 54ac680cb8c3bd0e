/*
 * Fills the single tv_title field of MySelectTabAdapter.ViewHolder by id from a given item view,
 * throwing an exception naming the field if it is missing or not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MySelectTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MySelectTabAdapter$ViewHolder_ViewBinding(MySelectTabAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
