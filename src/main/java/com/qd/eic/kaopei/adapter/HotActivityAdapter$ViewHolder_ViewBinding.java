/*
 * Fills the title, time and tag text fields and the icon image field of a HotActivityAdapter row
 * holder. It uses ButterKnife's Utils.findRequiredViewAsType to find each view by id and cast it,
 * throwing if one is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HotActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HotActivityAdapter$ViewHolder_ViewBinding(HotActivityAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_tag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
