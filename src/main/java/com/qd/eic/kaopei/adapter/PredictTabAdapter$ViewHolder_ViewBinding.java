/*
 * Assigns the single title TextView of a PredictTabAdapter holder by id. The required lookup
 * throws if the view is missing or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PredictTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PredictTabAdapter$ViewHolder_ViewBinding(PredictTabAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
