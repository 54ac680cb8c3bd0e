package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds all seven feedback row views by their matching view ids.
 */
public class MyFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyFeedBackAdapter$ViewHolder_ViewBinding(MyFeedBackAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_status = a.d(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        viewHolder.tv_time = a.d(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_price = a.d(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        viewHolder.ll_price = a.d(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        viewHolder.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.iv_status = a.d(view, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }
}
