/*
 * Fills the title, web view and two icon fields of a ReviewDetailsAdapter.ViewHolder from an
 * inflated row view.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ReviewDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws IllegalStateException naming the field when the id is missing or
     * has another view type.
     */
    public ReviewDetailsAdapter$ViewHolder_ViewBinding(ReviewDetailsAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.iv_icon_right = Utils.findRequiredViewAsType(view, R.id.iv_icon_right, "field 'iv_icon_right'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
