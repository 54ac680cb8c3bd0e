/*
 * Assigns iv_img and iv_video of a SuggestDetailsAdapter.ViewHolder by finding each id in the item
 * view and casting it to ImageView. A missing id makes Utils.findRequiredViewAsType throw, with
 * the field name in its message.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SuggestDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SuggestDetailsAdapter$ViewHolder_ViewBinding(SuggestDetailsAdapter.ViewHolder viewHolder, View view) {
        viewHolder.iv_img = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
        viewHolder.iv_video = Utils.findRequiredViewAsType(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
