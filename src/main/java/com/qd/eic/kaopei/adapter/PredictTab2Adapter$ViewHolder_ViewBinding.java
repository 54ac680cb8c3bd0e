/*
 * Assigns the title TextView and the nested RecyclerView of a PredictTab2Adapter holder by id.
 * ButterKnife's required lookup throws when either view is missing or has the wrong type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PredictTab2Adapter$ViewHolder_ViewBinding implements Unbinder {
    public PredictTab2Adapter$ViewHolder_ViewBinding(PredictTab2Adapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
