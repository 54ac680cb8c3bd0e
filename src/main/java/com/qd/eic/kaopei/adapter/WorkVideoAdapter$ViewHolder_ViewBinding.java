/*
 * Fills a WorkVideoAdapter.ViewHolder's thumbnail and delete icon by id from the row view.
 * ButterKnife throws if either is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WorkVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Clears nothing, so both views stay set.
     */
    @Override
    public void unbind() {
    }

    public WorkVideoAdapter$ViewHolder_ViewBinding(WorkVideoAdapter.ViewHolder target, View view) {
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_delete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }
}
