/*
 * Assigns TestMarketAdapter.ViewHolder's title and tips text views, the rv_tag RecyclerView and
 * the iv_icon and iv_status image views. Each is found by id in the item view and has its type
 * checked. A missing id or a mismatched widget class makes findRequiredViewAsType throw an
 * IllegalStateException naming the field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TestMarketAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TestMarketAdapter$ViewHolder_ViewBinding(TestMarketAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }

    /**
     * Empty; the fields are not cleared.
     */
    @Override
    public void unbind() {
    }
}
