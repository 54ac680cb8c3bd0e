/*
 * Fills a HighWordAdapter.ViewHolder's title, info text and reveal-button fields from the item
 * view; each Butterknife lookup throws, naming the field, if its id is missing or the view is not
 * a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HighWordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HighWordAdapter$ViewHolder_ViewBinding(HighWordAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_info = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        viewHolder.tv_info_btn = Utils.findRequiredViewAsType(view, R.id.tv_info_btn, "field 'tv_info_btn'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
