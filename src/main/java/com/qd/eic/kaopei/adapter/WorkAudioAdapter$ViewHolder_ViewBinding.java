/*
 * Fills a WorkAudioAdapter.ViewHolder's play icon, seek bar, time text and delete icon by id from
 * the row view. ButterKnife throws if any of them is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WorkAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Clears nothing, so the holder keeps all four views.
     */
    @Override
    public void unbind() {
    }

    public WorkAudioAdapter$ViewHolder_ViewBinding(WorkAudioAdapter.ViewHolder target, View view) {
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.seek_bar = Utils.findRequiredViewAsType(view, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }
}
