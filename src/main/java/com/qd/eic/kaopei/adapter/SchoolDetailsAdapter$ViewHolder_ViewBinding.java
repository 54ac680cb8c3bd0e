/*
 * Fills the title TextView and icon ImageView of a SchoolDetailsAdapter.ViewHolder from an
 * inflated row view.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SchoolDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Either lookup throws IllegalStateException naming the field if its id is missing or of
     * another type.
     */
    public SchoolDetailsAdapter$ViewHolder_ViewBinding(SchoolDetailsAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
