/*
 * Fills a WorkFileAdapter.ViewHolder's type badge, title and delete icon by id from the row view.
 * ButterKnife throws if one is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WorkFileAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Clears nothing, so the holder keeps its three views.
     */
    @Override
    public void unbind() {
    }

    public WorkFileAdapter$ViewHolder_ViewBinding(WorkFileAdapter.ViewHolder target, View view) {
        target.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }
}
