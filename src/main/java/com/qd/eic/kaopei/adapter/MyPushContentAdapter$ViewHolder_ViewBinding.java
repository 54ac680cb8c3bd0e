/*
 * Fills tv_title and iv_icon of MyPushContentAdapter.ViewHolder by id from a given item view,
 * throwing an exception naming the quoted field if either is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyPushContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyPushContentAdapter$ViewHolder_ViewBinding(MyPushContentAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Empty, so nothing is released.
     */
    @Override
    public void unbind() {
    }
}
