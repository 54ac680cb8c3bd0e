/*
 * Fills the four text fields of MyPrizeAdapter.ViewHolder by id from a given item view. It throws
 * an exception naming the quoted field when a view is missing or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyPrizeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyPrizeAdapter$ViewHolder_ViewBinding(MyPrizeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_prize = Utils.findRequiredViewAsType(view, R.id.tv_prize, "field 'tv_prize'", TextView.class);
        viewHolder.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    /**
     * Does nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
