/*
 * Fills the standalone ToolsCountryAdapter$ViewHolder's tv_title and iv_icon by id from the given
 * view. findRequiredViewAsType throws, quoting the field name, when an id is absent or of the
 * wrong type; unbind has no body.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToolsCountryAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ToolsCountryAdapter$ViewHolder_ViewBinding(ToolsCountryAdapter$ViewHolder toolsCountryAdapter$ViewHolder, View view) {
        toolsCountryAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        toolsCountryAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
