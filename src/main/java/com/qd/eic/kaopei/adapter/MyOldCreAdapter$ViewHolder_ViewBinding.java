/*
 * Fills the seven view fields of MyOldCreAdapter.ViewHolder by looking each one up by id inside a
 * given item view and checking its type as it goes.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyOldCreAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the quoted field when the item view has no child with
     * that id or the child has another type, so the layout must contain all seven ids.
     */
    public MyOldCreAdapter$ViewHolder_ViewBinding(MyOldCreAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_name_1 = Utils.findRequiredViewAsType(view, R.id.tv_name_1, "field 'tv_name_1'", TextView.class);
        viewHolder.tv_name_2 = Utils.findRequiredViewAsType(view, R.id.tv_name_2, "field 'tv_name_2'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.iv_name_1 = Utils.findRequiredViewAsType(view, R.id.iv_name_1, "field 'iv_name_1'", ImageView.class);
        viewHolder.iv_name_2 = Utils.findRequiredViewAsType(view, R.id.iv_name_2, "field 'iv_name_2'", ImageView.class);
        viewHolder.iv_icon_my = Utils.findRequiredViewAsType(view, R.id.iv_icon_my, "field 'iv_icon_my'", ImageView.class);
        viewHolder.iv_icon_new = Utils.findRequiredViewAsType(view, R.id.iv_icon_new, "field 'iv_icon_new'", ImageView.class);
    }

    /**
     * Empty: the holder's fields are not cleared and keep their views.
     */
    @Override
    public void unbind() {
    }
}
