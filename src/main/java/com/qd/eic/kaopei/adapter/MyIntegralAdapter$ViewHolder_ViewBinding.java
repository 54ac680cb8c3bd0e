/*
 * Fills a MyIntegralAdapter.ViewHolder's tv_title, tv_time and tv_count fields by looking each one
 * up in the item view by id and expected type; a lookup throws if its view is missing or
 * mismatched, and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyIntegralAdapter$ViewHolder_ViewBinding(MyIntegralAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_count = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
