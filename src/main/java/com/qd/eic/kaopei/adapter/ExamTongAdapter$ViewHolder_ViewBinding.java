/*
 * Fills an ExamTongAdapter.ViewHolder from an item view: two TextViews, a MyRatImageView, a plain
 * ImageView and a LinearLayout. Each is looked up by the id that the holder's matching @BindView
 * annotation names.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.widget.MyRatImageView;

public class ExamTongAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExamTongAdapter$ViewHolder_ViewBinding(ExamTongAdapter.ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_content = Utils.findRequiredViewAsType(view, 2131362889, "field 'tv_content'", TextView.class);
        // This view is cast to MyRatImageView, so the layout must use that widget under this id or
        // the lookup throws IllegalStateException.
        holder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", MyRatImageView.class);
        holder.iv_icon_1 = Utils.findRequiredViewAsType(view, 2131362221, "field 'iv_icon_1'", ImageView.class);
        // The description string passed here is what the thrown exception quotes when this view is
        // missing.
        holder.linear = Utils.findRequiredViewAsType(view, 2131362310, "field 'linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
