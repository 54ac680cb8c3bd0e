/*
 * Assigns the tool holder's title TextView and icon ImageView by id from the given view;
 * findRequiredViewAsType throws if either id is missing or has another type, and the empty unbind
 * leaves both fields set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToolsAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ToolsAdapter$ViewHolder_ViewBinding(ToolsAdapter.ViewHolder toolsAdapter$ViewHolder, View sourceview) {
        toolsAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        toolsAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(sourceview, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
