/*
 * Fills the three view fields of LookCountryAdapter$ViewHolder by looking each one up in the given
 * row view, using the same number its @BindView annotation carries. ButterKnife's
 * findRequiredViewAsType throws, naming the field, when a view is missing or has another type, so
 * the row layout must contain all three.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LookCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LookCountryAdapter$ViewHolder_ViewBinding(LookCountryAdapter$ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.rl_look_country = Utils.findRequiredViewAsType(view, 2131362599, "field 'rl_look_country'", RelativeLayout.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Does nothing, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
