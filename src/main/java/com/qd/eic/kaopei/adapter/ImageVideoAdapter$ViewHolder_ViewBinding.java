/*
 * Assigns iv_icon and iv_video on an ImageVideoAdapter$ViewHolder from views looked up by id in
 * the row, using the same ids as ImageStr1Adapter's banner binding; each lookup throws if its view
 * is missing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageVideoAdapter$ViewHolder_ViewBinding(ImageVideoAdapter$ViewHolder viewHolder, View view) {
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
        viewHolder.iv_video = Utils.findRequiredViewAsType(view, 2131362283, "field 'iv_video'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
