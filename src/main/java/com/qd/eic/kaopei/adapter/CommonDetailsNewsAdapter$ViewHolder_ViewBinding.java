package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * All three views are required in this row layout.
 */
public class CommonDetailsNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonDetailsNewsAdapter$ViewHolder_ViewBinding(CommonDetailsNewsAdapter.ViewHolder target, View source) {
        target.tv_title = a.d(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_tag = a.d(source, 2131363139, "field 'tv_tag'", TextView.class);
        target.tv_time_size = a.d(source, 2131363152, "field 'tv_time_size'", TextView.class);
    }
}
