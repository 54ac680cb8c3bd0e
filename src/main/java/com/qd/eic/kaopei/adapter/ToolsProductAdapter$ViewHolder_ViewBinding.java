/*
 * Fills the standalone ToolsProductAdapter$ViewHolder's tv_title and iv_icon by id from the given
 * view. findRequiredViewAsType throws, quoting the field name, when an id is missing or the view
 * is of another type; unbind has no body.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToolsProductAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ToolsProductAdapter$ViewHolder_ViewBinding(ToolsProductAdapter$ViewHolder toolsProductAdapter$ViewHolder, View sourceview) {
        toolsProductAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        toolsProductAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(sourceview, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
