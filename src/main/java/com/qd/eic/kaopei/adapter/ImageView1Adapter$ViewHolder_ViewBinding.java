/*
 * Sets ImageView1Adapter.ViewHolder.iv_icon from the row view by id; findRequiredViewAsType
 * throws, naming iv_icon, if that view is missing or not an ImageView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageView1Adapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageView1Adapter$ViewHolder_ViewBinding(ImageView1Adapter.ViewHolder viewHolder, View view) {
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
