/*
 * Fills the four view fields of a MyShareAdapter.ViewHolder by looking up each id inside the given
 * item view and casting the result to the field's widget type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyShareAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws an IllegalStateException naming the field when an id is absent
     * from source, so the item layout must contain all four ids.
     */
    public MyShareAdapter$ViewHolder_ViewBinding(MyShareAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
