/*
 * Fills a GoodSelectAdapter.ViewHolder's title and nested list fields from its item view, using
 * Butterknife's required-view lookup by resource id.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class GoodSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is absent or the view has another type; the quoted field name
     * only labels that error.
     */
    public GoodSelectAdapter$ViewHolder_ViewBinding(GoodSelectAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
