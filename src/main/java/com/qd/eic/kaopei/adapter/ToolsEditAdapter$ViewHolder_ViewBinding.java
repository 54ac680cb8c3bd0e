/*
 * Assigns the edit-list holder's three views by id from the given root: the title text, the icon
 * image and the iv_btn image. Each findRequiredViewAsType call throws, naming the field, if its id
 * is missing or has another type, so the layout needs all three; unbind does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToolsEditAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ToolsEditAdapter$ViewHolder_ViewBinding(ToolsEditAdapter.ViewHolder toolsEditAdapter$ViewHolder, View sourceview) {
        toolsEditAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        toolsEditAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(sourceview, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        toolsEditAdapter$ViewHolder.iv_btn = Utils.findRequiredViewAsType(sourceview, R.id.iv_btn, "field 'iv_btn'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
