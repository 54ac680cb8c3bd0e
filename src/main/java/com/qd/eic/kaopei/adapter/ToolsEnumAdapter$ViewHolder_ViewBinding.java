/*
 * Assigns the enum holder's title TextView and icon ImageView by id from the given view;
 * findRequiredViewAsType throws, naming the field, if either id is absent or of the wrong type,
 * and unbind is empty.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToolsEnumAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ToolsEnumAdapter$ViewHolder_ViewBinding(ToolsEnumAdapter.ViewHolder toolsEnumAdapter$ViewHolder, View sourceview) {
        toolsEnumAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        toolsEnumAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(sourceview, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
