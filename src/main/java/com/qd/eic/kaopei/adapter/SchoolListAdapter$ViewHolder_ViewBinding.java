/*
 * Fills the title, icon and ShadowLayout fields of a SchoolListAdapter.ViewHolder from an inflated
 * row view.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.ShadowLayout;

public class SchoolListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws IllegalStateException naming the field if its id is missing or has
     * another type.
     */
    public SchoolListAdapter$ViewHolder_ViewBinding(SchoolListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.sl = Utils.findRequiredViewAsType(view, R.id.sl, "field 'sl'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
    }
}
