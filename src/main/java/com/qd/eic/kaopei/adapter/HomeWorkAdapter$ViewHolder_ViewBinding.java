/*
 * Fills the five text view fields of a HomeWorkAdapter row holder from its row view, using
 * ButterKnife's Utils.findRequiredViewAsType, which finds each view by id and casts it to
 * TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HomeWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeWorkAdapter$ViewHolder_ViewBinding(HomeWorkAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        viewHolder.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        // Both status views are required here, even though the adapter shows or hides them per
        // item.
        viewHolder.tv_status_read = Utils.findRequiredViewAsType(view, R.id.tv_status_read, "field 'tv_status_read'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
