package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds tv_title, tv_tips and iv_icon by their matching view ids.
 */
public class MemorizingOverAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemorizingOverAdapter$ViewHolder_ViewBinding(MemorizingOverAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_tips = a.d(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        viewHolder.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
