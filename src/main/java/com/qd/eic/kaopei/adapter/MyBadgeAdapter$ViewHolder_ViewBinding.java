/*
 * Fills a MyBadgeAdapter.ViewHolder's tv_title, tv_size and iv_icon fields by looking each one up
 * in the item view by id and expected type; a lookup throws if its view is missing or mismatched,
 * and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyBadgeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyBadgeAdapter$ViewHolder_ViewBinding(MyBadgeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
