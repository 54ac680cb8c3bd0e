package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class EsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EsInfoAdapter$ViewHolder_ViewBinding(EsInfoAdapter.ViewHolder holder, View view) {
        holder.tv_title = a.d(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_num = a.d(view, 2131363052, "field 'tv_num'", TextView.class);
        holder.tv_tips = a.d(view, 2131363153, "field 'tv_tips'", TextView.class);
    }
}
