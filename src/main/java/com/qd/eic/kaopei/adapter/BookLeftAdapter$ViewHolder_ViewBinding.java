/*
 * Assigns tv_title and iv_icon of a BookLeftAdapter.ViewHolder from the row view by id, failing
 * with the quoted field name if either is missing; unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class BookLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BookLeftAdapter$ViewHolder_ViewBinding(BookLeftAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
