/*
 * Fills a MessageListAdapter.ViewHolder's tv_title, tv_time and tv_content fields by looking each
 * one up in the item view by id and type; a lookup throws if its view is missing or mismatched,
 * and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
