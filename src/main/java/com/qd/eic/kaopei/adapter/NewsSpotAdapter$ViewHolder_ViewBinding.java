/*
 * Assigns the three TextViews and the ImageView of a NewsSpotAdapter.ViewHolder from the item view
 * by id, casting each one to its field type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class NewsSpotAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup is required, so ButterKnife throws an IllegalStateException naming the field if
     * tv_title, tv_tag, tv_time_size or iv_icon is missing from source.
     */
    public NewsSpotAdapter$ViewHolder_ViewBinding(NewsSpotAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_time_size = Utils.findRequiredViewAsType(source, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
