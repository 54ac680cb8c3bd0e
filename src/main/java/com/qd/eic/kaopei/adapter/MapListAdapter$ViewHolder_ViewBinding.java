/*
 * Assigns tv_title, tv_tag and tv_title_end of MapListAdapter.ViewHolder from the row view, using
 * the numbers their @BindView annotations carry; findRequiredViewAsType throws if any of them is
 * missing. unbind() does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MapListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MapListAdapter$ViewHolder_ViewBinding(MapListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_tag = Utils.findRequiredViewAsType(view, 2131363139, "field 'tv_tag'", TextView.class);
        viewHolder.tv_title_end = Utils.findRequiredViewAsType(view, 2131363161, "field 'tv_title_end'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
