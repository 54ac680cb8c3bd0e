package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.widget.MyRatImageView;

/**
 * Assigns each holder field by view id. iv_icon must be a MyRatImageView in the layout, because
 * the adapter calls setRat on it.
 */
public class ExamTongAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExamTongAdapter$ViewHolder_ViewBinding(ExamTongAdapter.ViewHolder holder, View view) {
        holder.tv_title = a.d(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_content = a.d(view, 2131362889, "field 'tv_content'", TextView.class);
        holder.iv_icon = a.d(view, 2131362220, "field 'iv_icon'", MyRatImageView.class);
        holder.iv_icon_1 = a.d(view, 2131362221, "field 'iv_icon_1'", ImageView.class);
        holder.linear = a.d(view, 2131362310, "field 'linear'", LinearLayout.class);
    }
}
