/*
 * Fills the five view fields of a HistoryAdapter row holder from its row view, using ButterKnife's
 * Utils.findRequiredViewAsType, which finds each view by id and casts it to the given class.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder viewHolder, View view) {
        // The quoted text names the field in the exception thrown when a required view is absent
        // or of another type.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_tag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_line = Utils.findRequiredViewAsType(view, R.id.tv_line, "field 'tv_line'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
