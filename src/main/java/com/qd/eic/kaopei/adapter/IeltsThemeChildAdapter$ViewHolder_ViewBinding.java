/*
 * Sets the three IeltsThemeChildAdapter.ViewHolder fields from views found by id in the row view;
 * findRequiredViewAsType throws, naming the quoted field, if a view is missing or is not of the
 * requested class.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IeltsThemeChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IeltsThemeChildAdapter$ViewHolder_ViewBinding(IeltsThemeChildAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.recycler_view = Utils.findRequiredViewAsType(view, 2131362560, "field 'recycler_view'", RecyclerView.class);
        viewHolder.ll_1 = Utils.findRequiredViewAsType(view, 2131362313, "field 'll_1'", LinearLayout.class);
    }

    /**
     * unbind clears nothing, so the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
