/*
 * Binds the icon and title views of a SelectWayAdapter.ViewHolder from its row. unbind nulls both
 * and may run only once, as a cleared target makes a second call throw IllegalStateException.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SelectWayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectWayAdapter.ViewHolder target;

    public SelectWayAdapter$ViewHolder_ViewBinding(SelectWayAdapter.ViewHolder target, View source) {
        this.target = target;
        // A missing id, or one bound to a view of another type, stops the bind with a message
        // naming the field.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectWayAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_icon = null;
        target.tv_title = null;
    }
}
