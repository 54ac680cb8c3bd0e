/*
 * Assigns the title TextView, the icon ImageView and the nested RecyclerView of
 * MapListTitleAdapter.ViewHolder from a row view, each by the number matching its @BindView
 * annotation. findRequiredViewAsType throws when a view is missing or of a different type;
 * unbind() leaves the fields set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MapListTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MapListTitleAdapter$ViewHolder_ViewBinding(MapListTitleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
        viewHolder.recycler_view = Utils.findRequiredViewAsType(view, 2131362560, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
