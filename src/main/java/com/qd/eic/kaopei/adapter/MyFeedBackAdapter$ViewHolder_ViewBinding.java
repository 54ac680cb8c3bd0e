/*
 * Fills a MyFeedBackAdapter.ViewHolder's seven view fields from the item view: tv_title,
 * tv_status, tv_time and tv_price as TextViews, ll_price as a LinearLayout, and iv_icon and
 * iv_status as ImageViews. Each lookup is by id and expected type and throws when its view is
 * missing or of another type, and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyFeedBackAdapter$ViewHolder_ViewBinding(MyFeedBackAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        viewHolder.ll_price = Utils.findRequiredViewAsType(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.iv_status = Utils.findRequiredViewAsType(view, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
