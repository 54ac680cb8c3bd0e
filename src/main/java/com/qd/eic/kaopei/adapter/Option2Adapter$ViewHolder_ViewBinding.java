/*
 * Looks up the title TextView and the nested RecyclerView of an Option2Adapter.ViewHolder by id in
 * the item view; both lookups are required, so ButterKnife throws an IllegalStateException if
 * either id is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Option2Adapter$ViewHolder_ViewBinding implements Unbinder {
    public Option2Adapter$ViewHolder_ViewBinding(Option2Adapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
