/*
 * Fills the ten view fields of a BookAdapter.ViewHolder by id: seven TextViews, an ImageView, a
 * CustomizeProgressBarView and a standard ProgressBar. Every lookup is required and typed, so the
 * row layout must contain all ten ids with matching view types.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.CustomizeProgressBarView;
import com.qd.eic.kaopei.R;

public class BookAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BookAdapter$ViewHolder_ViewBinding(BookAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_learning = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_learning, "field 'tv_learning'", TextView.class);
        holder.tv_size_wn = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_size_wn, "field 'tv_size_wn'", TextView.class);
        holder.tv_size_all = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_size_all, "field 'tv_size_all'", TextView.class);
        holder.tv_progress_bar = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_progress_bar, "field 'tv_progress_bar'", TextView.class);
        holder.tv_change = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_change, "field 'tv_change'", TextView.class);
        holder.tv_change_status_1 = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.tv_change_status_1, "field 'tv_change_status_1'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // R here is the imported com.qd.eic.kaopei.R, the same class the fully qualified lookups
        // name, so both spellings reach the same id table.
        holder.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
        // progress and progress_bar are separate views. The adapter gives the first a percent and
        // the second the raw counts.
        holder.progress_bar = Utils.findRequiredViewAsType(view, com.qd.eic.kaopei.R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
