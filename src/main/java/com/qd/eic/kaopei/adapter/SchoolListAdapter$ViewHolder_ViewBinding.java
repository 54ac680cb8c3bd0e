package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.ShadowLayout;

public class SchoolListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Binds the title, icon and shadow layout by id. The sl view must be a ShadowLayout, or
     * binding fails.
     */
    public SchoolListAdapter$ViewHolder_ViewBinding(SchoolListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.sl = a.d(view, R.id.sl, "field 'sl'", ShadowLayout.class);
    }
}
