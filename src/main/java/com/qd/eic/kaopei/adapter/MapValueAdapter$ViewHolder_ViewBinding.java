/*
 * Fills a MapValueAdapter.ViewHolder's tv_title and iv_icon fields by looking each one up in the
 * item view by id and expected type; a lookup throws if its view is missing or of another type,
 * and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MapValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MapValueAdapter$ViewHolder_ViewBinding(MapValueAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
