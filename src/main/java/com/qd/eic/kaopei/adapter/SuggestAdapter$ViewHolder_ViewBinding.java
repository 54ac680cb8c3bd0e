/*
 * Fills the four view fields of a SuggestAdapter.ViewHolder by finding each id in the given item
 * view and casting it to the field's type. Utils.findRequiredViewAsType throws an exception naming
 * the field when an id is absent, so any layout used with this holder must contain all four views.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SuggestAdapter$ViewHolder_ViewBinding(SuggestAdapter.ViewHolder viewHolder, View view) {
        viewHolder.rl_add = Utils.findRequiredViewAsType(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        viewHolder.iv_del = Utils.findRequiredViewAsType(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        viewHolder.iv_img = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
        viewHolder.tv_duration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
