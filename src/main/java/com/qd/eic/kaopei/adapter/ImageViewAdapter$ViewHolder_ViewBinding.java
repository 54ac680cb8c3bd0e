/*
 * Assigns iv_icon on an ImageViewAdapter$ViewHolder as the MyRatImageView found by id in the row;
 * the lookup throws if that view is absent or of a different class.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.MyRatImageView;

public class ImageViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageViewAdapter$ViewHolder_ViewBinding(ImageViewAdapter$ViewHolder viewHolder, View view) {
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", MyRatImageView.class);
    }

    @Override
    public void unbind() {
    }
}
