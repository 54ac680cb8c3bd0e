package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds the holder's views by id; a missing id or wrong view class fails at bind time.
 */
public class SuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SuggestAdapter$ViewHolder_ViewBinding(SuggestAdapter.ViewHolder viewHolder, View view) {
        viewHolder.rl_add = a.d(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        viewHolder.iv_del = a.d(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        viewHolder.iv_img = a.d(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
        viewHolder.tv_duration = a.d(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    }

    /**
     * No fields are cleared on unbind, so the holder keeps its view references.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
